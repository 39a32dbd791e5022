/*
 * Enemy ship that drifts left at 50 units per second while swaying on a sine wave and looping four
 * frames at 0.5 s each. Every update also checks a millisecond timer. Each time more than 2000 ms
 * have passed, it makes a BeanAlien next to itself and hands it to the screen through
 * metebalaalien, and the screen then looks after that bullet. draw resets the scale to 1 and
 * renders at 22 by 22.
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

public class enemigo1 extends shipBase{
	TextureRegion region0;
	private long time;
	private todaslasScreen lapantalla;
	private BeanAlien beamalien;

	public enemigo1(todaslasScreen pantalla, Texture r1 , Texture texturebala1, Vector2 pos){
		super(r1, pos, 22 ,22);
		 lapantalla = pantalla;

		y=pos.y;
		x=pos.x;
		velocitx = 50.0f;
		// Time of the last shot. Starting it at creation means the first shot comes just over 2 s
		// later.
		time=TimeUtils.millis();
		setRotation(180f);
		texturealien = r1;
		texturebala = texturebala1;
		textures = new TextureRegion[4];
		POINTS = 10;
		textures[0] = new TextureRegion(texturealien, 3, 0, 90, 93);
		textures[1] = new TextureRegion(texturealien, 3, 96, 90, 93);
		textures[2] = new TextureRegion(texturealien, 3, 195, 90, 93);
		textures[3] = new TextureRegion(texturealien, 3, 293, 90, 93);

			animation = new Animation(0.5f, textures);
			region0 = textures[0];
			width = region0.getRegionWidth();
			height = region0.getRegionHeight();
	}
	@Override
	public void update(float delta) {
		stateTime += delta;
		// The sway is added per update and not scaled by delta. At stateTime π/2 it adds 1.2
		// units.
		y+=(float)(1.2f*Math.sin(stateTime));
		x-= velocitx*delta;
		x+=(float)(1.4f*Math.sin(stateTime));
		super.setY(y);
		super.setX(x);
		// Compares elapsed wall-clock milliseconds, not stateTime, so fire timing does not depend
		// on delta.
		if(TimeUtils.millis() - time> 2000){
			time=TimeUtils.millis();

			
			//Dando una nueva posicion X e Y a la bala
			
			beamalien = new BeanAlien(texturebala, new Vector2((int) (this.getX()- this.getWidth()/2), (int)this.getY()));
			
			// The bullet was placed half the region width (90/2=45) to the left of the ship. After
			// this hand-off the screen holds it, and the field keeps only the most recent bullet.
			lapantalla.metebalaalien(beamalien);


		}
		
	}

	@Override
	public void draw(Batch batch) {
		// Resets the scale on every draw, which also keeps the box used by collisione unscaled.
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
		// Boxes follow the position only because update copies x and y into the Sprite.
		return (Intersector.overlaps(this.getBoundingRectangle(), player.getBoundingRectangle()));
	}
}
