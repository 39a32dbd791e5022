/*
 * Abstract sprite base for enemy ships: subclasses keep their own position, speed and animation
 * state in these fields, and must supply a per-frame update and a collision test against the
 * player.
 */
package com.selmevel.tiled.herenciaNaves;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.selmevel.tiled.Player;

public abstract class shipBase extends Sprite {
	
	/**
	 * Static, so all ship subclasses share this one score value.
	 */
	public static int POINTS=10;
	
	Animation animation;
	Texture texturebala,texturealien;
	TextureRegion currentFrame;

	float x, y, velocitx, width, height;

	float stateTime = 0f;// stateTime is current animation time

	TextureRegion[] textures = null ;

	
	
		public shipBase(Texture texture, Vector2 vc, int ancho, int alto) {
			super(texture,(int)vc.x,(int)vc.y,ancho,alto);
			
			
		}
		public abstract void update(float delta);
		
		public abstract boolean collisione(Player player);
		


}
