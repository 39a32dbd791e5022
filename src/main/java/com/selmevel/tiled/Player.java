/*
 * Player ship that moves within the viewport by the touch flags in Variables, is pushed back and
 * worn down when it meets blocked map tiles, and slowly regains health. Health lives in the shared
 * Variables.health, clamped to 0 to 1, so every HealthActor call here reads or writes that one
 * value. Position sits in its own fields. update copies it into the Sprite at the end, after
 * movement and map collision, so the Sprite's bounds match.
 */
package com.selmevel.tiled;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.selmevel.tiled.actors.HealthActor;

public class Player extends Sprite implements HealthActor {

    private float x;
    private float y;
    private float speed=60f;
    private float bulletFireLapse;
    private float width;
    private Texture ship;
    private float height;
    private float timer=0f;
    private boolean muerte;
    private int vidas=5;
    private int y1=0;
    private int y2=0;
    public boolean paro=false;
    private Texture texture;

    // Collision
    private TiledMapTileLayer collisionLayer;

    /**
     * Starts at one fifth of the viewport width and half its height, and resets the scroll
     * trackers that checkCollisionMap adds to map lookups.
     */
    public Player(TiledMapTileLayer collisionLayer, Texture texture) {
        super(texture,0,0,19,19);
        this.texture=texture;
        this.collisionLayer = collisionLayer;
        x = Variables.VIEWPORT_WIDTH/5;
        y = Variables.VIEWPORT_HEIGHT/2;
        Variables.SCROLLTRACKER_X = 0;
        Variables.SCROLLTRACKER_Y=0;
        bulletFireLapse = .3f;
        width=22;
        height=22;
    }

    public void update(float delta) {


        // Right
        if (Variables.RIGHT_TOUCHED && x < Variables.VIEWPORT_WIDTH - width) {
            x += speed * delta;
        }

        // Left
        if (Variables.LEFT_TOUCHED && x > 0) {
            x -= speed * delta;
        }

        // Up
        if (Variables.UP_TOUCHED && y < Variables.VIEWPORT_HEIGHT - height ) {
            y += speed * delta;
        }

        // Down
        if (Variables.DOWN_TOUCHED && y > 0) {
            y -= speed * delta;
        }

        // All three branches choose the same texture.
        if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED) {
            ship = texture;
        }

        else if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED) {
            ship = texture;
        }

        else {
            ship = texture;
        }
        checkCollisionMap(delta);
        if(x==2348)x=0;
        // Counts seconds since the value was last set through setBulletFireLapse.
        bulletFireLapse += delta;
        timer+=delta;
        // Once more than 3 s have passed and health is below 1, health gains 0.01. The timer only
        // resets here, so it keeps running while health is full.
        if(timer>3&&Variables.health<1){
            Variables.health+=.01f;
            checkHealth();
            timer=0;
        }
        super.setY(y);
        super.setX(x);
    }

    @Override
    public void draw(Batch batch) {
        batch.draw(ship, x, y,20,20);
    }

    public void checkCollisionMap(float delta) {
        // Adding the scroll trackers turns the screen position into a map position before the tile
        // test.
        float newX = x + Variables.SCROLLTRACKER_X;
        float newY = y + Variables.SCROLLTRACKER_Y;
        if (isCellBlocked(newX, newY)) {

            // The y saved on the previous blocked frame is compared with the current y, and the
            // ship is pushed back against its movement by 1.2 times a normal step. y1 is then
            // saved again, so each blocked frame holds the reference for the next.
            if (y1 != 0) {
                y2 = (int) getY();
                if (y1 < y2) {
                    y -= speed * delta * 1.2f;
                    paro = true;
                }
                if (y1 > y2) {
                    y += speed * delta * 1.2f;
                    paro = true;
                }
                y1 = 0;
                y2 = 0;

            }
            if (y1 == 0) {
                y1 = (int) getY();
            }
            // Each blocked frame costs 0.0002 health, because sumHealth subtracts its argument.
            sumHealth(.0002f);
            System.out.println("player-map collision!!!");
        } else {
            paro = false;
        }
    }

    public boolean isCellBlocked(float x, float y) {
        // Coordinates are divided by the tile size and cut to whole cells; a missing cell or tile
        // counts as open.
        TiledMapTileLayer.Cell cell = collisionLayer.getCell((int)(x / collisionLayer.getTileWidth()),
                (int)(y / collisionLayer.getTileHeight()));
        return cell != null && cell.getTile() != null && cell.getTile().getProperties().containsKey("blocked");
    }

    public float getBulletFireLapse() {
        return bulletFireLapse;
    }

    public void setBulletFireLapse(float bulletFireLapse) {
        this.bulletFireLapse = bulletFireLapse;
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

    public float getSpeed() {
        return speed;
    }

    @Override
    public float getHealth() {
        return Variables.health;
    }

    @Override
    public void setHealth(float health) {
        Variables.health = health;
    }

    @Override
    public void sumHealth(float sum) {
        Variables.health -= sum;
        checkHealth();
    }

    /**
     * Clamps health into the range 0 to 1.
     */
    private void checkHealth() {
        if(Variables.health < 0 ) {
            Variables.health =0;
        }
        if(Variables.health > 1 ) {
            Variables.health =1;
        }
    }
}
