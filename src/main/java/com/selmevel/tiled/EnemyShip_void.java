/*
 * Animated enemy sprite that moves left at the speed given to its constructor, with one of six
 * looks taken from columns of a shared sheet. As in the saucer, position is kept in its own
 * fields. update advances it and mirrors it into the Sprite, so the bounds used by collisione
 * follow it. update must run each frame before draw, because draw takes its frame from the time
 * update adds up. Unlike the saucer, it never wraps or repositions, so x keeps falling below zero.
 */
package com.selmevel.tiled;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;

public class EnemyShip_void extends Sprite {

    private float velocitx=50f;
    private float x;
    private float y;
    private float width;
    private float height;
    private Texture ship_down;
    private Texture ship_middle;
    private Integer score;
    private float velocity;
    private Animation animation;
    private TextureRegion[] textures = null;
    private float stateTime = 0;
    public static int POINTS = 10;
    private int tipo;
    TextureRegion currentFrame ;

    /**
     * tipo picks the sheet column: 1 to 6 map to x offsets 3, 94, 195, 293, 390 and 487, each with
     * four 90x93 frames stacked down the sheet. Any other value leaves animation and score unset.
     * The field's default velocitx of 50 is always replaced here.
     */
    public EnemyShip_void(int tipo,float velocitx,Texture texture, int i, int y1) {
        super(texture, i, y1, 19, 19);
        this.velocitx=velocitx;
        this.x = i;
        this.y = y1;
        width=52f;
        height=81f;
        setRotation(180);
        textures = new TextureRegion[4];
        if(tipo==1) {
            textures[0] = new TextureRegion(texture, 3, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 3, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 3, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 3, 293, 90, 93);
            // At 0.5 s per frame, the four frames loop every 2 s; a stateTime of 1.2 s gives 1.2 /
            // 0.5 = 2.4, which shows frame index 2.
            animation = new Animation(0.5f, textures);
            score = 10;
        }
        if(tipo==2) {
            textures[0] = new TextureRegion(texture, 94, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 94, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 94, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 94, 293, 90, 93);
            animation = new Animation(0.5f, textures);
            score = 10;
        }
        if(tipo==3) {
            textures[0] = new TextureRegion(texture, 195, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 195, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 195, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 196, 293, 90, 93);
            animation = new Animation(0.5f, textures);
            score = 10;
        }
        if(tipo==4) {
            textures[0] = new TextureRegion(texture, 293, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 293, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 293, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 293, 293, 90, 93);
            animation = new Animation(0.5f, textures);
            score = 10;
        }
        if(tipo==5) {
            textures[0] = new TextureRegion(texture, 390, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 390, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 390, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 390, 293, 90, 93);
            animation = new Animation(0.5f, textures);
            score = 10;
        }
        if(tipo==6) {
            textures[0] = new TextureRegion(texture, 487, 0, 90, 93);
            textures[1] = new TextureRegion(texture, 487, 96, 90, 93);
            textures[2] = new TextureRegion(texture, 487, 195, 90, 93);
            textures[3] = new TextureRegion(texture, 487, 293, 90, 93);
            animation = new Animation(0.5f, textures);
            score = 10;
        }
    }

    public void update(float delta) {
        stateTime += delta;
        // Moves left by velocitx units per second; at 50 and a 0.02 s frame, that is 1 unit.
        x -= velocitx * delta;
        super.setY(y);
        super.setX(x);
    }

    @Override
    public void draw(Batch batch) {
        this.setScale(1f,1f);
        currentFrame = animation.getKeyFrame(stateTime, true);
        // Drawn at 19x19, while getWidth and getHeight report 52x81.
        batch.draw(currentFrame, x, y, 19, 19);


    }

    public Integer getScore() {
        return score;
    }
    public boolean collisione(Sprite player)
    {
        // Uses the Sprite's own bounds, built from the 19x19 region and the scale set in draw. It
        // does not use the 52x81 from getWidth and getHeight.
        return Intersector.overlaps(getBoundingRectangle(), player.getBoundingRectangle());
    }
    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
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
