/*
 * One answer to a product question: responder name and reply text.
 */
package com.bridalin.yiwushopping.json.model;

public class GoodsAssModel {
    public String name;    //之前操作的人或者回复问题是的名字
    public String info; //回复问题的消息
}
