/*
 * A Game subclass that holds a shared SpriteBatch and the ads controller for screens, such as
 * GameOverScreen, to read. Create sets the level and opens the first screen; dispose lets Game
 * dispose first, then releases the batch.
 */
package com.selmevel.tiled.SCREEN;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selmevel.tiled.AdsController;
import com.selmevel.tiled.Variables;

public class Mijuego extends Game {

    public SpriteBatch SB;
    public AdsController adsController;
    public Mijuego(AdsController adsController){
                this.adsController=adsController;
    }

    @Override
    public void create() {

        SB = new SpriteBatch();
        Variables.nivel=7;
        setScreen(new MyGameScreen1(this));

    }

    @Override
    public void dispose() {
        super.dispose();
        SB.dispose();
    }
}
