/*
 * Runs one slow enemy ship that creeps left at 30 units per second while bobbing, cycles a
 * four-frame animation and fires a BeanAlien roughly every 2.5 seconds. update advances stateTime,
 * moves the ship, copies the position into the parent and checks the shot timer. draw then reads
 * stateTime to pick the frame. Shots go to the owning screen through metebalaalien.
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

public class enemigo6  extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo6(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1, pos, 22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=30;
        // The first shot comes just over 2500 ms after construction.
        time = TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 487, 0, 90, 93);
        textures[1] = new TextureRegion(texturealien, 487, 96, 90, 93);
        textures[2] = new TextureRegion(texturealien, 487, 195, 90, 93);
        textures[3] = new TextureRegion(texturealien, 487, 293, 90, 93);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // At 60 frames per second from stateTime 0, the per-frame sine terms sum to 72·(1 − cos
        // t). So y grows by up to 144 and returns, with a period of about 6.3 seconds.
        y=y+((float)(1.2f*Math.sin(stateTime)));
        x=x-velocitx*delta+((float)(0.2f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        if(TimeUtils.millis()-time>2500){
            time= TimeUtils.millis();
            // The spawn point sits half the parent-reported width left of x, truncated to whole
            // units.
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-(getWidth()/2)),(int)getY()));
            lapantalla.metebalaalien(beamalien);
        }
    }

    @Override
    public void draw(Batch batch) {
        setScale(1f, 1f);
        // This picks a looping key frame at 0.5 s per frame; for example, stateTime 1.3 gives 1.3
        // / 0.5 = 2.6, so textures[2].
        currentFrame = animation.getKeyFrame(stateTime, true);
        batch.draw(currentFrame, x, y,22,22);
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
