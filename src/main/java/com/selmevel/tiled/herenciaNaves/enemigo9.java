/*
 * Runs one enemy ship that slides left at 70 units per second while swinging around its start row,
 * cycles a four-frame animation and fires a BeanAlien roughly every 1.9 seconds. update advances
 * stateTime, moves the ship, copies the position into the parent and checks the shot timer. draw
 * reads the same stateTime for its frame. Shots go to the screen through metebalaalien.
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

public class enemigo9  extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo9(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1, pos, 22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=70;
        time = TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 238, 0, 119, 87);
        textures[1] = new TextureRegion(texturealien, 238, 87, 119, 87);
        textures[2] = new TextureRegion(texturealien, 238, 174, 119, 87);
        textures[3] = new TextureRegion(texturealien, 238, 261, 119, 87);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // Starting from stateTime 0 at 60 frames per second, the cosine terms sum to 54·sin t, so
        // y swings ±54 about its start rather than only one way.
        y=y+((float)(0.9f*Math.cos(stateTime)));
        // The sine x term adds a 0 to 36 unit rightward sway.
        x=x-velocitx*delta+((float)(0.3f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        // Greater than 1899 means at least 1900 whole milliseconds pass between shots.
        if(TimeUtils.millis()-time>1899){
            time= TimeUtils.millis();
            // The shot spawns a full parent-reported width left of x, truncated to whole units.
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-getWidth()),(int)getY()));
            lapantalla.metebalaalien(beamalien);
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
