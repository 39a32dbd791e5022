/*
 * Runs one enemy ship that crawls left at 20 units per second on a looping wave, cycles a
 * four-frame animation cut from 119×87 cells and fires a BeanAlien roughly every 2.5 seconds.
 * update advances stateTime, moves the ship, copies the position into the parent and checks the
 * shot timer. draw reads the same stateTime for its frame. Shots go to the owning screen through
 * metebalaalien.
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

public class enemigo7 extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo7(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1,pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=20;
        time= TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 3, 0, 119, 87);
        textures[1] = new TextureRegion(texturealien, 3, 87, 119, 87);
        textures[2] = new TextureRegion(texturealien, 3, 174, 119, 87);
        textures[3] = new TextureRegion(texturealien, 3, 261, 119, 87);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // At 60 frames per second from stateTime 0, the sum is 54·(1 − cos t), so y ranges from
        // its start to 108 higher.
        y=y+((float)(0.9f*Math.sin(stateTime)));
        // Cosine here sums to 18·sin t, so the x sway is centred on the straight path at ±18 units
        // instead of being one-sided.
        x=x-velocitx*delta+((float)(0.3f*Math.cos(stateTime)));
        super.setY(y);
        super.setX(x);
        // The test is strict and runs once per update, so gaps exceed 2500 ms by up to one frame.
        if(TimeUtils.millis()-time>2500){
            time= TimeUtils.millis();
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-(getWidth()/2)),(int)getY()));
            lapantalla.metebalaalien(beamalien);
        }
    }

    @Override
    public void draw(Batch batch) {
        setScale(1f, 1f);
        currentFrame = animation.getKeyFrame(stateTime, true);
        // Each 119×87 frame is scaled into a 22×22 square.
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
    public boolean collisione(Player nave) {
        return Intersector.overlaps(this.getBoundingRectangle(),nave.getBoundingRectangle());
    }
}
