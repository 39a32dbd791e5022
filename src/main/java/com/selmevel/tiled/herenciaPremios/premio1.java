/*
 * Animated prize that drifts left across the screen and reports when it overlaps the player. Each
 * frame, update advances the animation time and position and copies the position into the Sprite;
 * draw and collisione then read that state, so update should run before them.
 */
package com.selmevel.tiled.herenciaPremios;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.selmevel.tiled.Player;

public class premio1  extends premioBase {
	TextureRegion region0;

	public premio1(Texture texture, Vector2 vc, int velocidad) {
		super(texture, vc, 16, 16, velocidad);

		this.y = vc.y;
		this.x = vc.x;
		this.velocitx = velocidad;
		this.setRotation(180f);
		this.texture = texture;
		textures = new TextureRegion[7];
		// Writes the static premioBase.POINTS, so every prize type reports 100 once any premio1
		// has been built.
		POINTS=100;
		textures[0] = new TextureRegion(texture, 3, 3, 112, 149);
		textures[1] = new TextureRegion(texture, 113, 3, 112, 149);
		textures[2] = new TextureRegion(texture, 232, 3, 112, 149);
		textures[3] = new TextureRegion(texture, 344, 3, 112, 149);
		textures[4] = new TextureRegion(texture, 443, 3, 112, 149);
		textures[5] = new TextureRegion(texture, 561, 3, 112, 149);
		textures[6] = new TextureRegion(texture, 679, 3, 112, 149);

		// Seven frames at 0.1 s each give a 0.7 s loop.
		animation = new Animation(0.1f, textures);


		region0 = textures[0];

		this.width = region0.getRegionWidth();
		this.height = region0.getRegionHeight();
	}


	public void update(float delta) {
		this.stateTime += delta;

		// Moves left by speed times elapsed time; for example, a speed of 60 and a delta of 0.016
		// lower x by 0.96.
		this.x -= (velocitx * delta);

		// Calls go through super because this class's setX and setY only store the fields, and the
		// bounding rectangle used by collisione reads the Sprite position set here.
		super.setY(y);
		super.setX(x);

	}

	public void draw(Batch batch) {
		// At scale 1 the bounding rectangle matches the drawn 16x16.
		this.setScale(1f, 1f);
		currentFrame = animation.getKeyFrame(stateTime, true);
	
		batch.draw(currentFrame, this.x, this.y, 16, 16);

	}


	@Override
	public boolean collisione(Player player) {
		return Intersector.overlaps(getBoundingRectangle(), player.getBoundingRectangle());
	}


	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

}
