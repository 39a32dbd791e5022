/*
 * Turns touches into the shared direction and fire flags in Variables, which Player.update reads
 * for movement. A touch first clears every flag, then sets one direction from the screen quadrant
 * it lands in and sets fire from its height. Lifting any finger clears them all. Keys, drags,
 * mouse moves and scrolling are ignored.
 */
package com.selmevel.tiled;

import com.badlogic.gdx.InputProcessor;

public class InputHandler implements InputProcessor {

	private Player player;

	/**
	 * Clears the flags so that no direction is held when play starts.
	 */
	public InputHandler(Player player) {
		this.player = player;
        Variables.UP_TOUCHED = false;
        Variables.DOWN_TOUCHED= false;
        Variables.LEFT_TOUCHED= false;
        Variables.RIGHT_TOUCHED= false;
        Variables.FUEGO_TOUCHED=false;

    }

	@Override
	public boolean keyDown(int keycode) {

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Variables.UP_TOUCHED = false;
        Variables.DOWN_TOUCHED= false;
        Variables.LEFT_TOUCHED= false;
        Variables.RIGHT_TOUCHED= false;
        Variables.FUEGO_TOUCHED=false;
        // Screen y grows downward, so the lower half gives left and right and the upper half gives
        // up and down; a touch exactly on a midline sets no direction.
        if(screenX<Variables.V_WIDTH/2&&screenY>Variables.V_HEIGHT/2)   Variables.LEFT_TOUCHED= true;
        if(screenX>Variables.V_WIDTH/2&&screenY>Variables.V_HEIGHT/2)   Variables.RIGHT_TOUCHED= true;
        if(screenX<Variables.V_WIDTH/2&&screenY<Variables.V_HEIGHT/2)   Variables.UP_TOUCHED = true;
        if(screenX>Variables.V_WIDTH/2&&screenY<Variables.V_HEIGHT/2)   Variables.DOWN_TOUCHED= true;
        if(screenY<240)   Variables.FUEGO_TOUCHED= true;
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Variables.UP_TOUCHED = false;
        Variables.DOWN_TOUCHED= false;
        Variables.LEFT_TOUCHED= false;
        Variables.RIGHT_TOUCHED= false;
        Variables.FUEGO_TOUCHED=false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
