/*
 * Mutable record of one bitmap's position, rotation, type and movement state.
 */
package com.lorverix.ganeshjilwp;

import android.graphics.Bitmap;

public class Coordinate {
	int Coord_x = 0, Coord_y = 0, angle_rotate = 0, bflytype = 0, move_count = 0;
	boolean ismove= true;
	Bitmap bit = null; 
	
}
