/*
 * Runs one enemy ship that slides left at 80 units per second while swaying on both axes, cycles a
 * four-frame animation and fires a BeanAlien roughly every 2.4 seconds. update must run before
 * draw each frame because it advances stateTime, which sets both the path and the drawn frame.
 * Shots go to the owning screen via metebalaalien.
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

public class enemigo5  extends shipBase {
    TextureRegion region0;
    private BeanAlien beamalien;
    private todaslasScreen lapantalla;
    private long time;


    public enemigo5(todaslasScreen pantalla, Texture texturealien1, Texture texturebala1, Vector2 pos) {
        super(texturealien1,pos,22,22);
        lapantalla=pantalla;
        y=pos.y;
        x=pos.x;
        velocitx=80;
        time= TimeUtils.millis();
        setRotation(180);
        texturealien = texturealien1;
        texturebala = texturebala1;

        textures = new TextureRegion[4];
        POINTS = 10;
        //animacion icono enemigo
        textures[0] = new TextureRegion(texturealien, 390, 0, 90, 93);
        textures[1] = new TextureRegion(texturealien, 390, 96, 90, 93);
        textures[2] = new TextureRegion(texturealien, 390, 195, 90, 93);
        textures[3] = new TextureRegion(texturealien, 390, 293, 90, 93);
        animation = new Animation(0.5f, textures);
        region0 = textures[0];
        width = region0.getRegionWidth();
        height = region0.getRegionHeight();
    }

    @Override
    public void update(float delta){
        stateTime=stateTime+delta;
        // These terms are per frame. At 60 frames per second from stateTime 0, y follows start +
        // 72·(1 − cos t), growing by up to 144 and returning.
        y=y+((float)(1.2f*Math.sin(stateTime)));
        // The same scheme applies on x with 1.4: an 84·(1 − cos t) rightward offset, up to 168
        // units, set against the 80-units-per-second leftward drift.
        x=x-velocitx*delta+((float)(1.4f*Math.sin(stateTime)));
        super.setY(y);
        super.setX(x);
        // Resetting time before spawning keeps shots to at most one per interval.
        if(TimeUtils.millis()-time>2400){
            time= TimeUtils.millis();
            beamalien=new BeanAlien(texturebala,new Vector2((int)(getX()-(getWidth()/2)),(int)getY()));
            lapantalla.metebalaalien(beamalien);
        }
    }

    @Override
    public void draw(Batch batch) {
        setScale(1f, 1f);
        currentFrame = animation.getKeyFrame(stateTime, true);
        // The frame is drawn at 22×22 regardless of the 90×93 size stored in width and height.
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
