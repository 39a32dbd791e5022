/*
 * Abstract base for the bullets. It holds the position, speed, animation and frame fields that
 * each subclass fills in its constructor. It declares the per-frame update, the collision test and
 * the hit-counter pair that callers use on any bullet.
 */
package com.selmevel.tiled.balas;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

//Clase de donde heredan las balas
public abstract class beanBase extends Sprite{
	float velocity,x,y,velocitx,height,width;
	TextureRegion currentFrame;
	TextureRegion [] textures= null;
	Animation animation;
	Integer score;
	/**
	 * One static value shared by every bullet class. It is not assigned here.
	 */
	public static int POINTS;
	float stateTime = 0;
	/**
	 * The Sprite position is not set here. It stays at its default until a subclass's update
	 * copies x and y in through super.setX and super.setY.
	 */
	public beanBase(Texture texture, Vector2 position, int wid, int h) {

		super(texture,(int) position.x,(int) position.y ,wid,h);
	}
	public abstract void update (float delta);
	public abstract boolean collisione(Sprite enemyShip);
	public abstract void settoques(int x);
	public abstract int gettoques();

}
