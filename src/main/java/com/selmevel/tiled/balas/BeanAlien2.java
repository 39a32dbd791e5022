/*
 * Slower enemy bullet: 130 units per second leftward, with two frames from a lower row of the
 * texture, drawn at 16 by 16. update moves x and copies it into the Sprite so collisione tests the
 * current spot. Unlike BeanAlien it leaves width, height and region0 unset, and its hit counter
 * counts down from 0.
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
public class BeanAlien2 extends beanBase{
	TextureRegion region0;
	/**
	 * Never assigned, so it starts at 0.
	 */
	private int toques;
	public BeanAlien2(Texture r , Vector2 pos){
		super(r, pos, 16, 16);
		y=pos.y;
		x=pos.x;
		velocitx = 130.0f;

		setRotation(180f);
		textures = new TextureRegion[2];

		textures[0] = new TextureRegion(r, 0, 239, 88, 41);
		textures[1] = new TextureRegion(r, 82, 239, 88, 41);

			animation = new Animation(0.1f, textures);

		score = 10;
	}
	@Override
	public void update(float delta) {
		stateTime += delta;
		// Moves left by 130 times delta. For example, delta 0.02 moves it 2.6 units.
		x-= velocitx*delta;
		super.setY(y);
		super.setX(x);
		
		
	}
	@Override
	public void settoques(int x) {
		// Subtracts. For example, settoques(1) takes 0 to -1.
		toques -= x;
		
	}
	@Override
	public int gettoques(){
		return toques;
	}
	@Override
	public void draw(Batch batch) {
		currentFrame = animation.getKeyFrame(stateTime, true);
		batch.draw(currentFrame, x, y,16 ,16 );

	}

	@Override
	public boolean collisione(Sprite enemyShip) {
		// The Sprite box only matches x and y after update has called the super setters.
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
