/*
 * Runs the first level of a side-scrolling shooter on a libGDX screen. show() loads the map,
 * sounds and HUD, builds three spawn queues from object layers of level1.tmx, and creates the
 * player. Each render() then does the following in order: scroll the camera through cameraUpdate,
 * fire player beams, cull off-screen objects, resolve collisions, spawn queued enemies and prizes
 * whose map x has entered the visible window, and update and draw everything plus the HUD stage.
 * State is shared through static Variables fields (score, health, touch flags, scroll trackers),
 * and metebalaalien is how alien beams reach this screen's list. When SCROLLTRACKER_X passes 81 *
 * 64 the level hands over to MyGameScreen2.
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
import com.selmevel.tiled.AdsController;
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

public class MyGameScreen1 extends BaseScreen implements todaslasScreen {

    /**
     * Static and reassigned by every constructor call, so the enemy sprite sheet is reachable
     * without a screen reference and is replaced each time a screen is built.
     */
    public static Texture enemy;
    public static Texture premio;
    public static Texture enemyscorpion;
    private Texture barra;
    private TiledMap tileMap;
    private OrthogonalTiledMapRenderer tileMapRenderer;
    private OrthographicCamera cam;

    /**
     * Player beams; cleared of entries past the right edge and tested against both enemy lists
     * every frame.
     */
    private List<beanBase> beamList;
    /**
     * Alien beams, filled only through metebalaalien and tested only against the player.
     */
    private List<beanBase> beamListAlien;
    private List<shipBase> enemyList;

    private List<EnemyShip_saucer> enemyList2;
    private List<premioBase> premiosList;


    /**
     * Spawn queue for the six enemy types: map objects not yet spawned. Each is removed once
     * spawned, so every map object yields at most one enemy.
     */
    private List<MapObject> objetosCogidosList;
    private List<MapObject> objetosCogidosList2;
    private List<MapObject> objetosCogidosListpremios;
    private Player player;
    private InputHandler inputHandler;

    private RectangleMapObject naveRectangleMapObject;
    private RectangleMapObject premioRectangleMapObject;
    private SpriteBatch sb;
    private ShapeRenderer shapeRenderer;
    private Texture ship;
    private beam1 beam = null;
    private BeanAlien beamalien = null;
    private AdsController adsController;
    private MapLayer objetolayer;
    /**
     * Horizontal scroll of the current frame in pixels, recomputed in cameraUpdate as
     * velocidadPantalla * delta.
     */
    public float scrollSpeed;
    private TiledMapTileLayer collisionLayer;
    private MapObjects naves;
    private  MapObjects naves2;
    private  MapObjects circulos;
    /**
     * Horizontal scroll rate in pixels per second; also handed to each premio1 so prizes can use
     * the same speed.
     */
    private int velocidadPantalla;
    /**
     * Camera y right after setToOrtho; vertical scrolling is kept between this value and this
     * value + 64.
     */
    private float cam_Ystart;
    private Texture tbeam;
    private Texture tbeamAlien;
    private Texture enemy2;
    private Texture tbeamAlien2;
    private Stage stage;
    private Skin skin;
    private TextureAtlas atlas;
    private Label label;
    private Music music_level1;
    private Sound explocion;
    private Sound coin;
    private Texture ship_middle;
    private Texture ship_up;
    private Texture ship_down;
    private int startX;
    private int startY;

    private BarraActor vidanave;
    private long time2;

    private long time;
    private Sound disparo;

    /**
     * The constructor only loads textures and resets level state. Everything tied to the map,
     * audio, input and HUD is created in show().
     */
    public MyGameScreen1(final Mijuego game) {
        super(game);
        this.adsController = game.adsController;
        Variables.nivel = 1;

        //velocidad del scroll
        velocidadPantalla = 50;

        //la imagen del beam
        tbeam = new Texture("beams.png");
        //la imagen de la nave enemiga
        enemy = new Texture("las6_naves.png");
        // beams.png is loaded three times into separate Texture objects, and each one is released
        // separately in hide().
        tbeamAlien = new Texture("beams.png");
        enemy2 = new Texture("ships_saucer.png");
        tbeamAlien2 = new Texture("beams.png");
        premio = new Texture("premio1.png");

        ship_middle = new Texture("ship_middle.png");
        ship_up = new Texture("ship_up.png");
        ship_down = new Texture("ship_down.png");

        // show() resets health and score again, so a fresh show also starts from full health and
        // zero score.
        Variables.health = 1.0f;
        Variables.score = 0;

        startX = Variables.VIEWPORT_WIDTH;
        startY = Variables.VIEWPORT_HEIGHT / 2;
        time = TimeUtils.millis();


    }

    /**
     * The order of steps matters. Culling and collisions run before spawning, so a newly spawned
     * object is first tested on the following frame; all movement happens in the update calls
     * inside the batch.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Clear screen
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cameraUpdate(delta);
        // A level change in cameraUpdate has hidden this screen and released what it draws with.
        if (game.getScreen() != this) return;
        tileMapRenderer.setView(cam);
        // Render game map
        tileMapRenderer.render();
        // A fire request spawns two beams, one half a player height above the player's y and one
        // half below, at x minus half the width. For a player at (100, 200) sized 32x16, the beams
        // go to (84, 208) and (84, 192), with the int casts truncating fractions.
        if (Variables.FUEGO_TOUCHED) {
            if (player.getBulletFireLapse() > .4f) {
                player.setBulletFireLapse(0);
                disparo.play();
                beam = new beam1(tbeam, new Vector2((int) (player.getX() - player.getWidth() / 2), (int) (player.getY()
                        + player.getHeight() / 2)));
                beamList.add(beam);
                beam = new beam1(tbeam,
                        new Vector2((int) (player.getX() - player.getWidth() / 2), (int) (player.getY()
                                - player.getHeight() / 2)));
                beamList.add(beam);
            }
            // The flag is cleared even when the 0.4 cooldown blocks the shot, so a tap during the
            // cooldown is dropped rather than queued.
            Variables.FUEGO_TOUCHED = false;
        }
        Iterator<beanBase> iterador1 = beamList.iterator();
        while (iterador1.hasNext()) {
            beanBase bala = iterador1.next();
            if (bala.getX() > Variables.VIEWPORT_WIDTH) {
                iterador1.remove();
            }
        }
        // Alien beams are dropped once they are more than VIEWPORT_HEIGHT to the left of the
        // player's x.
        Iterator<beanBase> iterador6 = beamListAlien.iterator();
        while (iterador6.hasNext()) {
            beanBase balaalien = iterador6.next();
            if (balaalien.getX() < player.getX() - Variables.VIEWPORT_HEIGHT) {
                iterador6.remove();
            }
        }
        // Enemies, saucers and prizes are all dropped once their x goes below 0, which means they
        // have left the left edge in screen coordinates.
        Iterator<shipBase> iterador14 = enemyList.iterator();
        while (iterador14.hasNext()) {
            shipBase enemigo = iterador14.next();
            if (enemigo.getX() < 0) {
                iterador14.remove();
            }
        }
        Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator();
        while (iterador24.hasNext()) {
            EnemyShip_saucer enemigo21 = iterador24.next();
            if (enemigo21.getX() < 0) {
                iterador24.remove();
            }
        }
        Iterator<premioBase> iterador824 = premiosList.iterator();
        while (iterador824.hasNext()) {
            premioBase premio11 = iterador824.next();
            if (premio11.getX() < 0) {

                iterador824.remove();

            }
        }
        Iterator<beanBase> iterador7 = beamListAlien.iterator();
        while (iterador7.hasNext()) {
            beanBase balaalien = iterador7.next();

            // A hit from an alien beam puts the player back at one eighth of the viewport width
            // (integer division), mid height, and calls sumHealth(.05f).
            if (balaalien.collisione(player)) {

                player.setX(Variables.VIEWPORT_WIDTH / 8);

                player.setY(Variables.VIEWPORT_HEIGHT / 2);

                iterador7.remove();
                player.sumHealth(.05f);
                explocion.play();
            }
        }

        // Every beam is checked against every enemy, so one beam can destroy several overlapping
        // enemies in the same frame, each adding shipBase.POINTS whatever its subclass. The beam
        // itself is removed afterwards, through the outer iterator, if it hit anything.
        boolean acierto = false;
        Iterator<beanBase> iterador2 = beamList.iterator();
        while (iterador2.hasNext()) {
            beanBase bala2 = iterador2.next();
            acierto = false;
            Iterator<shipBase> iterador3 = enemyList.iterator();
            while (iterador3.hasNext()) {
                shipBase enemigo = iterador3.next();
                if (bala2.collisione(enemigo)) {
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
        // Beams removed in the loop above are gone by now, so one beam cannot also destroy a
        // saucer in the same frame.
        boolean acierto2 = false;
        Iterator<beanBase> iterador22 = beamList.iterator();
        while (iterador22.hasNext()) {
            beanBase bala2 = iterador22.next();
            acierto2 = false;
            Iterator<EnemyShip_saucer> iterador23 = enemyList2.iterator();
            while (iterador23.hasNext()) {
                EnemyShip_saucer enemigo21 = iterador23.next();
                if (bala2.collisione(enemigo21)) {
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
        Iterator<shipBase> iterador4 = enemyList.iterator();
        while (iterador4.hasNext()) {
            shipBase enemigo = iterador4.next();

            // Ramming an enemy resets the player to one fifth of the viewport width; a saucer ram
            // below does the same but passes .1f to sumHealth instead of .05f.
            if (enemigo.collisione(player)) {

                player.setX(Variables.VIEWPORT_WIDTH / 5);

                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                player.sumHealth(.05f);

                iterador4.remove();
                explocion.play();
            }
        }
        Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator();
        while (iterador34.hasNext()) {
            EnemyShip_saucer enemigo21 = iterador34.next();

            if (enemigo21.collisione(player)) {

                player.setX(Variables.VIEWPORT_WIDTH / 5);

                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                player.sumHealth(.1f);

                iterador34.remove();
                explocion.play();
            }


        }
        //colision de la nave con los premios
        Iterator<premioBase> iterador434 = premiosList.iterator();
        while (iterador434.hasNext()) {
            premioBase premio = iterador434.next();

            // Picking up a prize adds premio1.POINTS and passes a negative amount (-.02f) to
            // sumHealth, the opposite sign to the hits.
            if (premio.collisione(player)) {
                Variables.score += premio1.POINTS;
                player.sumHealth(-.02f);

                iterador434.remove();
                coin.play();
            }
        }

        Iterator<MapObject> iterador12s = objetosCogidosList.iterator();
        while (iterador12s.hasNext()) {
            MapObject enemigocogido = iterador12s.next();
            // The cast requires every object in this layer to be a rectangle.
            naveRectangleMapObject = ((RectangleMapObject) enemigocogido);
            int posicionX = (int) (naveRectangleMapObject.getRectangle().getX());
            int posicionY = (int) (naveRectangleMapObject.getRectangle().getY());
            int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) (Variables.SCROLLTRACKER_X);
            // An object spawns while its map x lies strictly between SCROLLTRACKER_X and
            // SCROLLTRACKER_X + VIEWPORT_WIDTH. With a tracker of 1000 and a width of 800, x from
            // 1001 to 1799 qualifies. The enemy appears at the right edge, at y = 244 - posicionY
            // - SCROLLTRACKER_Y; for example, 244 - 100 - 20 = 124.
            if (posicionX < caminodelante && posicionX > caminoatras) {
                // Names are matched exactly. An object inside the window whose name matches none
                // of the six is never removed, so it is checked again every frame.
                if (enemigocogido.getName().contentEquals("enemigo1")) {
                    enemyList.add(new enemigo1(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }
                if (enemigocogido.getName().contentEquals("enemigo2")) {
                    enemyList.add(new enemigo2(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }
                if (enemigocogido.getName().contentEquals("enemigo3")) {
                    enemyList.add(new enemigo3(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }
                if (enemigocogido.getName().contentEquals("enemigo4")) {
                    enemyList.add(new enemigo4(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }
                if (enemigocogido.getName().contentEquals("enemigo5")) {
                    enemyList.add(new enemigo5(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }
                if (enemigocogido.getName().contentEquals("enemigo6")) {
                    enemyList.add(new enemigo6(this, enemy, tbeamAlien, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y)));
                    iterador12s.remove();
                }

            }

        }
        //saco los premios de la capa del tmx
        Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();
        while (iterador322.hasNext()) {
            MapObject premiocogido = iterador322.next();
            premioRectangleMapObject = ((RectangleMapObject) premiocogido);
            int posicionX = (int) (premioRectangleMapObject.getRectangle().getX());
            int posicionY = (int) (premioRectangleMapObject.getRectangle().getY());
            int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) (Variables.SCROLLTRACKER_X);
            if (posicionX < caminodelante && posicionX > caminoatras) {
                // Prizes follow the same window and y rule as the enemies, and each gets the
                // current scroll rate.
                premiosList.add(new premio1(premio, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY - Variables.SCROLLTRACKER_Y), velocidadPantalla));
                iterador322.remove();
            }

        }
        Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();
        while (iterador122.hasNext()) {
            MapObject enemigocogido = iterador122.next();
            naveRectangleMapObject = ((RectangleMapObject) enemigocogido);
            int posicionX = (int) (naveRectangleMapObject.getRectangle().getX());
            int posicionY = (int) (naveRectangleMapObject.getRectangle().getY());
            int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) (Variables.SCROLLTRACKER_X);
            if (posicionX < caminodelante && posicionX > caminoatras) {
                // Saucer y is scaled with integer arithmetic, then SCROLLTRACKER_Y is taken off as
                // for the other spawns. For example, posicionY 122 gives (122 * 480) / 244 = 240.
                enemyList2.add(new EnemyShip_saucer(30f, enemy2, Variables.VIEWPORT_WIDTH, (int) ((244 - posicionY) * 480 / 244 - Variables.SCROLLTRACKER_Y)));
                iterador122.remove();
            }

        }
        // sb's projection was set once in show() from the starting camera, so sprites are drawn in
        // screen coordinates. Only the tile map follows the moving camera, which is why
        // cameraUpdate shifts sprites by hand when scrolling vertically.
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
        // Health is shown as an integer percentage: a health of 0.75 is displayed as "life : 75".
        label.setText("life : " + (int) (player.getHealth() * 100) + "                                 Score :" + Variables.score);

        stage.draw();
        stage.act();
        // Only an exact health of 0 switches to GameOverScreen.
        if (player.getHealth() == 0) {
            game.setScreen(new GameOverScreen(game));
        }
    }

    /**
     * Vertical scrolling uses the player's speed and only runs when exactly one of up or down is
     * held and player.paro is false. The range test comes before the move, so the camera can
     * overshoot cam_Ystart + 64 or cam_Ystart by up to one frame's step.
     */
    public void cameraUpdate(float delta) {
        float playerSpeed = player.getSpeed() * delta;
        scrollSpeed = velocidadPantalla * delta;

        //mover la pantalla cuando se consulte la flecha hacia arriba
        if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED && !player.paro) {
            if (cam.position.y < cam_Ystart + 64) {
                cam.translate(0, playerSpeed, 0);
                // SCROLLTRACKER_Y records the vertical offset that spawn positions subtract. Each
                // live object is shifted by the opposite amount, because sprites are in screen
                // space and must stay fixed relative to the scrolled map.
                Variables.SCROLLTRACKER_Y += playerSpeed;
                if (beamList != null)
                    for (beanBase b : beamList) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if (enemyList2 != null)
                    for (EnemyShip_saucer b : enemyList2) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if (beamListAlien != null)
                    for (beanBase c : beamListAlien) {
                        c.setY(c.getY() - playerSpeed);
                    }

                if (enemyList != null)
                    for (shipBase b : enemyList) {
                        b.setY(b.getY() - playerSpeed);
                    }
                if (premiosList != null)
                    for (premioBase e : premiosList) {
                        e.setY(e.getY() - playerSpeed);
                    }

            }
        }
        //mover la pantalla cuando se consulte la flecha hacia abajo
        if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED && !player.paro) {
            if (cam.position.y > cam_Ystart) {
                cam.translate(0, -playerSpeed, 0);
                Variables.SCROLLTRACKER_Y -= playerSpeed;
                if (beamList != null)
                    for (beanBase b : beamList) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if (enemyList2 != null)
                    for (EnemyShip_saucer b : enemyList2) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if (beamListAlien != null)
                    for (beanBase c : beamListAlien) {
                        c.setY(c.getY() + playerSpeed);
                    }
                if (enemyList != null)
                    for (shipBase b : enemyList) {
                        b.setY(b.getY() + playerSpeed);
                    }
                if (premiosList != null)
                    for (premioBase e : premiosList) {
                        e.setY(e.getY() + playerSpeed);
                    }
            }
        }

        // Horizontal scroll runs every frame regardless of input. At 50 px/s and 60 frames per
        // second, a frame moves about 0.83 px; going from 0 to past 81 * 64 = 5184 takes about 104
        // seconds.
        cam.translate(scrollSpeed, 0, 0);
        Variables.SCROLLTRACKER_X += scrollSpeed;
        if (Variables.SCROLLTRACKER_X > 81 * 64) {
            // changeMap replaces the screen, which hides and releases this one; render checks for
            // this right after cameraUpdate returns.
            changeMap();
        }
        cam.update();
    }

    void changeMap() {
        //cuando acabe de recorrer la pantalla designada vamos a la siguiente parte del nivel.
        game.setScreen(new MyGameScreen2(game));

    }

    /**
     * Returns the step from the most recent frame, not the per-second rate.
     */
    public float getScrollSpeed() {
        return scrollSpeed;
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * Must run before the first render, because the camera, batch, lists, map and player are all
     * created here.
     */
    @Override
    public void show() {
        adsController.showBannerAd();
        Variables.health = 1.0f;
        Variables.score = 0;
        stage = new Stage();
        skin = new Skin();
        // The font size is the screen width divided by 19 with integer division; for example, 1080
        // gives 56.
        BitmapFont font = fontGeneration(Gdx.graphics.getWidth()/19);
        atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
        skin.addRegions(atlas);
        // The font is registered under "font" before skin.json is loaded, so styles in that file
        // can refer to it by that name.
        skin.add("font", font, font.getClass());
        skin.load(Gdx.files.internal("gui/skin.json"));
        // The "Skip Intro" text is replaced by the life and score line on the first render.
        label = new Label("Skip Intro",skin);
        label.setPosition(20, 640);
        label.setScale(.23f);

        stage.addActor(label);

        InputHandler myInputProc = new InputHandler(getPlayer());

        Gdx.input.setInputProcessor(myInputProc);
        music_level1 = Gdx.audio.newMusic(Gdx.files.internal("Decimeter.ogg"));
        music_level1.setLooping(true);
        music_level1.play();
        explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
        coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));
        cam = new OrthographicCamera();
        cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
        cam_Ystart = cam.position.y;
        sb = new SpriteBatch();
        sb.setProjectionMatrix(cam.combined);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);
        tileMap = new TmxMapLoader().load("level1.tmx");
        tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);
        objetosCogidosList = new ArrayList<MapObject>();
        // Three object layers are copied into mutable lists, so spawned objects can be removed
        // from the queues without touching the map's own collections.
        objetolayer = tileMap.getLayers().get("capa_6_naves");
        naves = objetolayer.getObjects();
        for (MapObject nave : naves) {
            objetosCogidosList.add(nave);
        }

        objetosCogidosList2 = new ArrayList<MapObject>();
        objetolayer = tileMap.getLayers().get("Capa de Objetos 1");
        naves2 = objetolayer.getObjects();
        for (MapObject nave : naves2) {
            objetosCogidosList2.add(nave);
        }
        objetosCogidosListpremios = new ArrayList<MapObject>();
        objetolayer = tileMap.getLayers().get("capa de premios");
        circulos = objetolayer.getObjects();
        for (MapObject circulo : circulos) {
            objetosCogidosListpremios.add(circulo);
        }

        beamList = new ArrayList<beanBase>();
        enemyList = new ArrayList<shipBase>();
        beamListAlien = new ArrayList<beanBase>();
        enemyList2 = new ArrayList<EnemyShip_saucer>();
        premiosList = new ArrayList<premioBase>();

        //Player collision layer
        collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
        // Player receives the tile layer named "Capa de patrones 3" along with its starting
        // texture.
        player = new Player(collisionLayer, ship_middle);
        barra = new Texture("barravida.png");
        vidanave = new BarraActor(player, barra);
        vidanave.setScale(1.3f);
        vidanave.setPosition(290, 670);
        stage.addActor(vidanave);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        stage.dispose();
        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();

        music_level1.stop();
        music_level1.dispose();

        disparo.dispose();
        enemy2.dispose();
        tbeamAlien2.dispose();
        premio.dispose();
        ship_middle.dispose();
        ship_up.dispose();
        ship_down.dispose();
        barra.dispose();
        explocion.dispose();
        coin.dispose();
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

        disparo.dispose();
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Builds a blue, bordered font from ClearSansBold.ttf containing only the listed Cyrillic and
     * Latin characters; any other character has no glyph. The generator is released right after
     * generating, and the returned font belongs to the caller, here the skin.
     */
    public static BitmapFont fontGeneration(int size) {
        String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
        String RUSSIAN_CHARACTERS = "АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.BLUE;
        parameter.borderColor = Color.BLUE;
        parameter.shadowColor = new Color(0, 0, 0, 1);
        parameter.borderWidth = 1;
        parameter.size = size;
        parameter.characters = (RUSSIAN_CHARACTERS + FONT_CHARACTERS);

        BitmapFont font = generator.generateFont(parameter);
        generator.dispose();

        return font;
    }

    @Override
    public void metebalaalien(beanBase beamalien) {
        this.beamListAlien.add(beamalien);
    }
}
