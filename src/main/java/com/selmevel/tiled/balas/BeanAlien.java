/*
 * Enemy bullet that moves left at a fixed 150 units per second and loops two frames cut from the
 * bullet texture. The owner calls update once per frame to move x and copy the position into the
 * Sprite, then calls draw to show the current frame at 16 by 16. collisione tests the Sprite's box
 * against another sprite. Its own x and y fields hide the Sprite position, so getX and getY return
 * those fields.
 */
package com.selmevel.tiled.balas;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;

//La bala que disparan las naves enemigas
//El metodo update da una posicion nueva a la bala cada vez que se llama.
//dibuja el sprite, y la posicion x,y es modificada
public class BeanAlien extends beanBase{
	TextureRegion region0;
	/**
	 * Hit counter. It starts at 1 and settoques adds to it.
	 */
	private int toques;
	public BeanAlien(Texture r , Vector2 pos){
		super(r, pos, 16, 16);
		y=pos.y;
		x=pos.x;
		velocitx = 150.0f;

		toques = 1;
		setRotation(180f);
		textures = new TextureRegion[2];

		textures[0] = new TextureRegion(r, 0, 80, 106, 30);
		textures[1] = new TextureRegion(r, 106, 80, 106, 30);

			animation = new Animation(0.1f, textures);

		score = 10;
		region0 = textures[0];
		width = region0.getRegionWidth();
		height = region0.getRegionHeight();
	}
	@Override
	public void update(float delta) {
		stateTime += delta;
		// Moves left by speed times frame time. For example, delta 0.016 moves the bullet 2.4
		// units.
		x-= velocitx*delta;
		// The super setters are needed because the overridden setX and setY only store the fields.
		// Without these calls the Sprite's bounding rectangle would stay where it started, and
		// collisione would test the wrong place.
		super.setY(y);
		super.setX(x);

		
	}
	@Override
	public void settoques(int x) {
		// Adds rather than subtracts. For example, settoques(1) raises 1 to 2.
		toques += x;

	}
	@Override
	public int gettoques(){
		return toques;
	}
	@Override
	public void draw(Batch batch) {
		// Looping lookup with 0.1 s per frame. At stateTime 0.25 the frame number is 2, and 2 mod
		// 2 selects frame 0.
		currentFrame = animation.getKeyFrame(stateTime, true);
		batch.draw(currentFrame, x, y,16 ,16 );
	}

	@Override
	public boolean collisione(Sprite enemyShip) {
		// Uses the Sprite box (16 by 16 at the last position copied in), not the width and height
		// taken from the 106 by 30 region.
		return (Intersector.overlaps(this.getBoundingRectangle(), enemyShip.getBoundingRectangle()));
	}

	@Override
	public void setX(float x) {
		this.x = x;
	}

	@Override
	public void setY(float y) {
		this.y = y;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}	
}
