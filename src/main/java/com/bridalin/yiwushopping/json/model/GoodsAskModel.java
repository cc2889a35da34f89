/*
 * One buyer question about a product: asker name and message text.
 */
package com.bridalin.yiwushopping.json.model;

public class GoodsAskModel {
    public String name;    //问题发言者的名字
    public String info; //消费者的问题的消息内容
}
