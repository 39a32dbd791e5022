/*
 * Desktop entry point that opens a 1280x720 LWJGL window and runs Mijuego with the desktop ads
 * controller, built the same way as in Headless.start.
 */
package com.selmevel.tiled.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.selmevel.tiled.Variables;
import com.selmevel.tiled.SCREEN.Mijuego;

public class DesktopLauncher {
    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = Variables.V_WIDTH;
        config.height = Variables.V_HEIGHT;
        new LwjglApplication(new Mijuego(new DesktopAdsController()), config);
    }
}
