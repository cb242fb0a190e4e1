/*
 * XML tag and map key names for category data, plus four category names that are not final and so
 * can be reassigned.
 */
package com.vn.brisarex;

public class Constants {
	public static final String KEY_TAG = "categorydata";
    public static final String KEY_ID = "id";
    public static final String KEY_ITEM = "item";
    public static final String KEY_ICON = "icon"; 

	public static String GENERAL = "general";
	public static String FOOD = "food";
	public static String SIGHTSEEING = "sightseeing";
	public static String TRAVEL = "travel";
	
}
