/*
 * Runs one side-scrolling shooter level on the level7 tile map. show loads the map, copies three
 * of its object layers into spawn queues, and builds the player, camera, batch, HUD stage, sounds
 * and music. Each frame render first calls cameraUpdate, which scrolls right at a fixed rate, lets
 * the camera move up or down within 64 units, shifts every live entity against that vertical move,
 * and switches to MyGameScreen1 past the map's end. render then handles firing, drops off-screen
 * objects, resolves hits and pickups, turns queued map objects into enemies, saucers and prizes as
 * the scroll reaches them, and draws everything with the life and score label. Score, health and
 * the scroll offsets live in static Variables fields; hide releases the level's resources, so show
 * must run before render.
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
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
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
import com.selmevel.tiled.herenciaNaves.enemigo10;
import com.selmevel.tiled.herenciaNaves.enemigo11;
import com.selmevel.tiled.herenciaNaves.enemigo12;
import com.selmevel.tiled.herenciaNaves.enemigo2;
import com.selmevel.tiled.herenciaNaves.enemigo3;
import com.selmevel.tiled.herenciaNaves.enemigo4;
import com.selmevel.tiled.herenciaNaves.enemigo5;
import com.selmevel.tiled.herenciaNaves.enemigo6;
import com.selmevel.tiled.herenciaNaves.enemigo7;
import com.selmevel.tiled.herenciaNaves.enemigo8;
import com.selmevel.tiled.herenciaNaves.enemigo9;
import com.selmevel.tiled.herenciaNaves.shipBase;
import com.selmevel.tiled.herenciaPremios.premio1;
import com.selmevel.tiled.herenciaPremios.premioBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Esta clase muestra el mapa del nivel 7 y contiene todo el programa del juego.
 *
 * Entre distintas labores, carga el mapa, carga el jugador, ejecuta el
 * InputHandler y dibuja la barra y la puntuacion
 */
public class MyGameScreen7 extends BaseScreen implements todaslasScreen {

    /**
     * Moved right every frame and up or down within 64 units of cam_Ystart; render never sets the
     * batch projection again, so entities are kept in screen units: spawns use x = VIEWPORT_WIDTH
     * and culling tests against 0 and VIEWPORT_WIDTH.
     */
    private OrthographicCamera cam;

    private SpriteBatch sb;

    private Player player;

    /**
     * Camera y right after setToOrtho in show; the lower bound of vertical travel, with cam_Ystart
     * + 64 as the upper bound.
     */
    private float cam_Ystart;

    private Sound explocion ;
    private Sound coin ;
    private Sound disparo ;
    private Music music_level1;

    private TiledMap tileMap;

    private OrthogonalTiledMapRenderer tileMapRenderer;

    private TiledMapTileLayer collisionLayer;

    private InputHandler inputHandler;

    /**
     * Player shots, filled in render when firing; a shot is culled once its x passes
     * VIEWPORT_WIDTH.
     */
    private List<beanBase> beamList;

    /**
     * Horizontal distance scrolled in the latest cameraUpdate, velocidadPantalla times delta; for
     * example 50 * 0.02 = 1 unit.
     */
    public float scrollSpeed;

    /**
     * Holds only the most recently built shot; beamList owns every shot in flight.
     */
    private beam1 beam = null;

    private BeanAlien beamalien = null;

    /**
     * Enemy shots, created in show and filled through metebalaalien; render moves, draws, culls
     * and tests them against the player.
     */
    public List<beanBase> beamListAlien;

    /**
     * Scroll rate in units per second, set to 50 in the constructor and also handed to each
     * premio1.
     */
    private int velocidadPantalla ;

    /**
     * Ship enemies from the 'capa_naves_escorpion' layer; the shared shipBase type lets all twelve
     * variants pass through the same collision and draw loops.
     */
    private List<shipBase> enemyList;

    /**
     * Saucers from the 'Capa de Objetos 1' layer.
     */
    private List<EnemyShip_saucer> enemyList2;

    private List<premioBase> premiosList;

    /**
     * Static texture; the pickup loop in render declares a local of the same name that hides it
     * inside that loop.
     */
    public static Texture premio ;

    private Texture barra ;


    /**
     * Reused for each of the three object layers read in show.
     */
    private MapLayer objetolayer;

    private MapObjects naves;

    private MapObjects naves2;

    private MapObjects circulos;

    private MapObjects Casas;

    private RectangleMapObject naveRectangleMapObject;

    private RectangleMapObject premioRectangleMapObject;

    /**
     * Spawn queue of the enemy layer's objects; an entry is removed as soon as its ship is
     * created, so each map object spawns at most once.
     */
    private List<MapObject> objetosCogidosList;

    /**
     * Spawn queue for saucers, handled the same way.
     */
    private List<MapObject> objetosCogidosList2;

    private List<MapObject> objetosCogidosListcasas;

    /**
     * Spawn queue for prizes, handled the same way.
     */
    private List<MapObject> objetosCogidosListpremios;

    private Stage stage;

    private Skin skin;
    private TextureAtlas atlas;

    private BarraActor vidanave;


    private ShapeRenderer shapeRenderer;

    /**
     * Static like premio; hide releases them together with the instance textures.
     */
    public static Texture enemy,enemyscorpion;

    private Texture ship;

    private Texture tbeam,tbeamAlien,enemy2,tbeamAlien2,ship_middle;
    private Texture ship_up,ship_down,hierva;

    private Label label;
    private long time2;

    private TiledMapTileLayer.Cell cell2;

    private int viewportWidth;

    private int halfViewportHeight;

    private long time;


    private TextureRegion region0;


    /**
     * Loads every texture the level draws and resets the shared level number, health and score, so
     * each new instance starts a fresh run; show, not the constructor, builds the map, lists and
     * player.
     */
    public MyGameScreen7(Mijuego game) {
        super(game); // *** IMPORTANT! We refer to the base class, not the Game class
        Variables.nivel = 7;
        velocidadPantalla = 50;

        tbeam = new Texture("beams.png");
        enemyscorpion = new Texture("naves_escorpion.png");
        enemy = new Texture("las6_naves.png");
        tbeamAlien = new Texture("beams.png");
        enemy2 = new Texture("ships_saucer.png");
        tbeamAlien2 = new Texture("beams.png");
        premio = new Texture("premio1.png");
        ship_middle = new Texture("ship_middle.png");
        ship_up = new Texture("ship_up.png");
        ship_down = new Texture("ship_down.png");
        hierva = new Texture("grass018.png");


//hierva
        region0 = new TextureRegion(MyGameScreen7.this.hierva, 16, 16);
        // Wraps the 16 by 16 grass region as a static tile inside a map cell.
        cell2 = new TiledMapTileLayer.Cell();
        cell2.setTile(new StaticTiledMapTile(region0));


        // Health starts at 1.0, which render shows as life 100.
        Variables.health = 1.0f;
        Variables.score=0;

        viewportWidth = Variables.VIEWPORT_WIDTH;
        halfViewportHeight = Variables.VIEWPORT_HEIGHT / 2;

        time = TimeUtils.millis();

    }

    /*
     * El metodo render se invoca en cada fotograma: actualiza la camara,
     * gestiona disparos, colisiones y apariciones, y dibuja la pantalla.
     */
    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Camera movement comes first so the map is drawn with this frame's view, and because it
        // may switch screens.
        cameraUpdate(delta);
        // A level change in cameraUpdate has hidden this screen and released what it draws with.
        if (game.getScreen() != this) return;
        // setView picks the visible part of the map from the camera position set this frame.
        tileMapRenderer.setView(cam);
        tileMapRenderer.render();

        // Si se pulsa el disparo, se disparan dos balas desde la nave del jugador.
        if (Variables.FUEGO_TOUCHED) {
            //cuando el tiempo de disparo sea mayor a 0.3, se crean las balas y se agregan a beamList
            if(player.getBulletFireLapse() > 0.3f) {
                // Resetting the lapse makes the next pair wait until getBulletFireLapse again
                // exceeds 0.3.
                player.setBulletFireLapse(0);
                // Both shots start half a ship width behind the player's x, one half a height
                // above and one below its y, cut to whole units: a player at (100, 200) with width
                // 32 and height 16 fires from (84, 208) and (84, 192).
                beam = new beam1(tbeam,
                        new Vector2((int) (player.getX() - player.getWidth() / 2),
                                (int) (player.getY() + player.getHeight() / 2)));
                beamList.add(beam);
                beam = new beam1(tbeam,
                        new Vector2((int) (player.getX() - player.getWidth() / 2),
                                (int) (player.getY() - player.getHeight() / 2)));
                beamList.add(beam);
                disparo.play();
            }
            // The flag is cleared even when the lapse blocked the shot, so a press made too soon
            // is dropped, not kept for a later frame.
            Variables.FUEGO_TOUCHED = false;
        }

        // Culling comes before the collision loops, so nothing removed here can still hit or be
        // hit this frame.
        Iterator<beanBase> iterador1 = beamList.iterator();
        while(iterador1.hasNext()) {
            beanBase bala = iterador1.next();
            if (bala.getX() > Variables.VIEWPORT_WIDTH) {
                //elimina la bola porque ha rebasado la vpantalla
                iterador1.remove();
            }
        }
        //las balas alien que quedan atras del jugador se eliminan
        Iterator<beanBase> iterador6 = beamListAlien.iterator();
        while(iterador6.hasNext()) {
            beanBase balaalien = iterador6.next();
            // Alien shots go once they are more than VIEWPORT_HEIGHT units left of the player's x,
            // not at the screen edge.
            if (balaalien.getX() < player.getX() - Variables.VIEWPORT_HEIGHT ) {
                //elimina la bola porque ha rebasado la vpantalla
                iterador6.remove();
            }
        }
        //más eliminaciones de enemigos cuando han rebasado e ancho de la VP
        Iterator<shipBase> iterador14 = enemyList.iterator();
        while(iterador14.hasNext()) {
            shipBase enemigo = iterador14.next();
            // Enemies leave only past the left edge, x below 0.
            if (enemigo.getX() < 0 ) {
                //elimina el enemigo porque ha rebasado la vpantalla
                iterador14.remove();
            }
        }

        Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator();
        while(iterador24.hasNext()) {
            EnemyShip_saucer enemigo21 = iterador24.next();
            if (enemigo21.getX() < 0 ) {
                //elimina el enemigo porque ha rebasado la vpantalla
                iterador24.remove();
            }
        }

        Iterator<premioBase> iterador824 = premiosList.iterator();
        while(iterador824.hasNext()) {
            premioBase premio11 = iterador824.next();
            if (premio11.getX() < 0 ) {
                //elimina el premio porque ha rebasado la vpantalla
                iterador824.remove();
            }
        }

        Iterator<beanBase> iterador7 = beamListAlien.iterator();
        while(iterador7.hasNext()) {
            // Si la bola alien le da al player ,se le quita VIDA.
            // Además se TELETRASPORTA a otro SITIO.

            beanBase balaalien = iterador7.next();
            // A hit deletes the shot so it cannot hit again next frame, sends the player to one
            // eighth of the width at mid height, and passes 0.1 to sumHealth.
            if (balaalien.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 8);
                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                iterador7.remove();
                player.sumHealth(0.1f);
                explocion.play();
            }

        }


        // Si un disparo del jugador toca un enemigo, el enemigo se elimina y suma puntos.
        boolean acierto = false;
        Iterator<beanBase> iterador2 = beamList.iterator();
        while(iterador2.hasNext()) {
            beanBase bala2 = iterador2.next();
            // Reset per bullet, so only enemies removed by this bullet count toward its toques.
            acierto = false;
            Iterator<shipBase> iterador3 = enemyList.iterator();
            while (iterador3.hasNext()) {
                shipBase enemigo = iterador3.next();
                // One bullet can remove several overlapping enemies in the same frame, each adding
                // shipBase.POINTS.
                if (bala2.collisione(enemigo)) {
                    acierto = true;
                    iterador3.remove();
                    Variables.score += shipBase.POINTS;
                    explocion.play();
                }
            }
            // settoques(1) runs once per bullet per frame however many enemies that bullet
            // removed, and the bullet is deleted only when gettoques then returns 0; otherwise it
            // keeps flying.
            if(acierto) {
                //le quita un toque a la bala; si se queda a cero, se elimina la bala.
                bala2.settoques(1);
                if(bala2.gettoques() == 0)
                    iterador2.remove();
            }

        }

        // Si el enemigo le da al player ,se le quita VIDA.
        Iterator<shipBase> iterador4 = enemyList.iterator();
        while(iterador4.hasNext()) {
            shipBase enemigo = iterador4.next();
            // Ramming removes the enemy, moves the player to one fifth of the width at mid height,
            // and passes 0.05 to sumHealth, half the amount a saucer or alien shot passes.
            if (enemigo.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 5);
                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                player.sumHealth(0.05f);
                iterador4.remove();
                explocion.play();
            }
        }

        Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator();
        while(iterador34.hasNext()) {
            EnemyShip_saucer enemigo21 = iterador34.next();
            // Saucer contact uses the same reset position as ships but passes 0.1.
            if (enemigo21.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 5);
                player.setY(Variables.VIEWPORT_HEIGHT / 2);
                player.sumHealth(0.1f);
                iterador34.remove();
                explocion.play();
            }
        }

        // El PREMIO tambien se elimina si le da al player
        Iterator<premioBase> iterador434 = premiosList.iterator();
        while(iterador434.hasNext()) {
            premioBase premio = iterador434.next();
            // A pickup adds premio1.POINTS and passes -0.05 to sumHealth, the opposite sign of
            // every hit; here premio is the local prize, not the static texture.
            if (premio.collisione(player)) {
                Variables.score += premio1.POINTS;
                player.sumHealth(-0.05f);
                iterador434.remove();
                coin.play();
            }
        }

        // crea los enemigos poco a poco cuando entran en la pantalla
        Iterator<MapObject> iterador12 = objetosCogidosList.iterator();
        while(iterador12.hasNext()) {
            MapObject enemigocogido = iterador12.next();
            naveRectangleMapObject = ((RectangleMapObject) enemigocogido);
            // Map coordinates are cut to int before the window test.
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int) naveRectangleMapObject.getRectangle().getY();
            // The ship window is open at both ends, from SCROLLTRACKER_X to SCROLLTRACKER_X +
            // VIEWPORT_WIDTH + 15: with the tracker at 1000, an object at x 1000 waits and one at
            // x 1001 spawns.
            int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) Variables.SCROLLTRACKER_X;

            // THE ENEMIES HAPPEN
            if ((posicionX < caminodelante+15) && (posicionX > caminoatras)) {
                // The name picks class and sheet: enemigo1 to enemigo6 use the enemy sheet,
                // enemigo7 to enemigo12 the scorpion sheet. Each ship starts at x = VIEWPORT_WIDTH
                // and y = (244 - map y) - SCROLLTRACKER_Y, so map y 44 with a vertical offset of
                // 10 gives 190. An object matching none of these names stays queued and is checked
                // again each frame.
                if(enemigocogido.getName().contentEquals("enemigo1")) {
                    // Each ship is built with this screen and the alien beam texture.
                    enemyList.add(new enemigo1(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo2")) {
                    enemyList.add(new enemigo2(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo3")) {
                    enemyList.add(new enemigo3(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo4")) {
                    enemyList.add(new enemigo4(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo5")) {
                    enemyList.add(new enemigo5(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo6")) {
                    enemyList.add(new enemigo6(this,this.enemy, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo7")) {
                    enemyList.add(new enemigo7(this,this.enemyscorpion, this.tbeamAlien, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo8")) {
                    enemyList.add(new enemigo8(this,this.enemyscorpion, this.tbeamAlien,  (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo9")) {
                    enemyList.add(new enemigo9(this,this.enemyscorpion, this.tbeamAlien,  (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo10")) {
                    enemyList.add(new enemigo10(this,this.enemyscorpion, this.tbeamAlien,  (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo11")) {
                    enemyList.add(new enemigo11(this,this.enemyscorpion, this.tbeamAlien,  (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
                if(enemigocogido.getName().contentEquals("enemigo12")) {
                    enemyList.add(new enemigo12(this,this.enemyscorpion, this.tbeamAlien,  (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y))));
                    iterador12.remove();
                }
            }
        }



        // THE PRIZES HAPPEN
        Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();
        while(iterador322.hasNext()) {
            RectangleMapObject premiocogido = ((RectangleMapObject) iterador322.next());
            premioRectangleMapObject = premiocogido;
            int posicionX = (int) premioRectangleMapObject.getRectangle().getX();
            int posicionY = (int) premioRectangleMapObject.getRectangle().getY();
            int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) Variables.SCROLLTRACKER_X;


            // Prizes use the same window without the extra 15 units, and the same y mapping as
            // ships.
            if ((posicionX < caminodelante) && (posicionX > caminoatras)) {
                // Prizes also receive the scroll rate velocidadPantalla.
                premiosList.add(new premio1(premio, (new Vector2(Variables.VIEWPORT_WIDTH, (244 - posicionY) - Variables.SCROLLTRACKER_Y)), velocidadPantalla));
                // Y LO ELIMINO DE LA LISTA
                iterador322.remove();
            }
        }

       // LOS PLATILLOS HAPPEN
        Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();
        while(iterador122.hasNext()) {
            MapObject enemigocogido = iterador122.next();
            naveRectangleMapObject = ((RectangleMapObject) enemigocogido);
            // Saucers share the prize window, without the extra 15 units.
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int) naveRectangleMapObject.getRectangle().getY();
            int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
            int caminoatras = (int) Variables.SCROLLTRACKER_X;

            // THE ENEMIES HAPPEN
            if ((posicionX < caminodelante) && (posicionX > caminoatras)) {
                // Saucers use their own vertical mapping. The flipped y is scaled from 244 to 480,
                // and the vertical scroll is subtracted. The multiplication is done before the
                // integer division. For example, y 122 gives (122 * 480) / 244 = 240.
                enemyList2.add(new EnemyShip_saucer(30, this.enemy2, Variables.VIEWPORT_WIDTH, (int) ((244 - posicionY) *480 / 244 - Variables.SCROLLTRACKER_Y)));
                // Y LO ELIMINO DE LA LISTA
                iterador122.remove();
            }
        }

        /*INICIO DE DIBUJAR TODAS LAS COSAS EN LA PANTALLA*/

        sb.begin();

        // INIT AND DRAW PLAYER
        player.update(delta);
        player.draw(sb);

        // Each list gets update then draw in the same batch pass, and later loops draw over
        // earlier ones: player, player shots, ships, alien shots, saucers, prizes.
        for (beanBase bullet : beamList) {
            bullet.update(delta);
            bullet.draw(sb);
        }

        for (shipBase es : enemyList) {
            es.update(delta);
            es.draw(sb);
        }

        for (beanBase bullet : beamListAlien) {
            bullet.update(delta);
            bullet.draw(sb);

        }

        for (EnemyShip_saucer es : enemyList2) {
            es.update(delta);
            es.draw(sb);

        }

        for (premioBase es : premiosList) {
            es.update(delta);
            es.draw(sb);
        }


        sb.end();

        //texto de vida y puntuacion
        label.setText("life : " + (int) (player.getHealth() * 100)+"                                 " + "Score :" + Variables.score);

        // Dibuja y actualiza el stage
        stage.draw();
        // The stage is drawn before act runs, so changes act makes to its actors appear on the
        // next frame.
        stage.act();

        // Game over needs getHealth to return exactly 0; setScreen hides and releases this screen,
        // and render ends right after.
        if (player.getHealth() == 0) {
            game.setScreen(new GameOverScreen(game));
        }

    }




    /**
     * Moves the camera and keeps the shared offsets in step: SCROLLTRACKER_X grows with the
     * horizontal scroll and SCROLLTRACKER_Y with each vertical camera move, and render subtracts
     * SCROLLTRACKER_Y when placing new objects.
     */
    public void cameraUpdate(float delta) {

        // Vertical moves use the player's speed, so the view follows the ship: with getSpeed 100
        // at delta 0.016 the camera moves 1.6 units.
        float playerSpeed = player.getSpeed() * delta;

        scrollSpeed = velocidadPantalla * delta;

        // Up and down pressed together cancel each other, and player.paro blocks vertical camera
        // travel.
        if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED && !player.paro) {
            // The bound is checked before moving, so the camera can end up to one step past
            // cam_Ystart + 64.
            if (cam.position.y < cam_Ystart + 64) {
                cam.translate(0, playerSpeed, 0);
                // Scroll tracker y default cambia
                Variables.SCROLLTRACKER_Y += playerSpeed;

                // Translates bullets!!!
                if (beamList != null)
                    for (beanBase bullet : beamList) {
                        // Every entity list moves by the opposite amount because entities are kept
                        // in screen units; without this shift they would slide with the view
                        // instead of keeping their place on the map.
                        bullet.setY(bullet.getY() - playerSpeed);
                    }

                // Translates enemies !!!
                if (enemyList2 != null)
                    for (EnemyShip_saucer es : enemyList2) {
                        es.setY(es.getY() - playerSpeed);
                    }

                // Translates enemy bullets !!!
                if (beamListAlien != null)
                    for (beanBase bullet : beamListAlien) {
                        bullet.setY(bullet.getY() - playerSpeed);
                    }

                // Translates enemies !!!
                if (enemyList != null)
                    for (shipBase es : enemyList) {
                        es.setY(es.getY() - playerSpeed);
                    }

                // Translates prizes !!!
                if (premiosList != null)
                    for (premioBase es : premiosList) {
                        es.setY(es.getY() - playerSpeed);
                    }
            }
        }
        else if (Variables.DOWN_TOUCHED  && !Variables.UP_TOUCHED && !player.paro) {
            // Downward travel stops at cam_Ystart, again checked before the move.
            if (cam.position.y > cam_Ystart) {
                cam.translate(0, -playerSpeed, 0);
                Variables.SCROLLTRACKER_Y -= playerSpeed;

                // Translates bullet!!!
                if (beamList != null)
                    for (beanBase bullet : beamList) {
                        // Mirror of the upward case: entities shift up by the same playerSpeed.
                        bullet.setY(bullet.getY() + playerSpeed);
                    }
                // Translates enemies !!!
                if (enemyList2 != null)
                    for (EnemyShip_saucer es : enemyList2) {
                        es.setY(es.getY() + playerSpeed);
                    }

                // Translates enemy bullets !!!
                if (beamListAlien != null)
                    for (beanBase bullet : beamListAlien) {
                        bullet.setY(bullet.getY() + playerSpeed);
                    }

                // Translates enemies !!!
                if (enemyList != null)
                    for (shipBase es : enemyList) {
                        es.setY(es.getY() + playerSpeed);
                    }

                // Translates prizes !!!
                if (premiosList != null)
                    for (premioBase es : premiosList) {
                        es.setY(es.getY() + playerSpeed);
                    }
            }
        }

        // Horizontal scroll runs every frame regardless of input; only the camera and the tracker
        // move with it.
        cam.translate(scrollSpeed, 0, 0);
        Variables.SCROLLTRACKER_X += scrollSpeed;

        // al llegar al final del mapa se pasa al siguiente
        if (Variables.SCROLLTRACKER_X > 29824) {
            // Past x 29824 the next map loads; at 50 units per second that is about 596 seconds of
            // scrolling from a tracker of 0.
            changeMap();
        }
        // Rebuilds the camera matrices after both translations; setView in render reads them.
        cam.update();
    }

    /**
     * Game.setScreen calls hide on this screen, which releases its resources, then shows a new
     * MyGameScreen1; render checks getScreen afterwards so it stops using them.
     */
    void changeMap() {


        game.setScreen(new MyGameScreen1(game));
    }

    /**
     * Returns the value from the latest cameraUpdate, 0 before the first frame.
     */
    public float getScrollSpeed() {
        return scrollSpeed;
    }


    /*
     * El metodo show es invocado cuando una pantalla se muestra.
     */
    @Override
    public void show() {

        // Builds what render needs, in order: HUD stage and skin, input handler, music and sounds,
        // camera and batch, map and spawn queues, entity lists, then player and health bar.
        stage = new Stage(); // Una escena o el stage es un escenario en el que se coloca los actores.

        skin = new Skin();

        // Font size scales with screen width: a 1280 pixel wide screen gives 1280 / 19 = 67.
        BitmapFont font = fontGeneration(Gdx.graphics.getWidth() / 19);
        // Genera la fuente con la función fontGeneration

        // Genera los elementos del skin y proporciona la fuente.
        atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
        skin.addRegions(atlas);
        // Añade las regiones recibidas del TextureAtlas.
        skin.add("font", font, font.getClass());
        // The font is registered as 'font' before skin.json loads, so the JSON styles can refer to
        // it by that name.
        skin.load(Gdx.files.internal("gui/skin.json"));

        // The starting text is replaced every frame by render with the life and score line.
        label = new Label("Skip Intro", skin);

        label.setPosition(20, 640);
        label.setScale(0.23f);
        stage.addActor(label);


        InputHandler myInputProc = new InputHandler(getPlayer());
        Gdx.input.setInputProcessor(myInputProc);

        music_level1 = Gdx.audio.newMusic(Gdx.files.internal("The Rush.mp3"));
        music_level1.setLooping(true);
        music_level1.play();

        explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
        coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));
        // CAMARA Y ORDENAMIENTOS. SPRITEBATCH ---> DIBUJAR OBJETOS.

        cam = new OrthographicCamera();
        // The view is 15 units larger than the viewport each way; setToOrtho centres the camera on
        // that size, and cam_Ystart keeps the y it chose.
        cam.setToOrtho(false, Variables.VIEWPORT_WIDTH + 15, Variables.VIEWPORT_HEIGHT + 15);
        cam_Ystart = cam.position.y;

        sb = new SpriteBatch();
        // The batch gets the camera matrix only here; render never sets it again.
        sb.setProjectionMatrix(cam.combined); //redirects matrix to the spritebatch

        shapeRenderer = new ShapeRenderer(); // ShapeRenderer dibuja formas geometricas

        shapeRenderer.setProjectionMatrix(cam.combined);

        // Carga el mapa
        tileMap = new TmxMapLoader().load("level7.tmx");

        // The renderer takes its view from cam every frame through setView in render.
        tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);


        //CARGA LOS OBJETOS EXTERNOS DE CIRCULOS Y NAVES DEL MAPA
        objetosCogidosList = new ArrayList<MapObject>();

        // Layer names must match the map; objects are copied into lists so removing a spawned one
        // leaves the map's own collection untouched.
        objetolayer = tileMap.getLayers().get("capa_naves_escorpion");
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

        // Lista aliada
        beamList = new ArrayList<beanBase>();

        // Lista de Enemigos
        enemyList = new ArrayList<shipBase>();

        // Lista del 'ALIEN'
        beamListAlien = new ArrayList<>();

        // Lista de platillos
        enemyList2 = new ArrayList<EnemyShip_saucer>();

        // Lista de prizes
        premiosList = new ArrayList<>();
        // PLAYER
        collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de Patrones 1");
        // The player needs the map first, because it takes the 'Capa de Patrones 1' layer, which
        // must be a tile layer for the cast.
        player = new Player(collisionLayer,ship_middle);

        barra = new Texture("barravida.png");

        vidanave = new BarraActor(player,barra);
        vidanave.setScale(1.3f);
        // Stage coordinates place the bar at (290, 670), near the label at (20, 640).
        vidanave.setPosition(290,670);

        stage.addActor(vidanave);


    }

    /*En nuestro caso no se va a utilizar*/
    @Override
    public void resize(int width, int height) {
    }

    /*En nuestro caso no se va a utilizar*/
    @Override
    public void pause() {
    }

    /*En nuestro caso no se va a utilizar*/
    @Override
    public void resume() {
    }

    /*
     * El metodo hide se invoca cuando hacemos que no se vea en la pantalla.
     * Liberamos recursos y paramos la musica.
     */
    @Override
    public void hide() {
        // Releases the level's textures, static ones included, plus sounds, music, batch,
        // renderers, map and UI; show does not remake the constructor's textures, so playing the
        // level again takes a new instance.
        stage.dispose();
        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();
        music_level1.stop();
        music_level1.dispose();
        enemyscorpion.dispose();
        enemy2.dispose();
        tbeamAlien2.dispose();
        premio.dispose();
        ship_middle.dispose();
        ship_up.dispose();
        ship_down.dispose();
        hierva.dispose();
        barra.dispose();
        explocion.dispose();
        coin.dispose();
        disparo.dispose();
        sb.dispose();
        shapeRenderer.dispose();
        tileMap.dispose();
        tileMapRenderer.dispose();
        // Disposing the skin also releases the generated font added to it in show.
        skin.dispose();
        atlas.dispose();
    }

    /*
     * Hay que llamar al dispose para de esta forma poder
     * desechar los recursos.
     */
    @Override
    public void dispose() {

        // Releases the first three textures and the music.
        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();
        music_level1.stop();
        music_level1.dispose();
    }

    /*
     * Este metodo devuelve el jugador.
     */
    public Player getPlayer() {
        // Null until show has created the player.
        return player;
    }

    /**
     * Glyph set for the generated font, used together with RUSSIAN_CHARACTERS; characters outside
     * both cannot be drawn with it.
     */
    private final static String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"\u00b4`'<>";
    private final static String RUSSIAN_CHARACTERS = "\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0406\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0456\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f";

    /**
     * Builds a blue, bordered bitmap font from ClearSansBold.ttf at the given pixel size; the
     * caller owns the returned font.
     */
    public static BitmapFont fontGeneration(int size) {

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.BLUE;
        parameter.borderColor = Color.BLUE;
        parameter.shadowColor = new Color(0, 0, 0, 1);
        parameter.borderWidth = 1;
        parameter.size = size;
        // Only these characters are rasterized, which keeps the glyph texture small.
        parameter.characters = RUSSIAN_CHARACTERS + FONT_CHARACTERS;

        BitmapFont font = generator.generateFont(parameter);
        // The generator can go as soon as the font exists; the font keeps its own glyph pages.
        generator.dispose();
        return font;

    }

    /**
     * Adds an enemy shot to the list that render moves, draws, culls and tests against the player;
     * beamListAlien is created in show, so this works only after show. Ship enemies are built with
     * this screen as their todaslasScreen.
     */
    @Override
    public void metebalaalien(beanBase beamalien) {
        beamListAlien.add(beamalien);
    }

}
