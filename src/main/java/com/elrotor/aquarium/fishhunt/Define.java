package com.elrotor.aquarium.fishhunt;

/**
 * Screen size in pixels and its scale against the 480x800 design space; MainActivity.onStart sets
 * them.
 */
public class Define {
	static float SCREEN_WIDTH;
	static float SCREEN_HEIGHT;
	static float SCALE_X;
	static float SCALE_Y;
}
