package com.bridalin.yiwushopping.json.model;

/**
 * Consultation entry; id is an int, while both times are kept as plain text.
 */
public class ConsultModel {
    public int id;
    public String name; //用户名称
    public String feedback; //商家回复
    public String before_time;  //用户发表时间
    public String end_time; //商家回复时间
    public String content;  //用户发言
}
