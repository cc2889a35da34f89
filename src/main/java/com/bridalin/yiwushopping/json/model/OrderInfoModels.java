/*
 * Holds one size choice available for a product order.
 */
package com.bridalin.yiwushopping.json.model;

public class OrderInfoModels {
    public String size; //商品尺寸
}
