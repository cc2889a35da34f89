package com.bridalin.yiwushopping.json.model;

/**
 * Comment with the merchant's reply; both times are text, and img_url is the commenter's avatar.
 */
public class UserCommentModel {
    public int id;  //列表ID
    public String name; //评论人
    public String feedback; //商家回复消息
    public String before_time;  //消费者发言时间
    public String end_time; //商家回复时间
    public String img_url;  //评论者头像
    public String content;  //要发送的消息
}
