/*
 * Holds one colour-category option offered when building an order.
 */
package com.bridalin.yiwushopping.json.model;

public class OrderInfoModelc {
    public String classity; //颜色分类
}
