/*
 * Runs one enemy ship that slides left at 60 units per second on a fixed row, cycles a four-frame
 * animation and fires a BeanAlien2 roughly every 2.3 seconds. update advances stateTime for both
 * the path and the animation. It then copies x and y into the parent, since the setX and setY
 * overrides here only store the fields. Shots go to the owning screen through metebalaalien.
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

public class enemigo4  extends shipBase {
    TextureRegion region0;
    private BeanAlien2 beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo4(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1, pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=60;
        time= TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 293, 0, 90, 93);
        textures[1] = new TextureRegion(texturealien, 293, 96, 90, 93);
        textures[2] = new TextureRegion(texturealien, 293, 195, 90, 93);
        // Four 90×93 frames sit stacked down one column of the sheet; at 0.5 s each, the looped
        // cycle lasts 2 s.
        textures[3] = new TextureRegion(texturealien, 293, 293, 90, 93);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // At 60 frames per second from stateTime 0, the sine terms add up to 12·(1 − cos t), a 0
        // to 24 unit rightward sway. y is never changed after construction.
        x=x-velocitx*delta+((float)(0.2f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        if(TimeUtils.millis()-time>2300){
            time= TimeUtils.millis();
            // The shot spawns half the parent-reported width left of x, with both coordinates
            // truncated to whole units.
            beamalien=new BeanAlien2(texturebala,new Vector2((int)(getX()-(getWidth()/2)),(int)getY()));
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
