/*
 * Paged sale-time request with the same user_id, type, page layout and constructor order as
 * SaleListRequest.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 默认时间（Four）
 */
public class SaleTimeRequest extends BaseRequest {
    public int user_id; //用户名ID
    public int type;
    public int page;    //页脚

    public SaleTimeRequest(int user_id, int type, int page){
        this.user_id = user_id;
        this.type = type;
        this.page = page;
    }
}
