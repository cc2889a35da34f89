package com.bridalin.yiwushopping.json.response;

/**
 * 领券列表 (act 26): a SecondModel list, as act 24 gives.
 */
public class GiftListResponse extends HotListResponse {
}
