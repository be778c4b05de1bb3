/*
 * Static flags that the picker screens share for the whole process.
 */
package com.lorverix.ganeshjilwp;

public class DataCollect 
{
	public static int themeselector=0;
	public static boolean  isthemechange=false;
	public static boolean isflchange=false;
	public static boolean singlefl=false;
}
