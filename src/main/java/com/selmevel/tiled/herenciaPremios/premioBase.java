/*
 * Abstract sprite base for collectible prizes: subclasses fill in the shared position, speed and
 * animation fields, advance them in update, and test for player hits in collisione.
 */
package com.selmevel.tiled.herenciaPremios;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.selmevel.tiled.Player;

public abstract class premioBase extends Sprite {
	
	/**
	 * Static and starting at 0, so all prizes share the value the last subclass wrote.
	 */
	public static int POINTS;
	
	Texture texture;
	Animation animation;
	TextureRegion currentFrame;

	
	float x, y, velocitx, width, height;

	float stateTime = 0f;

	TextureRegion[] textures = null ;

	
	
		public premioBase(Texture texture, Vector2 vc, int ancho, int alto,int velocidad) {
			super(texture,(int)vc.x,(int)vc.y,ancho,alto);
			velocitx=velocidad;
			
		}
		public abstract void update(float delta);
		
		public abstract boolean collisione(Player player);
		


}
