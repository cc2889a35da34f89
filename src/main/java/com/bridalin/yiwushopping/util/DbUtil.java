/*
 * Declares a class-level logger and one private method that returns false for any id and product
 * type.
 */
package com.bridalin.yiwushopping.util;

public class DbUtil {
	private static MyLogger logger = MyLogger.getLogger("DbUtil");

	private boolean updateDeleteStatusById(int id, int productType) {
		return false;
	}
}
