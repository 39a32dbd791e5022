/*
 * Runs one enemy ship that slides left, cycles a four-frame animation and fires a BeanAlien
 * roughly every 2.1 seconds. The constructor cuts the frames and starts the shot timer. update
 * advances stateTime, which both the path and the animation frame read, so it must run before draw
 * each frame. Shots are handed to the owning screen through metebalaalien.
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

public class enemigo2  extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo2(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1, pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=70;
        // Starting the timer here delays the first shot until just over 2100 ms after
        // construction.
        time= TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 94, 0, 90, 93);
        textures[1] = new TextureRegion(texturealien, 94, 96, 90, 93);
        textures[2] = new TextureRegion(texturealien, 94, 195, 90, 93);
        textures[3] = new TextureRegion(texturealien, 94, 293, 90, 93);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // Starting from stateTime 0 at 60 frames per second, the summed sine terms equal 12·(1 −
        // cos t), so the ship wanders 0 to 24 units right of a straight 70-units-per-second
        // leftward path.
        x=x-velocitx*delta+((float)(0.2f*Math.sin(stateTime)));
        // The overrides below only store the fields, so the parent's copy of the position is
        // updated explicitly here.
        super.setY(y);
        super.setX(x);
        if(TimeUtils.millis()-time>2100){
            time= TimeUtils.millis();
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-(getWidth()/2)),(int)getY()));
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
