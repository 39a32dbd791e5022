/*
 * Flying saucer that drifts left at the speed it is given, loops seven frames, and jumps to a
 * random height when it passes x 0. update moves it and keeps the Sprite bounds in step. draw
 * shrinks it to 0.22 scale, and collisione compares Sprite boxes with the player. It extends
 * Sprite directly and keeps its own x, y, width and height, which the overridden getters return.
 */
package com.selmevel.tiled.herenciaNaves;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.selmevel.tiled.Variables;

//El ovni. Esta clase no usa la herencia shipBase, pues no dispara.
public class EnemyShip_saucer extends Sprite{
	
	/**
	 * Own copies of the position and size. The overridden getters return these, not the Sprite's
	 * values.
	 */
	private float velocitx,x,y,height,width;
	TextureRegion currentFrame;
	private TextureRegion [] textures = null;
	private Animation animation;
	private Integer score;
	private Texture ship_down,ship_middle;
	/**
	 * Public static value of 20, separate from the score field.
	 */
	public static int POINTS = 20;
	private float stateTime = 0;
	public EnemyShip_saucer(float velocini, Texture bichoini, int Xinicial, int Yinicial) {
		super(bichoini,Xinicial,Yinicial, 16, 16);
		
		velocitx = velocini;
		x=Xinicial;
		y=Yinicial;
		width = 97;
		height = 90;
		
		setRotation(180f);

		textures = new TextureRegion[7];
		textures[0] = new TextureRegion(bichoini, 0, 49, 97, 90);
		textures[1] = new TextureRegion(bichoini, 90, 49, 97, 90);
		textures[2] = new TextureRegion(bichoini, 187, 49, 97, 90);
		textures[3] = new TextureRegion(bichoini, 284, 49, 97, 90);
		textures[4] = new TextureRegion(bichoini, 385, 49, 97, 90);
		textures[5] = new TextureRegion(bichoini, 481, 49, 97, 90);
		textures[6] = new TextureRegion(bichoini, 577, 49, 97, 90);

		animation = new Animation(0.1f, textures);

		score = 10;
		width = textures[0].getRegionWidth();
		height = textures[0].getRegionHeight();
		// Sets the Sprite box to the full region size, 97 by 90, at the start position. The scale
		// is still 1 at this point.
		setBounds(x, y, width*getScaleX(), height*getScaleY());
	}
	public void update(float delta) {
		stateTime += delta;
		// For example, speed 100 and delta 0.02 move it 2 units left.
		x-= velocitx*delta;
		super.setY(y);
		super.setX(x);
		//Al salir por la izquierda, se le da una altura aleatoria
		if(this.getX()<0){
			// Math.random is in [0,1), so y falls in [32, VIEWPORT_HEIGHT). With a height of 480,
			// for instance, y lies between 32 and 480.
			y = 32 +(float) Math.random()*(Variables.VIEWPORT_HEIGHT-32);

			// Moves the Sprite box to the new height in the same update, so collisions use it at
			// once.
			this.setPosition(x, y);

		}
		
	}
	
	public void draw(Batch batch) {
		// The scale also changes getBoundingRectangle, so from the first draw on, collisions use
		// the shrunken box. The drawn size is 97·0.22≈21.3 by 90·0.22=19.8.
		this.setScale(0.22f, 0.22f);
		currentFrame = animation.getKeyFrame(stateTime, true);
		batch.draw(currentFrame, x, y, width*getScaleX(), height*getScaleY());
	}
	/**
	 * Returns the 10 set in the constructor, not POINTS.
	 */
	public Integer getScore() {
		return score;
	}
	
	public boolean collisione(Sprite player) {
		return (Intersector.overlaps(this.getBoundingRectangle(), player.getBoundingRectangle()));
	}
	/**
	 * Unscaled region width (97), not the drawn size.
	 */
	public float getWidth(){
		return width;
	}
	public float getHeight(){
		return height;
	}
	public void setX(float x) {
		this.x = x;
	}
	public void setY(float y) {
		this.y = y;
	}
	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}
}
