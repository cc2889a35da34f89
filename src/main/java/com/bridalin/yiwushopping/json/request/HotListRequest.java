/*
 * Paged hot-list request; the constructor takes page before user_id, the reverse of field order.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 最热列表（First）
 */
public class HotListRequest extends BaseRequest {
    public int user_id; //用户名ID
    public int page;    //页脚

    public HotListRequest(int page, int user_id){
        this.user_id = user_id;
        this.page = page;
    }
}
