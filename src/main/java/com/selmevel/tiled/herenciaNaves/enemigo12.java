/*
 * Slowest of these ships: it drifts left at 40 units per second, bobs on a cosine and sways on a
 * sine, and loops four frames from its own column. Every update checks a millisecond timer. Each
 * time more than 2000 ms have passed, it makes a BeanAlien2 one region width to its left and hands
 * it to the screen through metebalaalien. draw resets the scale to 1 and renders at 22 by 22.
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
import com.selmevel.tiled.balas.BeanAlien2;

public class enemigo12 extends shipBase{
	TextureRegion region0;
	private long time;
	private todaslasScreen lapantalla;
	private BeanAlien2 beamalien;

	public enemigo12(todaslasScreen pantalla, Texture r1 , Texture texturebala1, Vector2 pos){
		super(r1, pos, 22 ,22);
		 lapantalla = pantalla;

		y=pos.y;
		x=pos.x;
		velocitx = 40.0f;
		// Time of the last shot. The first shot comes just over 2 s after creation.
		time=TimeUtils.millis();
		setRotation(180f);
		texturealien = r1;
		texturebala = texturebala1;
		textures = new TextureRegion[4];
		POINTS = 10;
		textures[0] = new TextureRegion(texturealien, 595, 0, 119, 87);
		textures[1] = new TextureRegion(texturealien, 595, 87, 119, 87);
		textures[2] = new TextureRegion(texturealien, 595, 174, 119, 87);
		textures[3] = new TextureRegion(texturealien, 595, 261, 119, 87);

			animation = new Animation(0.5f, textures);

			region0 = textures[0];
			width = region0.getRegionWidth();
			height = region0.getRegionHeight();
	}
	@Override
	public void update(float delta) {
		stateTime += delta;
		// Per-update sway, not scaled by delta. At stateTime π it adds -0.9 to y.
		y+=(float)(0.9f*Math.cos(stateTime));
		x-= velocitx*delta;
		x+=(float)(0.3f*Math.sin(stateTime));
		super.setY(y);
		super.setX(x);
		// Wall-clock milliseconds are used here, so fire timing does not follow stateTime.
		if(TimeUtils.millis() - time> 2000){
			time=TimeUtils.millis();
			//Dando una nueva posicion X e Y a la bala
			beamalien = new BeanAlien2(texturebala, new Vector2((int) (this.getX()- this.getWidth()), (int)this.getY()));
			// The bullet starts 119 units (the region width) to the left of the ship. The screen
			// holds it from here on.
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
		// Correct only after update has copied x and y into the Sprite.
		return (Intersector.overlaps(this.getBoundingRectangle(), player.getBoundingRectangle()));
	}
}
