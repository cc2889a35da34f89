/*
 * Declares an empty class that extends nothing and holds no members.
 */
package com.bridalin.yiwushopping.ui.adapter;

public class ChoosePAdapter {
}
