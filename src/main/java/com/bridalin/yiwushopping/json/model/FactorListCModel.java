/*
 * Holds one filter option string shown in the filter list.
 */
package com.bridalin.yiwushopping.json.model;

public class FactorListCModel {
    public String kind; //筛选内容
}
