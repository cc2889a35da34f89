/*
 * Paged sale-list request; type is stored as given, and the arguments follow user_id, type, page
 * order.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 默认sale（Four）
 */
public class SaleListRequest extends BaseRequest {
    public int user_id; //用户名ID
    public int type;
    public int page;    //页脚

    public SaleListRequest(int user_id, int type, int page){
        this.user_id = user_id;
        this.type = type;
        this.page = page;
    }
}
