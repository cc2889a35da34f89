/*
 * Holds the name of one column on the filter screen.
 */
package com.bridalin.yiwushopping.json.model;

public class FactorListModel {
    public String name; //栏目名字
}
