/*
 * Animated enemy sprite that flies left at a fixed speed and reports its score and whether it
 * overlaps another sprite. Its position lives in its own x and y fields, which the overridden
 * getters and setters read and write. update copies them into the Sprite, so getBoundingRectangle,
 * and thus collisione, follows the drawn position. update must run each frame before draw and
 * collisione, since draw picks its frame from the time update adds up.
 */
package com.selmevel.tiled;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;

public class EnemyShip_saucer extends Sprite {

    private float velocitx;
    private float x;
    private float y;
    private float width;
    private float height;
    private Animation animation;
    private Texture ship_down;
    private Texture ship_middle;
    private Integer score;
    private TextureRegion[] textures = null;
    private float stateTime = 0;
    public static int POINTS = 20;
    TextureRegion currentFrame;

    /**
     * The 16x16 Sprite region also sets the start position; seven 97x90 frames from one row of the
     * sheet form the animation.
     */
    public EnemyShip_saucer(float velocitx, Texture texture, int i, int y1) {
        super(texture, i, y1, 16, 16);
        this.velocitx = velocitx;
        this.x = i;
        this.y = y1;
        width = 97f;
        height = 90f;
        setRotation(180);
        textures = new TextureRegion[7];

        textures[0] = new TextureRegion(texture, 0, 49, 97, 90);
        textures[1] = new TextureRegion(texture, 90, 49, 97, 90);
        textures[2] = new TextureRegion(texture, 187, 49, 97, 90);
        textures[3] = new TextureRegion(texture, 284, 49, 97, 90);
        textures[4] = new TextureRegion(texture, 385, 49, 97, 90);
        textures[5] = new TextureRegion(texture, 481, 49, 97, 90);
        textures[6] = new TextureRegion(texture, 577, 49, 97, 90);
        // At 0.1 s per frame, the seven frames loop every 0.7 s.
        animation = new Animation(0.1f, textures);
        score = 10;
    }

    public void update(float delta) {
        stateTime += delta;
        x -= velocitx * delta;
        super.setY(y);
        super.setX(x);

        // Once past the left edge, y is drawn again at random between 32 and the viewport height,
        // while x is left as it is.
        if (getX() < 0) {
            y = 32 + (float) Math.random() * (Variables.VIEWPORT_HEIGHT - 32);
            setPosition(x, y);
        }

    }

    @Override
    public void draw(Batch batch) {
        this.setScale(1f, 1f);
        currentFrame = animation.getKeyFrame(stateTime, true);
        // Drawn at 16x16, while getWidth and getHeight report 97x90.
        batch.draw(currentFrame, x, y, 16, 16);

    }

    public Integer getScore() {
        return score;
    }
    public boolean collisione(Sprite player)
    {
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
