/*
 * Keeps one permission name string as a constant for the app.
 */
package com.selmevel.tiled;

/**
 * Some manifest constants.
 */
public final class Manifest {

	public static final class permission {

		public static final String C2D_MESSAGE = "com.selmevel.tiled.permission.C2D_MESSAGE";
	}

	
}
