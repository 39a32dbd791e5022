package com.selmevel.tiled.balas;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;

//Bala que avanza hacia la derecha.
//El metodo update da una posicion nueva al beam1 cada vez que se llama.
//dibuja el sprite, y la posicion x,y es modificada
public class beam1 extends beanBase{
	TextureRegion region0;
	private int toques;
	public beam1(Texture r , Vector2 pos){
		super(r, pos, 16, 16);
		y=pos.y;
		x=pos.x;
		velocitx = 200.0f;

		// Starts with two hits. Each settoques(x) call subtracts x.
		toques = 2;
		setRotation(180f);
		textures = new TextureRegion[2];
		score = 10;

		textures[0] = new TextureRegion(r, 0, 0, 106, 30);
		textures[1] = new TextureRegion(r, 103, 0, 106, 30);

			// Two frames at 0.1 s each, looped in draw, so the cycle is 0.2 s.
			animation = new Animation(0.1f, textures);

			region0 = textures[0];
			width = region0.getRegionWidth();
			height = region0.getRegionHeight();
	}

	//modifica la posicion x,y para el siguiente draw.
	@Override
	public void update(float delta) {
		stateTime += delta;
		// Moves right at 200 pixels per second, 3.2 px at a 0.016 s frame.
		x+= velocitx*delta;
		// Syncs the Sprite position so collisione tests against where the beam is now.
		super.setY(y);
		super.setX(x);

		
	}

	@Override
	public void draw(Batch batch) {
		currentFrame = animation.getKeyFrame(stateTime, true);
		// Size is fixed at 16x16, not taken from width and height.
		batch.draw(currentFrame, x, y,16 ,16 );
	}
	//Boolean representa la colision entre el objeto beam1 y el parametro "enemy" que es mandado.
	@Override
	public boolean collisione(Sprite enemy) {
		return (Intersector.overlaps(this.getBoundingRectangle(), enemy.getBoundingRectangle()));
	}
	@Override
	public void settoques(int x) {
		toques -= x;
		
	}
	@Override
	public int gettoques(){
		return toques;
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
