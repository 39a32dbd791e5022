/*
 * Runs level 4 as a horizontally scrolling shooter over a Tiled map: the constructor loads
 * textures, show() builds the map, camera, audio, HUD stage and player, and render() advances one
 * frame. Each frame cameraUpdate scrolls the camera right and, on input, up or down; render then
 * fires player beams, culls and collides entities, spawns enemies and prizes from queued map
 * objects once the scroll reaches them, and draws everything in one sprite batch. Entities live in
 * viewport coordinates, so vertical camera moves are applied to them in reverse. Scroll offsets,
 * score, level and input flags are shared through static fields of Variables. Lists and the player
 * are created in show(), so it must run before render().
 */
package com.selmevel.tiled.SCREEN;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.TimeUtils;
import com.selmevel.tiled.EnemyShip_saucer;
import com.selmevel.tiled.InputHandler;
import com.selmevel.tiled.Player;
import com.selmevel.tiled.Variables;
import com.selmevel.tiled.actors.BarraActor;
import com.selmevel.tiled.balas.BeanAlien;
import com.selmevel.tiled.balas.beam1;
import com.selmevel.tiled.balas.beanBase;
import com.selmevel.tiled.herenciaNaves.enemigo1;
import com.selmevel.tiled.herenciaNaves.enemigo2;
import com.selmevel.tiled.herenciaNaves.enemigo3;
import com.selmevel.tiled.herenciaNaves.enemigo4;
import com.selmevel.tiled.herenciaNaves.enemigo5;
import com.selmevel.tiled.herenciaNaves.enemigo6;
import com.selmevel.tiled.herenciaNaves.shipBase;
import com.selmevel.tiled.herenciaPremios.premio1;
import com.selmevel.tiled.herenciaPremios.premioBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyGameScreen4 extends BaseScreen implements todaslasScreen{
    /**
     * Beams fired by the player; each is removed once its x passes VIEWPORT_WIDTH or it hits a
     * ship or saucer.
     */
    private List<beanBase> beamList;
    /**
     * Beams added through metebalaalien; removed when far left of the player or on hitting the
     * player.
     */
    private List<beanBase> beamListAlien;
    /**
     * Prizes on screen, spawned from the prize map layer and removed past the left edge or on
     * pickup.
     */
    private List<premioBase> premiosList;
    private Texture tbeam;
    private Texture enemy2;
    private Skin skin;
    private TextureAtlas atlas;
    private  long time2;
    /**
     * Camera y right after setToOrtho; vertical panning stays between this value and 64 units
     * above it.
     */
    private float cam_Ystart;
    /**
     * Horizontal distance scrolled in the latest frame, velocidadPantalla times delta, not a
     * per-second rate.
     */
    public float scrollSpeed;
    /**
     * Scroll rate in world units per second, also handed to each prize when it spawns.
     */
    private int velocidadPantalla;
    private TiledMap tileMap;
    private OrthogonalTiledMapRenderer tileMapRenderer;
    /**
     * Ships of types enemigo1 to enemigo6, spawned from the capa_6_naves layer.
     */
    private List<shipBase> enemyList;
    private List<EnemyShip_saucer> enemyList2;
    private OrthographicCamera cam;
    private ShapeRenderer shapeRenderer;
    private beam1 beam = null;
    private BeanAlien beamalien = null;
    private Texture ship_middle;
    private Texture ship_up;
    private Texture ship_down;
    private Player player;
    private InputHandler inputHandler;
    private TiledMapTileLayer collisionLayer;
    private MapLayer mapLayer;
    private MapObjects rectangles;
    private MapObjects circulos;
    /**
     * Ship objects from capa_6_naves not yet spawned; an entry leaves this list when it spawns.
     */
    private List<MapObject> objetosCogidosList;
    /**
     * Saucer objects from Capa de Objetos 1 not yet spawned.
     */
    private List<MapObject> objetosCogidosList2;
    /**
     * Prize objects from capa de premios not yet spawned.
     */
    private List<MapObject> objetosCogidosListpremios;
    private SpriteBatch sb;
    private long time;
    private BarraActor vidanave;
    private Stage stage;
    private Music music_level1;
    private Texture barra;
    private Label label;
    private Sound explocion;
    private Sound coin;
    private Sound disparo;
    /**
     * Static, so one texture is shared by every instance and replaced each time a screen of this
     * class is built; hide() disposes it.
     */
    public static Texture enemy;
    public static Texture enemyscorpion;
    private int viewportWidth;
    private int halfViewportHeight;
    private Texture tbeamAlien;
    private Texture tbeamAlien2;
    private RectangleMapObject naveRectangleMapObject;
    /**
     * Static prize texture, reassigned by the constructor and disposed in hide().
     */
    public static Texture premio;
    private RectangleMapObject premioRectangleMapObject;



    /**
     * Sets the level number to 4 and a scroll rate of 50 units per second, and loads the textures;
     * beams.png is loaded three separate times so each Texture is disposed on its own in hide().
     * Map, audio, camera and lists wait until show().
     */
    public MyGameScreen4(final Mijuego game) {
        super(game);
        Variables.nivel=4;
        velocidadPantalla=50;
        tbeam = new Texture("beams.png");
        enemy = new Texture("las6_naves.png");
        tbeamAlien = new Texture("beams.png");
        enemy2 = new Texture("ships_saucer.png");
        tbeamAlien2 = new Texture("beams.png");
        premio = new Texture("premio1.png");
        ship_middle = new Texture("ship_middle.png");
        ship_up = new Texture("ship_up.png");
        ship_down = new Texture("ship_down.png");
        viewportWidth = Variables.VIEWPORT_WIDTH;
        halfViewportHeight = Variables.VIEWPORT_HEIGHT / 2;
        time = TimeUtils.millis();
    }

    /**
     * Runs one frame in a fixed order: scroll, map, firing, culling, collisions, spawning,
     * drawing, HUD, then the game-over check. Every removal goes through Iterator.remove, which
     * lets the ArrayLists shrink while being walked without a ConcurrentModificationException.
     */
    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cameraUpdate(delta);
        // A level change in cameraUpdate has hidden this screen and released what it draws with.
        if (game.getScreen() != this) return;
        tileMapRenderer.setView(cam);
        tileMapRenderer.render();

        // FUEGO_TOUCHED is a one-shot flag: it is cleared below whether or not a volley was fired,
        // so a press during the cooldown is dropped rather than queued.
        if (Variables.FUEGO_TOUCHED) {

            // Fires only when the player's fire lapse exceeds 0.2; resetting it to 0 means the
            // next volley waits until it exceeds 0.2 again.
            if (player.getBulletFireLapse() > 0.2f)
            {
                player.setBulletFireLapse(0);
                // Two beams start half the player's width left of its x, one half its height above
                // y and one half below, cast to whole units; both share one sound.
                beam = new beam1(tbeam , new Vector2((int) (player.getX() - player.getWidth() / 2), (int) (player.getY() + player.getHeight() / 2)));
                beamList.add(beam);
                beam = new beam1(tbeam , new Vector2((int) (player.getX() - player.getWidth() / 2), (int) (player.getY() - player.getHeight() / 2)));
                beamList.add(beam);
                disparo.play();
            }
            Variables.FUEGO_TOUCHED = false;
        }
        // Player beams are dropped once x exceeds VIEWPORT_WIDTH, the right edge in viewport
        // coordinates.
        Iterator<beanBase> iterador1 = beamList.iterator();
        while (iterador1.hasNext()) {
            beanBase bala = iterador1.next();
            if (bala.getX() > Variables.VIEWPORT_WIDTH) {
                iterador1.remove();
            }
        }

        // Alien beams are dropped once they are more than VIEWPORT_HEIGHT units left of the
        // player's x.
        Iterator<beanBase> iterador6 = beamListAlien.iterator();
        while (iterador6.hasNext()) {
            beanBase balaalien = iterador6.next();
            if (balaalien.getX() < player.getX() - Variables.VIEWPORT_HEIGHT) {
                iterador6.remove();
            }
        }

        // Ships, saucers and prizes spawn at x = VIEWPORT_WIDTH and are dropped once x goes below
        // 0.
        Iterator<shipBase> iterador14 = enemyList.iterator();
        while (iterador14.hasNext()) {
            shipBase enemigo = iterador14.next();
            if (enemigo.getX() < 0) {
                iterador14.remove();
            }
        }

        Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator();
        while (iterador24.hasNext()) {
            EnemyShip_saucer enemigo2 = iterador24.next();
            if (enemigo2.getX() < 0) {
                iterador24.remove();
            }
        }

        Iterator<premioBase> iterador824 = premiosList.iterator();
        while (iterador824.hasNext()) {
            premioBase premio1 = iterador824.next();
            if (premio1.getX() < 0) {
                iterador824.remove();
            }
        }

        // An alien beam hitting the player puts the player back at one eighth of the viewport
        // width and mid height, removes the beam and passes 0.1 to sumHealth; the division is
        // integer, so a width of 800 gives x 100.
        Iterator<beanBase> iterador7 = beamListAlien.iterator();
        while (iterador7.hasNext()) {
            beanBase balaalien = iterador7.next();
            if (balaalien.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 8);
                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                iterador7.remove();
                player.sumHealth(0.1f);
                explocion.play();
            }
        }

        // Each player beam is tested against every ship; one beam can destroy several overlapping
        // ships in the same frame, scoring shipBase.POINTS for each, and the beam is removed once
        // after the inner loop so the outer iterator stays valid.
        Iterator<beanBase> iterador2 = beamList.iterator();
        while (iterador2.hasNext()) {
            beanBase bala = iterador2.next();
            boolean acierto = false;
            Iterator<shipBase> iterador3 = enemyList.iterator();
            while (iterador3.hasNext()) {
                shipBase enemigo = iterador3.next();
                if (bala.collisione(enemigo)) {
                    acierto = true;
                    iterador3.remove();
                    Variables.score += shipBase.POINTS;
                    explocion.play();
                }
            }
            if (acierto) {
                iterador2.remove();
            }
        }

        // Same test against saucers, run after the ship pass, so a beam already spent on a ship is
        // gone and cannot also hit a saucer.
        Iterator<beanBase> iterador22 = beamList.iterator();
        while (iterador22.hasNext()) {
            beanBase bala = iterador22.next();
            boolean acierto2 = false;
            Iterator<EnemyShip_saucer> iterador23 = enemyList2.iterator();
            while (iterador23.hasNext()) {
                EnemyShip_saucer enemigo = iterador23.next();
                if (bala.collisione(enemigo)) {
                    acierto2 = true;
                    iterador23.remove();
                    Variables.score += EnemyShip_saucer.POINTS;
                    explocion.play();
                }
            }
            if (acierto2) {
                iterador22.remove();
            }
        }


        // Ramming a ship resets the player to one fifth of the viewport width and mid height,
        // passes 0.05 to sumHealth and removes the ship; a saucer passes 0.1 instead.
        Iterator<shipBase> iterador4 = enemyList.iterator();
        while(iterador4.hasNext())
        {
            shipBase enemigo = iterador4.next();
            if(enemigo.collisione(player))
            {
                player.setX(Variables.VIEWPORT_WIDTH/5);
                player.setY(Variables.VIEWPORT_HEIGHT/2);
                player.sumHealth(0.05f);
                iterador4.remove();
                explocion.play();
            }
        }

        Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator();
        while(iterador34.hasNext())
        {
            EnemyShip_saucer enemigo2 = iterador34.next();
            if(enemigo2.collisione(player))
            {
                player.setX(Variables.VIEWPORT_WIDTH/5);
                player.setY(Variables.VIEWPORT_HEIGHT/2);
                player.sumHealth(0.1f);
                iterador34.remove();
                explocion.play();
            }
        }


        // Picking up a prize adds the premio1 class's POINTS to the score and passes -0.05 to
        // sumHealth, the opposite sign of every hit above.
        Iterator<premioBase> iterador434 = premiosList.iterator();
        while(iterador434.hasNext())
        {
            premioBase premio = iterador434.next();

            if(premio.collisione(player))
            {
                Variables.score += premio1.POINTS;
                player.sumHealth(-0.05f);
                iterador434.remove();
                coin.play();
            }

        }



        // spawn map objects once they enter the visible scroll range
        Iterator<MapObject> iterador12 = objetosCogidosList.iterator();
        while(iterador12.hasNext())
        {
            MapObject enemigocogido = iterador12.next();
            // Every object in the three spawn layers must be a RectangleMapObject, or this cast
            // throws.
            naveRectangleMapObject  = (RectangleMapObject) enemigocogido;
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int)naveRectangleMapObject.getRectangle().getY();
            // The window lies strictly between the scroll offset and one viewport width beyond it,
            // so an object exactly on either edge waits. With SCROLLTRACKER_X 1000 and a width of
            // 800, an object at x 1500 spawns and one at 1800 does not yet.
            int caminodelante = (int)(Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int)Variables.SCROLLTRACKER_X;
            if (posicionX < caminodelante && posicionX > caminoatras) {

                // Names are matched exactly against enemigo1 to enemigo6; an object whose name
                // matches none stays queued and is checked again every frame.
                if(enemigocogido.getName().contentEquals("enemigo1") )
                {
                    // The ship starts at the right edge with y flipped from map space: 244 minus
                    // the map y, less the vertical scroll. A map y of 100 with SCROLLTRACKER_Y 10
                    // gives 134.
                    enemyList.add(new enemigo1(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo2") )
                {
                    enemyList.add(new enemigo2(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo3") )
                {
                    enemyList.add(new enemigo3(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo4") )
                {
                    enemyList.add(new enemigo4(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo5") )
                {
                    enemyList.add(new enemigo5(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo6") )
                {
                    enemyList.add(new enemigo6(this, enemy , tbeamAlien ,new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
            }
        }

        // Prizes use the same window and y formula as ships and take the screen's scroll rate.
        Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();
        while(iterador322.hasNext())
        {
            MapObject premiocogido = iterador322.next();
            premioRectangleMapObject  = (RectangleMapObject) premiocogido;
            int posicionX = (int) premioRectangleMapObject.getRectangle().getX();
            int posicionY = (int)premioRectangleMapObject.getRectangle().getY();
            int caminodelante = (int)(Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int)Variables.SCROLLTRACKER_X;
            if (posicionX < caminodelante && posicionX > caminoatras) {
                premiosList.add(new premio1(premio, new Vector2(Variables.VIEWPORT_WIDTH,244-posicionY -Variables.SCROLLTRACKER_Y),velocidadPantalla ));
                iterador322.remove();
            }

        }

        // Saucers use the same spawn window but scale their y differently, as noted below.
        Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();
        while(iterador122.hasNext())
        {
            MapObject enemigocogido = iterador122.next();
            enemigocogido  = (RectangleMapObject) enemigocogido;

            naveRectangleMapObject = (RectangleMapObject) enemigocogido;
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int)naveRectangleMapObject.getRectangle().getY();
            int caminodelante = (int)(Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int)Variables.SCROLLTRACKER_X;
            if (posicionX < caminodelante && posicionX > caminoatras) {

                // The saucer y is flipped and scaled from 244 to 480 in integer arithmetic, less
                // SCROLLTRACKER_Y. For example, posicionY 122 gives (122 * 480) / 244 = 240.
                enemyList2.add(new EnemyShip_saucer(30,enemy2, Variables.VIEWPORT_WIDTH,(int) ((244-posicionY)*480/244 - Variables.SCROLLTRACKER_Y)));
                iterador122.remove();
            }

        }



        // Each entity is updated and then drawn inside one batch; later loops draw on top, so
        // prizes cover saucers, which cover alien beams, then ships, player beams and the player.
        sb.begin();
        player.update(delta);
        player.draw(sb);

        for (beanBase a : beamList) {
            a.update(delta);
            a.draw(sb);
        }
        for (shipBase b : enemyList) {
            b.update(delta);
            b.draw(sb);
        }

        for (beanBase c : beamListAlien) {
            c.update(delta);
            c.draw(sb);
        }

        for (EnemyShip_saucer d : enemyList2) {
            d.update(delta);
            d.draw(sb);
        }

        for (premioBase e : premiosList) {
            e.update(delta);
            e.draw(sb);
        }

        sb.end();
        // Life is health times 100 truncated to an int; a health of 0.755 shows 75.
        label.setText("life : "+(int)(player.getHealth()*100) + "                                 Score :" + Variables.score );

        // The stage draws before act, so changes made during act appear in the next frame.
        stage.draw();
        stage.act();


        // Game over needs health exactly 0; this is the last statement, so nothing else in this
        // frame runs after the switch.
        if(player.getHealth()==0)
        {
            game.setScreen(new GameOverScreen(game));
        }
    }

    /**
     * Moves the camera each frame and records the motion in SCROLLTRACKER_X and SCROLLTRACKER_Y,
     * which the spawn code compares map positions against.
     */
    public void cameraUpdate(float delta) {
        // The vertical step is the player's speed times delta; a speed of 100 at delta 0.016 gives
        // 1.6 units.
        float playerSpeed = player.getSpeed()*delta;
        scrollSpeed = velocidadPantalla*delta;
        // moving the camera vertically shifts all on-screen objects the opposite way
        if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED && !player.paro) {

            // Panning happens only when exactly one of up and down is held and player.paro is
            // false. The bound is tested before the move, so the camera can overshoot
            // cam_Ystart+64 by up to one step.
            if (cam.position.y < cam_Ystart+64) {
                cam.translate(0, playerSpeed);
                Variables.SCROLLTRACKER_Y +=  playerSpeed;
                // Every entity moves down by the same step so it keeps its place on the map while
                // the camera rises.
                if(beamList!=null)
                    for (beanBase b : beamList) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if(enemyList2!=null)
                    for (EnemyShip_saucer b : enemyList2) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if(beamListAlien!=null)
                    for (beanBase c : beamListAlien) {
                        c.setY(c.getY() - playerSpeed);
                    }
                if(enemyList!=null)
                    for (shipBase b : enemyList) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if(premiosList!=null)
                    for (premioBase e : premiosList) {
                        e.setY(e.getY() - playerSpeed);
                    }
            }

        }
        if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED && !player.paro) {
            // The lower bound is cam_Ystart; here entities shift up by the step, mirroring the
            // branch above.
            if (cam.position.y > cam_Ystart) {
                cam.translate(0, -playerSpeed);
                Variables.SCROLLTRACKER_Y -=  playerSpeed;
                if(beamList!=null)
                    for (beanBase b : beamList) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if(enemyList2!=null)
                    for (EnemyShip_saucer b : enemyList2) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if(beamListAlien!=null)
                    for (beanBase c : beamListAlien) {
                        c.setY(c.getY() + playerSpeed);
                    }
                if(enemyList!=null)
                    for (shipBase b : enemyList) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if(premiosList!=null)
                    for (premioBase e : premiosList) {
                        e.setY(e.getY() + playerSpeed);
                    }
            }

        }

        // Horizontal scroll runs every frame regardless of input; at the rate of 50 and delta 0.02
        // it advances 1 unit.
        cam.translate(scrollSpeed, 0);
        Variables.SCROLLTRACKER_X +=  scrollSpeed;
        // Past 5280 units the next level starts; from 0 at 50 units per second that takes about
        // 105.6 seconds. The camera update below still runs after the switch.
        if (Variables.SCROLLTRACKER_X > 5280)
        {
            changeMap();
        }
        cam.update();
    }

    /**
     * Switches to MyGameScreen5, which hides this screen.
     */
    void changeMap()
    {
        game.setScreen( new MyGameScreen5(game));
    }


    /**
     * Returns the distance scrolled in the latest frame, not the per-second rate held in
     * velocidadPantalla.
     */
    public float getScrollSpeed()
    {
        return scrollSpeed;
    }

    /**
     * Builds everything render needs: HUD stage and skin, input, audio, camera, batch, map, spawn
     * queues, entity lists, player and health bar.
     */
    @Override
    public void show() {
        stage = new Stage();
        //fuente
        skin = new Skin();
        // Font size is the window width divided by 19 in integer arithmetic; a width of 760 pixels
        // gives 40.
        BitmapFont font = fontGeneration(Gdx.graphics.getWidth() / 19);
        atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
        // Atlas regions and the generated font are registered before skin.json is loaded, so the
        // JSON can refer to them by name.
        skin.addRegions(atlas);
        skin.add("font", font, font.getClass());
        skin.load(Gdx.files.internal("gui/skin.json"));

        //inicialización label
        label = new Label("Skip Intro", skin);

        // Its initial text is replaced every frame by render with life and score; it sits at (20,
        // 640), above the health bar.
        label.setPosition(20,640);
        label.setScale(0.23f);
        stage.addActor(label);

        InputHandler myInputProc = new InputHandler(getPlayer());
        Gdx.input.setInputProcessor(myInputProc);

        music_level1 = Gdx.audio.newMusic(Gdx.files.internal("twinz.ogg"));
        // The level music loops until hide() stops it.
        music_level1.setLooping(true);
        music_level1.play();

        explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
        coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));
        cam = new OrthographicCamera();
        cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
        // setToOrtho centres the camera, so this is half the viewport height, the lower bound for
        // vertical panning.
        cam_Ystart = cam.position.y;

        sb = new SpriteBatch();
        // Both renderers receive the camera's matrix once here; render does not set it again.
        sb.setProjectionMatrix(cam.combined);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);
        // level4.tmx must contain every layer named below, or get returns null and the following
        // calls fail.
        tileMap = new TmxMapLoader().load("level4.tmx");
        tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);

        // Objects are copied into ArrayLists so spawned entries can be removed without changing
        // the map's own layers.
        objetosCogidosList = new ArrayList<MapObject>();
        mapLayer = tileMap.getLayers().get("capa_6_naves");
        rectangles = mapLayer.getObjects();
        for (MapObject rectangle : rectangles) {
            objetosCogidosList.add(rectangle);
        }

        objetosCogidosList2 = new ArrayList<MapObject>();
        mapLayer = tileMap.getLayers().get("Capa de Objetos 1");
        rectangles = mapLayer.getObjects();
        for (MapObject rectangle : rectangles) {
            objetosCogidosList2.add(rectangle);
        }


        objetosCogidosListpremios = new ArrayList<MapObject>();
        mapLayer = tileMap.getLayers().get("capa de premios");
        circulos = mapLayer.getObjects();
        for (MapObject circulo : circulos) {
            objetosCogidosListpremios.add(circulo);
        }

        // The entity lists start empty each time show runs.
        beamList = new ArrayList<beanBase>();
        enemyList = new ArrayList<shipBase>();
        beamListAlien = new ArrayList<beanBase>();
        enemyList2 = new ArrayList<EnemyShip_saucer>();
        premiosList = new ArrayList<premioBase>();
        // This layer must be a tile layer; the player receives it along with the middle ship
        // texture.
        collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
        player = new Player( collisionLayer, ship_middle);



        //barra de vida

        barra = new Texture("barravida.png");
        // The health bar reads from the player and sits at (20, 615), just under the label.
        vidanave=new BarraActor(player,barra);
        vidanave.setScale(1.9f);
        vidanave.setPosition(20,615);
        stage.addActor(vidanave);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases what the screen draws and plays with, including the static enemy and premio
     * textures shared by all instances.
     */
    @Override
    public void hide() {
        stage.dispose();
        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();
        music_level1.stop();
        music_level1.dispose();
        enemy2.dispose();
        tbeamAlien2.dispose();
        premio.dispose();
        ship_middle.dispose();
        ship_up.dispose();
        ship_down.dispose();
        barra.dispose();
        explocion.dispose();
        coin.dispose();
        disparo.dispose();
        sb.dispose();
        shapeRenderer.dispose();
        tileMap.dispose();
        tileMapRenderer.dispose();
        skin.dispose();
        atlas.dispose();
    }

    @Override
    public void dispose() {

        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();
        music_level1.stop();
        music_level1.dispose();
    }

    /**
     * Returns the player created in show(), or null before then.
     */
    public Player getPlayer(){
        return player;
    }

    /**
     * Builds a blue, bordered font at the given pixel size from ClearSansBold.ttf, containing only
     * the Cyrillic and Latin characters listed; glyphs outside them are not generated. The
     * generator is released at once, and the caller owns the returned font.
     */
    public static BitmapFont fontGeneration(int size) {

        String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
        String RUSSIAN_CHARACTERS = "АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.BLUE;
        parameter.borderColor = Color.BLUE;
        parameter.shadowColor = new Color(0.0f, 0.0f, 0.0f, 1);
        parameter.borderWidth = 1f;
        parameter.size = size;
        parameter.characters = (RUSSIAN_CHARACTERS+FONT_CHARACTERS);
        BitmapFont font = generator.generateFont(parameter);
        generator.dispose(); // don't forget to dispose to avoid memory leaks!

        return font;

    }

    /**
     * Enemy ships are constructed with this screen; this method is how alien beams join the list
     * that render culls, tests against the player and draws.
     */
    @Override
    public void metebalaalien(beanBase beamalien) {
        beamListAlien.add(beamalien);
    }
}
