/*
 * Runs one scrolling shooter level. The constructor loads textures, and show builds the camera,
 * map, audio, HUD stage and player, then copies three object layers of level5.tmx into pending
 * lists. Each frame, cameraUpdate scrolls the camera right at a fixed rate and up or down on
 * input, moving every live object to match. render then fires, culls, resolves collisions, spawns
 * pending map objects that have entered the view, and draws. Scroll trackers, score, input flags
 * and level number are shared through Variables. Passing the horizontal limit switches to the next
 * level, reaching zero health switches to the game-over screen, and hide releases what show and
 * the constructor loaded.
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

/**
 * Keeps two kinds of lists: pending map objects that have not yet spawned, and live beams, ships
 * and prizes that are updated, collided and drawn each frame.
 */
public class MyGameScreen5 extends BaseScreen implements todaslasScreen {


    private OrthographicCamera cam;
    private OrthogonalTiledMapRenderer tileMapRenderer;
    private TiledMap tileMap;
    /**
     * Player beams, created two per accepted shot; an entry leaves the list when its x passes
     * VIEWPORT_WIDTH or when it hits any ship.
     */
    private List<beanBase> beamList;
    /**
     * Alien beams, filled only through metebalaalien and removed when far left or on hitting the
     * player.
     */
    private List<beanBase> beamListAlien;
    private List<shipBase> enemyList;
    /**
     * Saucers are kept apart from the shipBase enemies because they are a separate type with their
     * own points value.
     */
    private List<EnemyShip_saucer> enemyList2;
    private List<premioBase> premiosList;
    /**
     * Copies of map objects still waiting to spawn; an entry is removed when it spawns, so each
     * object spawns at most once.
     */
    private List<MapObject> objetosCogidosList;
    private List<MapObject> objetosCogidosList2;
    private List<MapObject> objetosCogidosListpremios;
    private RectangleMapObject naveRectangleMapObject;
    private RectangleMapObject premioRectangleMapObject;
    private MapObjects naves,naves2,circulos;
    private MapLayer objetolayer;
    private TiledMapTileLayer collisionLayer;
    private SpriteBatch sb;
    private InputHandler inputHandler;
    private Player player;
    /**
     * Camera y recorded right after setToOrtho; vertical scrolling is limited to between this
     * value and 64 above it.
     */
    private float cam_Ystart;
    private ShapeRenderer shapeRenderer;
    private Music music_level1;
    private Sound disparo;
    private Sound explocion;
    private Sound coin;
    private Skin skin;
    private TextureAtlas atlas;
    private Stage stage;
    private beam1 beam=null;
    private BeanAlien beamalien=null;
    private Label label;
    private AdsController adsController;
    /**
     * Horizontal scroll rate in units per second; it is also handed to each prize so prizes move
     * with the map.
     */
    private int velocidadPantalla;
    private Texture tbeam;
    private Texture tbeamAlien;
    private Texture enemy2;
    private Texture tbeamAlien2;
    /**
     * These textures are static, so they are reachable without an instance; the constructor
     * assigns enemy and premio each time a screen is built.
     */
    public static Texture enemy;
    public static Texture enemyscorpion;
    public static Texture premio;
    private BarraActor vidanave;
    private Texture barra;
    private Texture ship_middle;
    private Texture ship_up;
    private Texture ship_down;

    /**
     * Horizontal shift for the current frame, velocidadPantalla times delta; for example 50 *
     * 0.016 = 0.8 units.
     */
    public float scrollSpeed;
    private int viewportWidth;
    private int viewportHalfHeight;

    private Texture ship;
    private long time=0;
    private long time2;


    /**
     * Loads textures and sets the level number and scroll rate; everything that depends on the
     * map, camera or player is built later in show.
     */
    public MyGameScreen5 (Mijuego game) {
        super(game);
        adsController=game.adsController;
        Variables.nivel=5;
        velocidadPantalla=50;

        tbeam = new Texture("beams.png");
        enemy = new Texture("las6_naves.png");
        tbeamAlien = new Texture("beams.png");
        enemy2= new Texture(("ships_saucer.png"));

        tbeamAlien2 = new Texture("beams.png");
        premio= new Texture("premio1.png");
        ship_middle=new Texture("ship_middle.png");
        ship_up=new Texture("ship_up.png");
        ship_down=new Texture("ship_down.png");

        viewportWidth = Variables.VIEWPORT_WIDTH;
        viewportHalfHeight = Variables.VIEWPORT_HEIGHT/2;

        time= TimeUtils.millis() ;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cameraUpdate(delta);
        // A level change in cameraUpdate has hidden this screen and released what it draws with.
        if (game.getScreen() != this) return;

        tileMapRenderer.setView(cam);
        tileMapRenderer.render();


        // Dos disparos por pulsación, uno por encima y otro por debajo de la nave
        if (Variables.FUEGO_TOUCHED){
            // A shot is accepted only when the player's fire lapse is above 0.2, and the lapse is
            // then set back to 0.
            if (player.getBulletFireLapse()> .2f) {
                player.setBulletFireLapse(0);
                // Both beams start half a ship width left of the player's x, one half a height
                // above y and one below; for a 32x16 ship at (100, 200) they start at (84, 208)
                // and (84, 192).
                beam = new beam1(tbeam, new Vector2((int) (player.getX()- player.getWidth()/2), (int) (player.getY() + player.getHeight()/2)));
                beamList.add(beam);
                beam = new beam1(tbeam, new Vector2((int) (player.getX()- player.getWidth()/2), (int) (player.getY() - player.getHeight()/2)));
                beamList.add(beam);
                disparo.play();
            }
            // The flag is cleared even when no shot was accepted, so a press made too soon is
            // dropped, not queued.
            Variables.FUEGO_TOUCHED=false;
        }


        //BORRAMOS LOS DISPAROS QUE HAN SALIDO HACIA LA DERECHA DE LA PANTALLA
        Iterator<beanBase> iterador1 = beamList.iterator();
        while (iterador1.hasNext()) {
            beanBase bala = iterador1.next();
            if (bala.getX()>Variables.VIEWPORT_WIDTH ) {
                iterador1.remove();
            }
        }


        //BORRAMOS LOS DISPAROS DE LOS ALIENGENAS QUE HAN SALIDO HACIA LA IZQUIERDA
        Iterator<beanBase> iterador6 = beamListAlien.iterator();
        while (iterador6.hasNext()) {
            beanBase balaalien = iterador6.next();
            if (balaalien.getX()<player.getX()-Variables.VIEWPORT_HEIGHT ) {
                iterador6.remove();
            }
        }

        //BORRAMOS LOS ENEMIGOS ALIENGENAS DE LA PANTALLA CUANDO SE SALEN POR LA IZQUIERDA
        Iterator<shipBase> iterador14 = enemyList.iterator();
        while (iterador14.hasNext()) {
            shipBase enemigo = iterador14.next();
            // Ships and prizes spawn at x = VIEWPORT_WIDTH and move left, so only the left edge is
            // checked.
            if (enemigo.getX()<0) {
                iterador14.remove();
            }
        }



        //BORRAMOS LOS ENEMIGOS PLATILLO DE LA PANTALLA CUANDO SE SALEN POR LA IZQUIERDA
        Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator();
        while (iterador24.hasNext()) {
            EnemyShip_saucer enemigo2 = iterador24.next();
            if (enemigo2.getX()<0) {
                iterador24.remove();
            }
        }



        //BORRAMOS LOS PREMIOS DE LA PANTALLA CUANDO SE SALEN POR LA IZQUIERDA
        Iterator<premioBase> iterador824 = premiosList.iterator();
        while (iterador824.hasNext()) {
            premioBase premio = iterador824.next();
            if (premio.getX()<0) {
                iterador824.remove();
            }
        }

        //VER SI EL DISPARO DE UN ALIEN GENAS DAÑA AL JUGADOR.
        Iterator<beanBase> iterador7 = beamListAlien.iterator();
        while (iterador7.hasNext()) {
            beanBase balaalien = iterador7.next();
            if (balaalien.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 8);
                player.setY(Variables.VIEWPORT_HEIGHT/2);
                iterador7.remove();
                player.sumHealth(0.1f);
                explocion.play();
            }
        }


        //EVALUAR LAS COLISIONES ENTRE BALA DISPARADA PLAYER Y ENEMIGO
        boolean acierto=false;
        Iterator<beanBase> iterador2 = beamList.iterator();
        while (iterador2.hasNext()) {
            beanBase bala2 = iterador2.next();
            Iterator<shipBase> iterador3 = enemyList.iterator();
            while (iterador3.hasNext()) {
                shipBase enemigo = iterador3.next();
                // The inner loop keeps going after a hit, so a single beam can remove every ship
                // it overlaps in the same frame and score each one.
                if (bala2.collisione(enemigo)) {
                    acierto=true;
                    iterador3.remove();
                    Variables.score += shipBase.POINTS;
                    explocion.play();
                }
            }
            // The beam is removed only after all ships have been tested, which keeps iterador2
            // valid while the inner iterator removes ships.
            if (acierto){
                iterador2.remove();
                acierto=false;
            }
        }


        //EVALUAR LAS COLISIONES ENTRE BALA DISPARADA PLAYER Y PLATILLOS
        boolean acierto2=false;
        Iterator<beanBase> iterador22 = beamList.iterator();
        while (iterador22.hasNext()) {
            beanBase bala2 = iterador22.next();
            Iterator<EnemyShip_saucer> iterador23 = enemyList2.iterator();
            while (iterador23.hasNext()) {
                EnemyShip_saucer enemigo2 = iterador23.next();
                if (bala2.collisione(enemigo2)) {
                    acierto2 = true;
                    iterador23.remove();
                    Variables.score += EnemyShip_saucer.POINTS;
                    explocion.play();
                }
            }
            if (acierto2){
                iterador22.remove();
                acierto2=false;
            }
        }



        //EVALUAR LAS COLISIONES ENTRE PLAYER Y ENEMIGO DE TIPO ALIENGENAS
        Iterator<shipBase> iterador4 = enemyList.iterator();
        while (iterador4.hasNext()) {
            shipBase enemigo = iterador4.next();
            if (enemigo.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 5);
                player.setY(Variables.VIEWPORT_HEIGHT/2);
                player.sumHealth(0.05f);
                iterador4.remove();
                explocion.play();
            }

        }



        //EVALUAR LAS COLISIONES ENTRE PLAYER Y ENEMIGO DE TIPO PLATILLOS.
        Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator();
        while (iterador34.hasNext()) {
            EnemyShip_saucer enemigo2 = iterador34.next();
            if (enemigo2.collisione(player)) {
                player.setX(Variables.VIEWPORT_WIDTH / 5);
                player.setY(Variables.VIEWPORT_HEIGHT/2);
                player.sumHealth(0.1f);
                iterador34.remove();
                explocion.play();
            }
        }


        //EVALUAR LAS COLISIONES ENTRE PLAYER Y PREMIOS
        Iterator<premioBase> iterador434 = premiosList.iterator();
        while (iterador434.hasNext()) {
            premioBase premio = iterador434.next();
            if (premio.collisione(player)) {
                Variables.score += premio1.POINTS;
                player.sumHealth(-0.05f);
                iterador434.remove();
                coin.play();
            }
        }


        //LOS OBJETOS CON .tmx SON ALIENGENAS.
        Iterator<MapObject> iterador12 = objetosCogidosList.iterator();
        while (iterador12.hasNext()) {
            MapObject enemigocogido = iterador12.next();
            naveRectangleMapObject = (RectangleMapObject) enemigocogido;
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int) naveRectangleMapObject.getRectangle().getY();

            int caminodelante = (int)( Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras =(int)( Variables.SCROLLTRACKER_X);
            // The window is open at both ends; with SCROLLTRACKER_X 1000 and a width of 800, an
            // object at x 1200 spawns but one at x 1000 or 1800 does not.
            if ((posicionX< caminodelante)&&(posicionX> caminoatras)){
                // Only the names enemigo1 to enemigo6 spawn anything; an object with any other
                // name stays in the pending list and is tested again every frame.
                if (enemigocogido.getName().contentEquals("enemigo1")) {
                    // Map y is flipped against 244 and shifted by the vertical tracker; posicionY
                    // 100 with SCROLLTRACKER_Y 10 gives 244 - 100 - 10 = 134.
                    enemyList.add(new enemigo1(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }

                if (enemigocogido.getName().contentEquals("enemigo2")) {
                    enemyList.add(new enemigo2(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }

                if (enemigocogido.getName().contentEquals("enemigo3")) {
                    enemyList.add(new enemigo3(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }

                if (enemigocogido.getName().contentEquals("enemigo4")) {
                    enemyList.add(new enemigo4(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }

                if (enemigocogido.getName().contentEquals("enemigo5")) {
                    enemyList.add(new enemigo5(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }

                if (enemigocogido.getName().contentEquals("enemigo6")) {
                    enemyList.add(new enemigo6(this, enemy,tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y)));
                    iterador12.remove();
                }
            }
        }


        //LOS OBJETOS CON .tmx SON premios.
        Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();
        while (iterador322.hasNext()) {
            MapObject premiocogido = iterador322.next();
            premioRectangleMapObject = (RectangleMapObject) premiocogido;
            int posicionX = (int) premioRectangleMapObject.getRectangle().getX();
            int posicionY = (int) premioRectangleMapObject.getRectangle().getY();

            int caminodelante = (int)( Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras =(int)( Variables.SCROLLTRACKER_X);
            if ((posicionX< caminodelante)&&(posicionX> caminoatras)){
                // Prizes use the same window and y formula as alien ships and also receive the
                // scroll rate.
                premiosList.add(new premio1(premio, new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY- Variables.SCROLLTRACKER_Y), velocidadPantalla));
                iterador322.remove();
            }
        }


        //LOS OBJETOS DE TIPO PLATILLOS.
        Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();
        while (iterador122.hasNext()) {
            MapObject enemigocogido = iterador122.next();
            naveRectangleMapObject = (RectangleMapObject) enemigocogido;
            int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
            int posicionY = (int) naveRectangleMapObject.getRectangle().getY();

            int caminodelante = (int)( Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
            int caminoatras =(int)( Variables.SCROLLTRACKER_X);
            if ((posicionX< caminodelante)&&(posicionX> caminoatras)){
                // The saucer Y is flipped and rescaled from 244 to 480 using integer arithmetic.
                // For example, posicionY 122 gives (244-122)*480/244 = 240, less SCROLLTRACKER_Y,
                // and the 30 passed first is handed on as it stands.
                enemyList2.add(new EnemyShip_saucer(30, enemy2, Variables.VIEWPORT_WIDTH, (int) ((244 - posicionY)*480/244 - Variables.SCROLLTRACKER_Y)));
                iterador122.remove();
            }
        }


        // Drawing order sets what is painted on top: player first, then player beams, alien ships,
        // alien beams, saucers and prizes last.
        sb.begin();
        /************************************JUGADOR****************************************/
        player.update(delta);
        player.draw(sb);

        /***********************************DISPAROS****************************************/
        for (beanBase a : beamList) {
            a.update(delta);
            a.draw(sb);
        }


        /******************************ENEMIGOS TIPO ALIENGENAS***************************************/
        for (shipBase b : enemyList) {
            b.update(delta);
            b.draw(sb);
        }


        /********************************DISPAROS ALIENGENAS**************************************/
        for (beanBase c : beamListAlien) {
            c.update(delta);
            c.draw(sb);
        }


        /********************************ENEMIGOS TIPO PLATILLOS***************************************/
        for (EnemyShip_saucer d : enemyList2) {
            d.update(delta);
            d.draw(sb);
        }


        /*********************************PREMIOS*************************************/
        for (premioBase e : premiosList) {
            e.update(delta);
            e.draw(sb);
        }
        sb.end();


        // Health is shown as a whole percentage; 0.75 is shown as 75.
        label.setText("life : "+ (int) (player.getHealth()*100) + "                                 Score :" + Variables.score);
        stage.draw();
        // act runs after draw, so any changes it makes to the actors are first seen in the next
        // frame.
        stage.act();

        // The game-over screen is opened only when health is exactly 0.
        if (player.getHealth()==0){
            game.setScreen(new GameOverScreen(game));
        }


    }



    /**
     * Scrolls the view and keeps the live objects lined up with the map; render calls it before
     * any drawing and stops early if it has switched screens.
     */
    public void cameraUpdate(float delta) {
        float playerSpeed = player.getSpeed() * delta;
        scrollSpeed= velocidadPantalla * delta;
        // Movimiento del mapa en arriba
        if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED && !player.paro && cam.position.y < cam_Ystart+ 64) {
            cam.translate(0, playerSpeed, 0);
            Variables.SCROLLTRACKER_Y += playerSpeed;

            // Mover con el scroll hacia bajo todos los objetos del mapa
            if (beamList != null) {
                for (beanBase b : beamList) {
                    // Every live object is moved by the same amount in the opposite direction to
                    // the camera; the null checks skip lists that do not exist yet.
                    b.setY(b.getY()- playerSpeed);
                }
            }

            if (enemyList2 != null) {
                for (EnemyShip_saucer b : enemyList2) {
                    b.setY(b.getY()- playerSpeed);
                }
            }

            if (beamListAlien != null) {
                for (beanBase c : beamListAlien) {
                    c.setY(c.getY()- playerSpeed);
                }
            }

            if (enemyList != null) {
                for (shipBase b : enemyList) {
                    b.setY(b.getY()- playerSpeed);
                }
            }


            if (premiosList != null) {
                for (premioBase e : premiosList) {
                    e.setY(e.getY()- playerSpeed);
                }
            }


        }

        // Movimiento del mapa en bajo
        if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED && !player.paro && cam.position.y > cam_Ystart) {
            // Downward scrolling stops once the camera reaches cam_Ystart, so the view never goes
            // below its starting height.
            cam.translate(0, -playerSpeed, 0);
            Variables.SCROLLTRACKER_Y -= playerSpeed;

            // Mover con el scroll hacia arriba todos los objetos del mapa
            if (beamList != null) {
                for (beanBase b : beamList) {
                    b.setY(b.getY()+ playerSpeed);
                }
            }

            if (enemyList2 != null) {
                for (EnemyShip_saucer b : enemyList2) {
                    b.setY(b.getY()+ playerSpeed);
                }
            }

            if (beamListAlien != null) {
                for (beanBase c : beamListAlien) {
                    c.setY(c.getY()+ playerSpeed);
                }
            }

            if (enemyList != null) {
                for (shipBase b : enemyList) {
                    b.setY(b.getY()+ playerSpeed);
                }
            }

            if (premiosList != null) {
                for (premioBase e : premiosList) {
                    e.setY(e.getY()+ playerSpeed);
                }
            }

        }
        // Horizontal scrolling happens every frame whatever the input; SCROLLTRACKER_X adds up the
        // total distance used by the spawn windows.
        cam.translate(scrollSpeed, 0, 0); //mueve la camara constantemente
        Variables.SCROLLTRACKER_X = Variables.SCROLLTRACKER_X + scrollSpeed;

        // Al llegar al final del mapa se pasa al siguiente nivel
        if (Variables.SCROLLTRACKER_X>15424){
            changeMap();
        }
        // cam.update rebuilds the camera matrices from the translations above, so the map is drawn
        // with this frame's position.
        cam.update();
    }

    /**
     * Switching screens here hides this screen, and hide releases its resources before render goes
     * on.
     */
    void changeMap() {
        game.setScreen(new MyGameScreen6(game));
    }

    /**
     * Returns the shift of the last cameraUpdate, not the per-second rate.
     */
    public float getScrollSpeed() {
        return scrollSpeed;
    }



    /**
     * Builds everything render and cameraUpdate use, so it must run before the first frame.
     */
    @Override
    public void show() {
        adsController.showBannerAd();
        ///*********CONFIGURANDO LA ETIQUETA DE VIDA Y PUNTOS***************/////

        stage = new Stage();
        skin = new Skin();
        // Font size follows the screen width; a 1080-pixel-wide screen gives 1080/19 = 56.
        BitmapFont font = fontGeneration(Gdx.graphics.getWidth()/19);
        atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
        skin.addRegions(atlas);
        skin.add("font", font, font.getClass());
        skin.load(Gdx.files.internal("gui/skin.json"));
        // The starting text is replaced on the first frame by the life and score line.
        label = new Label("Skip Intro",skin);
        label.setPosition(20, 640);
        label.setScale(0.23f);
        stage.addActor(label);

        InputHandler myInputProc = new InputHandler (getPlayer());
        Gdx.input.setInputProcessor( myInputProc );

        // Music loops until hide stops it.
        music_level1 = Gdx.audio.newMusic( Gdx.files.internal( "Decimeter.ogg" ) );
        music_level1.setLooping( true );
        music_level1.play();

        explocion = Gdx.audio.newSound( Gdx.files.internal( "explode.ogg" ) );
        coin = Gdx.audio.newSound( Gdx.files.internal( "coin.wav" ) );
        disparo = Gdx.audio.newSound( Gdx.files.internal( "disparo.wav" ) );

        cam = new OrthographicCamera();
        cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
        //Posición vertical inicial de la cámara, límite para el scroll vertical.
        cam_Ystart = cam.position.y;

        sb = new SpriteBatch();
        // Both renderers get the camera's matrices once, here, before any scrolling.
        sb.setProjectionMatrix(cam.combined);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

        // level5.tmx must contain the three object layers and the tile layer named below.
        tileMap = new TmxMapLoader().load("level5.tmx");
        tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);

        //Cargar los enemigos y Poner en una lista.
        objetosCogidosList = new ArrayList<MapObject>();
        // Each layer's objects are copied into an ArrayList so that spawned entries can be removed
        // without changing the map's own object lists.
        objetolayer =  tileMap.getLayers().get( "capa_6_naves");
        naves = objetolayer.getObjects();
        for (MapObject nave: naves) {
            objetosCogidosList.add(nave);
        }

        //Cargar los platillos(EnemyShip_saucer) y Poner en una lista.
        objetosCogidosList2 = new ArrayList<MapObject>();
        objetolayer =  tileMap.getLayers().get( "Capa de Objetos 1");
        naves2 = objetolayer.getObjects();
        for (MapObject nave: naves2) {
            objetosCogidosList2.add(nave);
        }

        //Cargar los premios
        objetosCogidosListpremios = new ArrayList<MapObject>();
        objetolayer = tileMap.getLayers().get("capa de premios");
        circulos = objetolayer.getObjects();
        for (MapObject circulo: circulos) {
            objetosCogidosListpremios.add(circulo);
        }

        //////******************Inicializamos todas las listas******************/////
        beamList = new ArrayList<beanBase>();
        enemyList = new ArrayList<shipBase>();
        beamListAlien = new ArrayList<beanBase>();
        enemyList2 = new ArrayList<EnemyShip_saucer>();
        premiosList = new ArrayList<premioBase>();

        //Capa de colisiones del jugador
        collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
        // Player is built from the named tile layer and the middle ship texture.
        player = new Player(collisionLayer,ship_middle);

        //////*******Todo lo referente a la barra de vida del Player********//////////
        barra=new Texture("barravida.png");
        // The health bar is given the player and added to the same stage as the label, so
        // stage.draw paints both.
        vidanave=new BarraActor(player,barra);
        vidanave.setScale(1.3f);
        vidanave.setPosition(290,670);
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
     * Releases the textures, sounds, music, batch, renderers, map, stage, skin and atlas.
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

    /**
     * Stops the music and releases three textures and the music.
     */
    @Override
    public void dispose() {
        tbeam.dispose();
        enemy.dispose();
        tbeamAlien.dispose();
        music_level1.stop();
        music_level1.dispose();
    }

    /**
     * Returns null until show has built the player.
     */
    public Player getPlayer(){
        return player;
    }

    //TEXTO MULTI IDIOMAS**********************
    public static BitmapFont fontGeneration( int size) {
        // The generated font holds only the glyphs in these two strings, so text using any other
        // character has no glyph to draw.
        String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
        String RUSSIAN_CHARACTERS = "АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color=Color.BLUE;
        parameter.borderColor=Color.BLUE;
        parameter.shadowColor= new Color(0,0,0,1);
        parameter.borderWidth= 1;
        parameter.size = size;
        parameter.characters = RUSSIAN_CHARACTERS + FONT_CHARACTERS;
        BitmapFont font = generator.generateFont(parameter);
        // The generator is released straight away because the font it produced does not need it.
        generator.dispose();
        return font;
    }

    /**
     * Adds a beam to the alien list, which render then moves, draws, culls when far left and tests
     * against the player.
     */
    @Override
    public void metebalaalien(beanBase beamalien) {
        beamListAlien.add(beamalien);
    }

}
