/*
 * Runs one enemy ship that slides left at 90 units per second with a small vertical bob, cycles a
 * four-frame animation and fires a BeanAlien2 roughly every 2 seconds. update advances stateTime,
 * moves the ship and copies x and y into the parent, since the overrides here only store fields.
 * It then checks the shot timer, and draw reads stateTime for its frame. Shots go to the screen
 * through metebalaalien.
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

public class enemigo8 extends shipBase {
    TextureRegion region0;
    private BeanAlien2 beamalien2;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo8(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1,pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=90;
        time= TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 119, 0, 119, 87);
        textures[1] = new TextureRegion(texturealien, 119, 87, 119, 87);
        textures[2] = new TextureRegion(texturealien, 119, 174, 119, 87);
        textures[3] = new TextureRegion(texturealien, 119, 261, 119, 87);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // At 60 frames per second from stateTime 0, the bob sums to 18·(1 − cos t), moving y from
        // 0 to 36 above its start.
        y=y+((float)(0.3f*Math.sin(stateTime)));
        // The x term adds a 0 to 24 unit rightward sway to the 1.5 units per frame of leftward
        // drift at 60 frames per second.
        x=x-velocitx*delta+((float)(0.2f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        if(TimeUtils.millis()-time>2000){
            time= TimeUtils.millis();
            // The shot spawns a full parent-reported width left of x, truncated to whole units.
            beamalien2=new BeanAlien2(texturebala,new Vector2((int)(getX()-getWidth()),(int)getY()));
            lapantalla.metebalaalien(beamalien2);
        }
    }

    @Override
    public void draw(Batch batch) {
        setScale(1f, 1f);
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
    public boolean collisione(Player nave) {
        return Intersector.overlaps(this.getBoundingRectangle(),nave.getBoundingRectangle());
    }
}
