/*
 * Tests of single rules: fire cooldown per level, beam removal, hit counting on levels six and
 * seven, saucer spawn height, collision, pause, blocked cells, health arithmetic and the health
 * bar. Each test starts the game through Headless, puts in the screen it needs with setScreen, and
 * sets entity or Variables state directly before rendering frames.
 */
package com.selmevel.tiled;

import static com.selmevel.tiled.Headless.field;
import static com.selmevel.tiled.Headless.frames;
import static com.selmevel.tiled.Headless.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.selmevel.tiled.SCREEN.Mijuego;
import com.selmevel.tiled.SCREEN.MyGameScreen1;
import com.selmevel.tiled.SCREEN.MyGameScreen2;
import com.selmevel.tiled.SCREEN.MyGameScreen3;
import com.selmevel.tiled.SCREEN.MyGameScreen4;
import com.selmevel.tiled.SCREEN.MyGameScreen5;
import com.selmevel.tiled.SCREEN.MyGameScreen6;
import com.selmevel.tiled.SCREEN.MyGameScreen7;
import com.selmevel.tiled.SCREEN.todaslasScreen;
import com.selmevel.tiled.actors.BarraActor;
import com.selmevel.tiled.balas.beam1;
import com.selmevel.tiled.balas.beanBase;
import com.selmevel.tiled.herenciaNaves.enemigo1;
import com.selmevel.tiled.herenciaNaves.shipBase;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;

/** The rules the jobs rest on, each case once. */
public class RulesTest {

    @Test
    public void eachLevelFiresOnePairPerCooldownAndDropsBeamsPastTheRightEdge() {
        Mijuego game = start();
        List<Function<Mijuego, Screen>> levels = Arrays.asList(MyGameScreen1::new, MyGameScreen2::new,
                MyGameScreen3::new, MyGameScreen4::new, MyGameScreen5::new, MyGameScreen6::new, MyGameScreen7::new);
        // Each level's cooldown in seconds. The lapse is first set 0.01 below it, where a tap must
        // fire nothing, then 0.01 above it.
        float[] cooldown = {.4f, .2f, .2f, .2f, .2f, .3f, .3f};
        for (int level = 0; level < levels.size(); level++) {
            game.setScreen(levels.get(level).apply(game));
            Player player = field(game.getScreen(), "player");
            List<beanBase> beams = field(game.getScreen(), "beamList");
            player.setBulletFireLapse(cooldown[level] - .01f);
            tap(game);
            assertEquals(0, beams.size());
            player.setBulletFireLapse(cooldown[level] + .01f);
            // Two taps above the cooldown must still give only one pair, two beams. For level one
            // this means 0.41 fires where 0.39 did not.
            tap(game);
            tap(game);
            assertEquals("level " + (level + 1), 2, beams.size());

            beams.clear();
            // Of two beams at x 200 and x 320 + 10 = 330, one frame must keep only the one left of
            // the viewport's right edge.
            beanBase inView = new beam1(MyGameScreen1.enemy, new Vector2(200, 90));
            beams.addAll(Arrays.asList(inView, new beam1(MyGameScreen1.enemy, new Vector2(Variables.VIEWPORT_WIDTH + 10, 90))));
            frames(game, 1);
            assertEquals(Arrays.asList(inView), beams);
        }
    }

    private static void tap(Mijuego game) {
        // Sets the fire flag directly instead of touching the screen, then renders one frame.
        Variables.FUEGO_TOUCHED = true;
        frames(game, 1);
    }

    @Test
    public void aBeamThatHitsSeveralEnemiesIsRemovedOnceAndScoresEach() {
        Mijuego game = start();
        Screen screen = game.getScreen();
        List<beanBase> beams = field(screen, "beamList");
        List<shipBase> enemies = field(screen, "enemyList");
        // One beam overlaps two enemies at y 57 and 61. After three frames it must be gone,
        // removed once, and the score, reset to 0 by start, must be 2 * POINTS.
        beams.add(new beam1(MyGameScreen1.enemy, new Vector2(150, 60)));
        enemies.add(new enemigo1((MyGameScreen1) screen, MyGameScreen1.enemy, MyGameScreen1.enemy, new Vector2(155, 57)));
        enemies.add(new enemigo1((MyGameScreen1) screen, MyGameScreen1.enemy, MyGameScreen1.enemy, new Vector2(155, 61)));
        frames(game, 3);
        assertTrue(beams.isEmpty());
        assertEquals(2 * shipBase.POINTS, Variables.score);
    }

    @Test
    public void levelsSixAndSevenChargeAHitOnlyToTheBeamThatHit() {
        Mijuego game = start();
        Texture texture = MyGameScreen1.enemy;
        for (Function<Mijuego, Screen> level : Arrays.<Function<Mijuego, Screen>>asList(MyGameScreen6::new, MyGameScreen7::new)) {
            game.setScreen(level.apply(game));
            todaslasScreen screen = (todaslasScreen) game.getScreen();
            List<beanBase> beams = field(screen, "beamList");
            List<shipBase> enemies = field(screen, "enemyList");
            // After three frames the beam that hit an enemy must read 1 and the untouched beam 2,
            // and both must stay in the list. On level six, a saucer then takes the hit beam's
            // last count and removes it.
            beanBase hit = new beam1(texture, new Vector2(100, 40)), miss = new beam1(texture, new Vector2(100, 120));
            beams.addAll(Arrays.asList(hit, miss));
            enemies.add(new enemigo1(screen, texture, texture, new Vector2(105, 37)));
            frames(game, 3);
            assertEquals(1, hit.gettoques());
            assertEquals(2, miss.gettoques());
            assertEquals(Arrays.asList(hit, miss), beams);
            if (screen instanceof MyGameScreen6) {
                List<EnemyShip_saucer> saucers = field(screen, "enemyList2");
                saucers.add(new EnemyShip_saucer(30f, texture, 105, 41));
                frames(game, 2);
                assertEquals(Arrays.asList(miss), beams);
            }
        }
    }

    @Test
    public void eachLevelSpawnsSaucersBelowAClimbedCameraLikeItsOtherShips() {
        Mijuego game = start();
        for (Function<Mijuego, Screen> level : Arrays.<Function<Mijuego, Screen>>asList(MyGameScreen1::new, MyGameScreen2::new,
                MyGameScreen3::new, MyGameScreen4::new, MyGameScreen5::new, MyGameScreen6::new, MyGameScreen7::new)) {
            game.setScreen(level.apply(game));
            TiledMap map = field(game.getScreen(), "tileMap");
            // UP and DOWN are off so the camera stays at 30. The first saucer must then spawn at y
            // (244 - map y) * 480 / 244 - 30 in integer arithmetic; for a map y of 122 that is 122
            // * 480 / 244 - 30 = 240 - 30 = 210.
            Rectangle first = ((RectangleMapObject) map.getLayers().get("Capa de Objetos 1").getObjects().get(0)).getRectangle();
            Variables.UP_TOUCHED = Variables.DOWN_TOUCHED = false;
            Variables.SCROLLTRACKER_X = first.x - 100;
            Variables.SCROLLTRACKER_Y = 30;
            frames(game, 1);
            List<EnemyShip_saucer> saucers = field(game.getScreen(), "enemyList2");
            assertEquals((244 - (int) first.y) * 480 / 244 - 30, saucers.get(0).getY(), 0f);
        }
    }

    @Test
    public void theUnusedVoidShipIsHitWhereverItIsDrawn() {
        Mijuego game = start();
        Player player = ((MyGameScreen1) game.getScreen()).getPlayer();
        frames(game, 1);
        Rectangle box = player.getBoundingRectangle();
        // The ship is placed 4 px inside the right edge of the player's box at its bottom, then
        // updated with zero delta and drawn, and it must still collide.
        EnemyShip_void ship = new EnemyShip_void(1, 0f, MyGameScreen1.enemy, (int) (box.x + box.width) - 4, (int) box.y);
        ship.update(0);
        ship.draw(mock(Batch.class));
        assertTrue(ship.collisione(player));
    }

    @Test
    public void levelOnesPauseKeepsTheShotSound() {
        Audio audio = Gdx.audio;
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        try {
            Screen screen = start().getScreen();
            // Pausing level one must not dispose its shot sound.
            screen.pause();
            verify((Sound) field(screen, "disparo"), never()).dispose();
        } finally {
            Gdx.audio = audio;
        }
    }

    @Test
    public void cellsAreBlockedOnlyByATileWithTheBlockedProperty() {
        Player player = ((MyGameScreen1) start().getScreen()).getPlayer();
        // (5, 5) must be blocked while (5, 100) and (5, 250) are not. A point a million pixels out
        // counts as unblocked rather than failing.
        assertTrue(player.isCellBlocked(5, 5));
        assertFalse(player.isCellBlocked(5, 250));
        assertFalse(player.isCellBlocked(5, 100));
        assertFalse(player.isCellBlocked(1e6f, 5));
    }

    @Test
    public void sumHealthTakesDamageAsPositiveAndStaysWithinZeroAndOne() {
        Player player = ((MyGameScreen1) start().getScreen()).getPlayer();
        // A positive argument is taken off health. From 1 after start, 0.25 gives 0.75 and -0.125
        // gives 0.875; 2 and -2 must clamp to 0 and 1.
        player.sumHealth(.25f);
        assertEquals(.75f, Variables.health, 1e-6f);
        player.sumHealth(-.125f);
        assertEquals(.875f, Variables.health, 1e-6f);
        player.sumHealth(2f);
        assertEquals(0f, Variables.health, 0f);
        player.sumHealth(-2f);
        assertEquals(1f, Variables.health, 0f);
    }

    @Test
    public void theHealthBarIsAsWideAsTheHealth() {
        MyGameScreen1 screen = (MyGameScreen1) start().getScreen();
        BarraActor bar = field(screen, "vidanave");
        Texture barra = field(screen, "barra");
        Batch batch = mock(Batch.class);
        // The bar draws the barra texture 200 px times health wide and 18 px high: 100 px at 0.5
        // and 200 px at 1.
        Variables.health = .5f;
        bar.draw(batch, 1);
        Variables.health = 1f;
        bar.draw(batch, 1);
        verify(batch).draw(barra, bar.getX(), bar.getY(), 100f, 18f);
        verify(batch).draw(barra, bar.getX(), bar.getY(), 200f, 18f);
    }
}
