/*
 * End-to-end tests that build the game through Headless.start, render frames by hand at 1/60 s and
 * touch the screen through the input processor the current screen registered. Variables is static
 * and outlives each test, so each test either relies on start resetting level, health and score or
 * sets the fields it needs first. Enemies, beams and prizes are added or moved straight in the
 * screen's lists, read through Headless.field, and the tests assert what the next frames did to
 * them.
 */
package com.selmevel.tiled;

import static com.selmevel.tiled.Headless.field;
import static com.selmevel.tiled.Headless.frames;
import static com.selmevel.tiled.Headless.input;
import static com.selmevel.tiled.Headless.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;
import com.selmevel.tiled.SCREEN.GameOverScreen;
import com.selmevel.tiled.SCREEN.Mijuego;
import com.selmevel.tiled.SCREEN.MyGameScreen1;
import com.selmevel.tiled.SCREEN.MyGameScreen2;
import com.selmevel.tiled.SCREEN.MyGameScreen3;
import com.selmevel.tiled.SCREEN.MyGameScreen4;
import com.selmevel.tiled.SCREEN.MyGameScreen5;
import com.selmevel.tiled.SCREEN.MyGameScreen6;
import com.selmevel.tiled.SCREEN.MyGameScreen7;
import com.selmevel.tiled.balas.BeanAlien;
import com.selmevel.tiled.balas.beanBase;
import com.selmevel.tiled.desktop.DesktopAdsController;
import com.selmevel.tiled.herenciaNaves.enemigo1;
import com.selmevel.tiled.herenciaNaves.shipBase;
import com.selmevel.tiled.herenciaPremios.premioBase;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;

/** One test a job, through the game as the desktop launcher starts it. */
public class GameTest {

    @Test
    public void startOpensLevelOneWithFullHealthAndTheBanner() {
        // Set away from their start values so the asserts below prove that start resets them.
        Variables.health = .5f;
        Variables.score = 7;
        Mijuego game = start();
        assertTrue(game.getScreen() instanceof MyGameScreen1);
        assertEquals(1, Variables.nivel);
        assertEquals(1f, Variables.health, 0f);
        assertEquals(0, Variables.score);
        assertTrue(((DesktopAdsController) game.adsController).isBannerShown());
    }

    @Test
    public void touchQuadrantsSteerTheShipAndHoldingUpClimbsTheCamera() {
        Mijuego game = start();
        MyGameScreen1 screen = (MyGameScreen1) game.getScreen();
        Player player = screen.getPlayer();
        InputProcessor touch = input();

        // On the 1280x720 screen, touch y grows downward. (1000, 600) is lower right and must move
        // the ship right; (100, 600), lower left, must move it left.
        float x = player.getX();
        touch.touchDown(1000, 600, 0, 0);
        frames(game, 5);
        assertTrue(player.getX() > x);
        x = player.getX();
        touch.touchDown(100, 600, 0, 0);
        frames(game, 5);
        assertTrue(player.getX() < x);
        float y = player.getY();
        // (1000, 300), upper right, must lower y without firing. (100, 100), upper left, sets both
        // UP and fire, and after touchUp the ship must not move.
        touch.touchDown(1000, 300, 0, 0);
        assertFalse(Variables.FUEGO_TOUCHED);
        frames(game, 5);
        assertTrue(player.getY() < y);
        touch.touchDown(100, 100, 0, 0);
        assertTrue(Variables.UP_TOUCHED && Variables.FUEGO_TOUCHED);
        touch.touchUp(100, 100, 0, 0);
        x = player.getX();
        y = player.getY();
        frames(game, 5);
        assertEquals(x, player.getX(), 0f);
        assertEquals(y, player.getY(), 0f);

        // A shot made at map y 100. Holding (100, 300) for 80 frames, about 1.33 s, must climb
        // SCROLLTRACKER_Y to between 63 and 66, and the shot's y must then be 100 minus that
        // climb.
        BeanAlien shot = new BeanAlien(MyGameScreen1.enemy, new Vector2(300, 100));
        screen.metebalaalien(shot);
        touch.touchDown(100, 300, 0, 0);
        frames(game, 80);
        assertTrue(Variables.SCROLLTRACKER_Y > 63 && Variables.SCROLLTRACKER_Y < 66);
        assertEquals(100 - Variables.SCROLLTRACKER_Y, shot.getY(), .01f);
    }

    @Test
    public void aFireTouchShootsTwoBeamsThatKillEnemiesAndSaucersForTheirPoints() {
        Mijuego game = start();
        MyGameScreen1 screen = (MyGameScreen1) game.getScreen();
        // 30 frames are 0.5 s, past level one's 0.4 s cooldown checked in RulesTest, so one fire
        // touch gives exactly two beams.
        frames(game, 30);
        input().touchDown(100, 100, 0, 0);
        frames(game, 1);
        List<beanBase> beams = field(screen, "beamList");
        assertEquals(2, beams.size());

        List<shipBase> enemies = field(screen, "enemyList");
        List<EnemyShip_saucer> saucers = field(screen, "enemyList2");
        beanBase first = beams.get(0), second = beams.get(1);
        // Each target is placed a few pixels right of one beam so they overlap. Three frames later
        // all four must be gone and the score raised by both targets' POINTS.
        shipBase enemy = new enemigo1(screen, MyGameScreen1.enemy, MyGameScreen1.enemy, new Vector2(first.getX() + 5, first.getY() - 3));
        EnemyShip_saucer saucer = new EnemyShip_saucer(30f, MyGameScreen1.enemy, (int) second.getX() + 5, (int) second.getY());
        enemies.add(enemy);
        saucers.add(saucer);
        int score = Variables.score;
        frames(game, 3);
        assertFalse(enemies.contains(enemy) || saucers.contains(saucer) || beams.contains(first) || beams.contains(second));
        assertEquals(score + shipBase.POINTS + EnemyShip_saucer.POINTS, Variables.score);
    }

    @Test
    public void mapObjectsSpawnOnceInViewAndEverythingThatHitsTheShipHurts() throws InterruptedException {
        Mijuego game = start();
        MyGameScreen1 screen = (MyGameScreen1) game.getScreen();
        List<shipBase> enemies = field(screen, "enemyList");
        List<EnemyShip_saucer> saucers = field(screen, "enemyList2");
        // Two frames at scroll 400 must spawn exactly as many objects per layer as the map has
        // strictly between 400 and the right edge, so none spawns twice. That edge is read after
        // the frames, so it includes any scroll they made.
        Variables.SCROLLTRACKER_X = 400;
        frames(game, 2);
        float from = 400, to = Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH;
        TiledMap map = field(screen, "tileMap");
        assertEquals(countBetween(map, "capa_6_naves", from, to), enemies.size());
        assertEquals(countBetween(map, "Capa de Objetos 1", from, to), saucers.size());
        assertTrue(enemies.size() > 0 && saucers.size() > 0);

        // Only one 1/60 s frame follows, so the 2.6 s must pass in real time for the enemies to
        // have fired.
        Thread.sleep(2600);
        frames(game, 1);
        List<beanBase> shots = field(screen, "beamListAlien");
        assertFalse(shots.isEmpty());

        enemies.clear();
        saucers.clear();
        shots.clear();
        Player player = screen.getPlayer();
        // An alien shot costs 0.05 health and sends the ship to x 320 / 8 = 40. An enemy costs
        // 0.05 and a saucer 0.1, and both send it to x 320 / 5 = 64.
        hit(game, player, () -> screen.metebalaalien(new BeanAlien(MyGameScreen1.enemy, new Vector2(152, 60))), .05f, Variables.VIEWPORT_WIDTH / 8);
        hit(game, player, () -> enemies.add(new enemigo1(screen, MyGameScreen1.enemy, MyGameScreen1.enemy, new Vector2(165, 55))), .05f, Variables.VIEWPORT_WIDTH / 5);
        hit(game, player, () -> saucers.add(new EnemyShip_saucer(30f, MyGameScreen1.enemy, 165, 58)), .1f, Variables.VIEWPORT_WIDTH / 5);
    }

    private static int countBetween(TiledMap map, String layer, float from, float to) {
        int count = 0;
        for (MapObject object : map.getLayers().get(layer).getObjects()) {
            float x = object.getProperties().get("x", Float.class);
            if (x > from && x < to) count++;
        }
        return count;
    }

    /**
     * Rendering one frame at (150, 60) before health is read keeps that frame's own changes out.
     * Two frames after the attacker is added, health must have dropped by exactly damage, and the
     * ship must be reset to backX and y 180 / 2 = 90.
     */
    private static void hit(Mijuego game, Player player, Runnable addAttacker, float damage, int backX) {
        player.setX(150);
        player.setY(60);
        frames(game, 1);
        float health = Variables.health;
        addAttacker.run();
        frames(game, 2);
        assertEquals(health - damage, Variables.health, 1e-4f);
        assertEquals(backX, player.getX(), 0f);
        assertEquals(Variables.VIEWPORT_HEIGHT / 2, player.getY(), 0f);
    }

    @Test
    public void prizesSpawnFromTheMapAndGiveHundredPointsAndHealth() {
        Mijuego game = start();
        MyGameScreen1 screen = (MyGameScreen1) game.getScreen();
        TiledMap map = field(screen, "tileMap");
        // Scrolling to 100 px before the first prize's x must spawn exactly that one prize in one
        // frame.
        MapObject first = map.getLayers().get("capa de premios").getObjects().get(0);
        Variables.SCROLLTRACKER_X = first.getProperties().get("x", Float.class) - 100;
        frames(game, 1);
        List<premioBase> prizes = field(screen, "premiosList");
        assertEquals(1, prizes.size());

        Player player = screen.getPlayer();
        // Placed 15 px right of the ship at its height so they overlap. Two frames must remove it,
        // add 100 points and take health from 0.5 to 0.52.
        prizes.get(0).setX(player.getX() + 15);
        prizes.get(0).setY(player.getY());
        Variables.health = .5f;
        int score = Variables.score;
        frames(game, 2);
        assertTrue(prizes.isEmpty());
        assertEquals(score + 100, Variables.score);
        assertEquals(.52f, Variables.health, 1e-4f);
    }

    @Test
    public void blockedTilesDrainHealthWhichRegrowsWithinItsBounds() {
        Mijuego game = start();
        MyGameScreen1 screen = (MyGameScreen1) game.getScreen();
        Headless.<List<?>>field(screen, "objetosCogidosList").clear();
        Headless.<List<?>>field(screen, "objetosCogidosList2").clear();
        Player player = screen.getPlayer();
        Variables.health = .5f;
        // One frame at y 2, on tiles that drain health, must cost some.
        player.setY(2);
        frames(game, 1);
        assertTrue(Variables.health < .5f);
        player.setY(90);
        frames(game, 2);
        float health = Variables.health;
        // Health must stay flat for 170 frames and then rise by exactly 0.01 within the next 20,
        // so a regrowth step falls between about 2.85 and 3.17 s.
        frames(game, 170);
        assertEquals(health, Variables.health, 0f);
        frames(game, 20);
        assertEquals(health + .01f, Variables.health, 1e-4f);
        // 0.995 plus one step would be 1.005; health must end at exactly 1, so regrowth is capped.
        Variables.health = .995f;
        frames(game, 190);
        assertEquals(1f, Variables.health, 0f);
    }

    @Test
    public void scrollingPastEachLevelsEndOpensTheNextLevelAndReleasesTheLastOne() throws IllegalAccessException {
        // Mocked sounds let assertReleased verify dispose. Gdx.audio is static, so the real one is
        // put back in finally.
        Audio audio = Gdx.audio;
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        try {
            Mijuego game = start();
            Class<?>[] next = {MyGameScreen2.class, MyGameScreen3.class, MyGameScreen4.class, MyGameScreen5.class,
                    MyGameScreen6.class, MyGameScreen7.class, MyGameScreen1.class};
            for (Class<?> level : next) {
                Screen last = game.getScreen();
                SpriteBatch batch = field(last, "sb");
                int drawn = batch.totalRenderCalls;
                // Scroll 29824 is past the end of every level, so one frame must open the next
                // screen, with level seven leading back to one. The old batch's render count must
                // stay unchanged in that frame, and everything the old screen held must be
                // released.
                Variables.SCROLLTRACKER_X = 29824;
                frames(game, 1);
                assertSame(level, game.getScreen().getClass());
                assertEquals(drawn, batch.totalRenderCalls);
                assertReleased(last);
                frames(game, 1);
            }
        } finally {
            Gdx.audio = audio;
        }
    }

    /** Every texture, map, skin and atlas of a hidden screen is deleted and each mocked sound disposed. */
    private static void assertReleased(Screen screen) throws IllegalAccessException {
        for (Field field : screen.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(screen);
            // The Headless GL mock makes every texture handle 1, and libGDX sets a handle to 0
            // when its texture is disposed, so 0 proves deletion. A skin is checked through its
            // font named "font", and a map through its first tile.
            Texture texture = value instanceof Texture ? (Texture) value
                    : value instanceof Skin ? ((Skin) value).getFont("font").getRegion().getTexture()
                    : value instanceof TiledMap ? ((TiledMap) value).getTileSets().getTileSet(0).iterator().next().getTextureRegion().getTexture()
                    : null;
            if (texture != null) assertEquals(field.getName(), 0, texture.getTextureObjectHandle());
            // A disposed TextureAtlas empties its texture set.
            if (value instanceof TextureAtlas) assertEquals(0, ((TextureAtlas) value).getTextures().size);
            if (value instanceof Disposable && mockingDetails(value).isMock()) verify((Disposable) value).dispose();
        }
    }

    /**
     * One frame must open GameOverScreen. The touch at (350, 430) is the one the calling test
     * expects to restart the level, and the screen is returned for the release check.
     */
    private static Screen gameOverAndPlay(Mijuego game) {
        frames(game, 1);
        Screen gameOver = game.getScreen();
        assertSame(GameOverScreen.class, gameOver.getClass());
        input().touchDown(350, 430, 0, 0);
        return gameOver;
    }

    @Test
    public void gameOverRestartsTheLevelOrExits() throws IllegalAccessException {
        Mijuego game = start();
        // Each jump to scroll 5300 must finish a level, so three jumps reach level four.
        for (int level = 1; level < 4; level++) {
            Variables.SCROLLTRACKER_X = 5300;
            frames(game, 1);
        }
        assertEquals(4, Variables.nivel);
        Variables.health = 0;
        // Restarting from game over must release that screen, hide the banner and, within five
        // frames, reopen level four rather than level one.
        Screen gameOver = gameOverAndPlay(game);
        assertReleased(gameOver);
        assertFalse(((DesktopAdsController) game.adsController).isBannerShown());
        frames(game, 5);
        assertSame(MyGameScreen4.class, game.getScreen().getClass());

        Variables.health = 0;
        frames(game, 1);
        // At the second game over, (750, 430) must call exit. Gdx.app is mocked so that exit stops
        // nothing, then restored for later tests.
        Application app = Gdx.app;
        Gdx.app = mock(Application.class);
        try {
            input().touchDown(750, 430, 0, 0);
            verify(Gdx.app).exit();
        } finally {
            Gdx.app = app;
        }
    }
}
