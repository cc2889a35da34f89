/*
 * Holds one colour choice available for a product order.
 */
package com.bridalin.yiwushopping.json.model;

public class OrderInfoModell {
    public String color;    //商品颜色
}
