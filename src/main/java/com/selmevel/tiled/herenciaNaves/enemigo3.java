/*
 * Runs one enemy ship that slides left at 50 units per second while bobbing vertically, cycles a
 * four-frame animation and fires a BeanAlien roughly every 2.2 seconds. update advances stateTime,
 * which drives both the path and the frame that draw picks, so it must run before draw each frame.
 * Each shot is passed to the owning screen through metebalaalien, and the most recent one is also
 * held in beamalien.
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

public class enemigo3  extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo3(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1,pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=50;
        time= TimeUtils.millis();
        setRotation(180);//posicion de la imagen del enemigo
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 195, 0, 90, 93);
        textures[1] = new TextureRegion(texturealien, 195, 96, 90, 93);
        textures[2] = new TextureRegion(texturealien, 195, 195, 90, 93);
        textures[3] = new TextureRegion(texturealien, 196, 293, 90, 93);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // This is added per frame rather than per second. Starting from stateTime 0 at 60 frames
        // per second, the sum is 72·(1 − cos t), so y grows by up to 144 and returns every 2π
        // seconds, never going below its start.
        y=y+((float)(1.2f*Math.sin(stateTime)));
        x=x-velocitx*delta+((float)(0.2f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        // The comparison is strict and checked once per update, so the gap between shots is over
        // 2200 ms plus up to one frame.
        if(TimeUtils.millis()-time>2200){
            time= TimeUtils.millis();
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-getWidth()/2),(int)getY()));
            lapantalla.metebalaalien(beamalien);
        }
    }

    @Override
    public void draw(Batch batch) {
        setScale(1f, 1f);
        currentFrame = animation.getKeyFrame(stateTime, true);
        batch.draw(currentFrame, x, y, 22,22);
    }

    @Override
    public boolean collisione(Player nave) {
        return Intersector.overlaps(this.getBoundingRectangle(),nave.getBoundingRectangle());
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
