/*
 * Response carrying five raw lists, each reachable both as a public field and through a getter and
 * setter that read or replace the same reference. Elements are untyped, so callers cast them, and
 * a list stays null until set.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * Silences the warnings raised by the raw List fields; element types go unchecked at compile time.
 */
@SuppressWarnings("rawtypes")
public class GiftCenterResponse extends BaseResponse {

	public List title_list;
	public List sec_list;
	public List redate_list;
	public List industry_list;
	public List hot_list;
	
	public List getTitle_list() {
		return title_list;
	}

	/**
	 * Keeps the given reference itself rather than a copy, so later changes to that list show
	 * through the getter.
	 */
	public void setTitle_list(List title_list) {
		this.title_list = title_list;
	}

	public List getSec_list() {
		return sec_list;
	}

	public void setSec_list(List sec_list) {
		this.sec_list = sec_list;
	}

	public List getRedate_list() {
		return redate_list;
	}

	public void setRedate_list(List redate_list) {
		this.redate_list = redate_list;
	}

	public List getIndustry_list() {
		return industry_list;
	}

	public void setIndustry_list(List industry_list) {
		this.industry_list = industry_list;
	}

	public List getHot_list() {
		return hot_list;
	}

	public void setHot_list(List hot_list) {
		this.hot_list = hot_list;
	}
	
}
