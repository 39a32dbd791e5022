/*
 * Static state shared by the whole game: fixed window and camera sizes, plus the level, score,
 * health, touch flags and scroll position that any class reads or writes.
 */
package com.selmevel.tiled;

/**
 * Global game state shared by the screens, the player, the input handler and the enemies.
 */
public class Variables {
    // Window size in pixels.
    public static final int V_WIDTH = 1280;
    public static final int V_HEIGHT = 720;
    // Camera world in map pixels.
    public static final int VIEWPORT_WIDTH = 320;
    public static final int VIEWPORT_HEIGHT = 180;

    public static int nivel;
    public static int score;
    public static float health;

    public static boolean UP_TOUCHED;
    public static boolean DOWN_TOUCHED;
    public static boolean LEFT_TOUCHED;
    public static boolean RIGHT_TOUCHED;
    public static boolean FUEGO_TOUCHED;

    /**
     * Camera scroll in map pixels; the tests push it forward to reach spawns and level ends.
     */
    public static float SCROLLTRACKER_X;
    public static float SCROLLTRACKER_Y;
}
