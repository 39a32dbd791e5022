/*
 * Abstract libGDX screen that keeps the shared Mijuego so subclasses can switch screens. Resize,
 * pause and resume do nothing unless a subclass overrides them.
 */
package com.selmevel.tiled.SCREEN;

import com.badlogic.gdx.Screen;

/**
 * Base of every screen: keeps the game so a screen can switch to another one.
 */
public abstract class BaseScreen implements Screen {

    protected Mijuego game;

    public BaseScreen(Mijuego game) {
        this.game = game;
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
