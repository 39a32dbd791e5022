/*
 * Enemy ship that drifts left at 65 units per second with a small cosine bob and a sine sideways
 * sway, looping four frames from its own column of the sheet. Every update checks a millisecond
 * timer. Each time more than 2100 ms have passed, it makes a BeanAlien one region width to its
 * left and hands it to the screen through metebalaalien. draw resets the scale to 1 and renders at
 * 22 by 22.
 */
package com.selmevel.tiled.herenciaNaves;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;
import com.selmevel.tiled.Player;
import com.selmevel.tiled.SCREEN.todaslasScreen;
import com.selmevel.tiled.balas.BeanAlien;

public class enemigo11 extends shipBase{
	TextureRegion region0;
	private long time;
	private todaslasScreen lapantalla;
	private BeanAlien beamalien;

	public enemigo11(todaslasScreen pantalla, Texture r1 , Texture texturebala1, Vector2 pos){
		super(r1, pos, 22 ,22);
		 lapantalla = pantalla;

		y=pos.y;
		x=pos.x;
		velocitx = 65.0f;
		// Time of the last shot. The first shot comes just over 2.1 s after creation.
		time=TimeUtils.millis();
		setRotation(180f);
		texturealien = r1;
		texturebala = texturebala1;
		textures = new TextureRegion[4];
		POINTS = 10;
		textures[0] = new TextureRegion(texturealien, 476, 0, 119, 87);
		textures[1] = new TextureRegion(texturealien, 476, 87, 119, 87);
		textures[2] = new TextureRegion(texturealien, 476, 174, 119, 87);
		textures[3] = new TextureRegion(texturealien, 476, 261, 119, 87);

			animation = new Animation(0.5f, textures);
			region0 = textures[0];
			width = region0.getRegionWidth();
			height = region0.getRegionHeight();
	}
	@Override
	public void update(float delta) {
		stateTime += delta;
		// Smaller sway than its siblings, not scaled by delta. At stateTime 0 it adds 0.3 to y.
		y+=(float)(0.3f*Math.cos(stateTime));
		x-= velocitx*delta;
		x+=(float)(0.2f*Math.sin(stateTime));
		super.setY(y);
		super.setX(x);
		// At 2100 ms this ship fires a little less often than the 2000 ms ships.
		if(TimeUtils.millis() - time> 2100){
			time=TimeUtils.millis();

			
			//Dando una nueva posicion X e Y a la bala
			
			beamalien = new BeanAlien(texturebala, new Vector2((int) (this.getX()- this.getWidth()), (int)this.getY()));
			
			// The bullet starts 119 units (the region width) to the left of the ship. The screen
			// holds it from here on, and this field keeps only the latest bullet.
			lapantalla.metebalaalien(beamalien);


		}
		
	}

	@Override
	public void draw(Batch batch) {
		// Resets the scale on each draw, so the collision box stays unscaled.
		this.setScale(1f, 1f);
		currentFrame = animation.getKeyFrame(stateTime, true);
		batch.draw(currentFrame, x, y,22,22);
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

	@Override
	public boolean collisione(Player player) {
		// Uses the Sprite box kept in step by update's super calls.
		return (Intersector.overlaps(this.getBoundingRectangle(), player.getBoundingRectangle()));
	}
}
