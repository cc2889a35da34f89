/*
 * Home-page entry holding an id, picture address, name and category string.
 */
package com.bridalin.yiwushopping.json.model;

public class HomeindustryModel {
    public int id;
    public String img_url;
    public String name;
    public String classify;
}
