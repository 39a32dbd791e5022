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

public class MyGameScreen3 extends BaseScreen implements todaslasScreen{

	/* Declaración de variables. El siguiente bloque contiene las variables globales necesarias para el juego. */

	/*---------------------------------------------------------------------------------------------------------------- */
	// Declaración de la cámara que se inicializará en show.
	private OrthographicCamera cam;

	private OrthogonalTiledMapRenderer tileMapRenderer; // Para rederizar mapas de TILES.
	private MapObjects naves;

	private MapObjects naves2;

	private MapObjects circulos;
	// Objeto que guarda objetos del TileMap, los graficos de los enemigos naves.
	private List<MapObject> objetosCogidosList;
	/**
	 * These lists are working copies of the layer objects. Entries are removed on spawn, so each
	 * map object appears at most once, and the map layers themselves are never changed.
	 */
	private List<MapObject> objetosCogidosList2;
	private List<MapObject> objetosCogidosListpremios;
	// Rectangulo usado para emparejar enemigos del
	// TileMap 2D con los objetos en el juego y hacerlos evolucionar. Es el
	// rectangulo que aparece en el TiledMap cada vez que un enemigo del
	// videojuego esta cerca de la posicion del scroll gradual.
	private RectangleMapObject naveRectangleMapObject; // Grafico nave enemiga.
	private RectangleMapObject premioRectangleMapObject; // Grafico premio.

	private MapLayer objetolayer; // Grafico capa que contendran las capas de enemigos del mapa de TILES 2D.

	// Mapa de Tiles 2D, inicializado en show.
	private TiledMap tileMap;

	// Punto donde queremos empezar a mostrar la camara en y cada vez que movamos
	// una nave. Funciona como centro de la camara.
	private float cam_Ystart;

	// Palanca del control
	private InputHandler inputHandler;

	// Declaración de la capa que contiene nodos de colisión en el TileMap.
	// No es necesario crear la capa. Ya está creada y contiene los nodos de colision.
	private TiledMapTileLayer collisionLayer;

	// Declaración del jugador (Player).
	private Player player;

	// Declaración balas del jugador
	private beam1 beam = null;
	// Lista de los disparos del jugador
	private List<beanBase> beamList;
	// Enemigos tipo1 que perseguirán al jugador
	private List<shipBase> enemyList;

	// Balas enemigas
	private BeanAlien beamalien = null;
	// Lista de los disparos del alien enemigo
	private List<beanBase> beamListAlien;
	// Enemigos tipo2
	private List<EnemyShip_saucer> enemyList2;
	// Premios
	private List<premioBase> premiosList;
	// variables para la velocidad del background. Actualizada con cameraUpdate.
	public float scrollSpeed;

	// render shape para lso gráficos tipo forma (No usados muchas veces).
	private ShapeRenderer shapeRenderer;
	private SpriteBatch sb;

	// Despachador de los skins para la interfaz de usuario los skins van dentro de
	// la carpeta gui (usa el skin.json).
	private Skin skin;
	private TextureAtlas atlas;

	// Object que enlaza con el codigo que se muestra en la interfaz de usuario.
	// interfaz de usuario del score y otros datos.
	private Stage stage;

	// Variable que conecta con el String del paquete del score y lo muestra en la
	// pantalla.
	private Label label;

	// Interface generica para rederizar audio.
	private Music music_level1;

	// Interface para crear efectos de audio.
	private Sound explocion;
	private Sound coin;
	private Sound disparo;

	// los sprites de las naves van dentro del juego.
	private Texture tbeam;
	private Texture tbeamAlien;
	/**
	 * These textures are static and are replaced each time this constructor runs, so any instance
	 * using them sees the latest ones.
	 */
	public static Texture enemy;
	private Texture enemy2;
	private Texture tbeamAlien2;
	public static Texture premio;
	private Texture ship;
	private Texture ship_middle;
	private Texture ship_up;
	private Texture ship_down;
	private Texture barra;

	private BarraActor vidanave;
	private AdsController adsController;
	public static Texture enemyscorpion;
	

	// Ancho y media altura del viewport.
	private int viewportWidth, viewportHalfHeight;
	private long time, time2;
	private int velocidadPantalla;

	/*---------------------------------------------------------------------------------------------------------------- */

	// El constructor de la clase. Se utiliza para inicializar variables que solo
	// necesitarán asignar datos una sola vez.
	// Cuidado por si los datos permanecen en memoria, menos eficiente de lo normal
	// y el recolector de basura (GC) podría ralentizar el juego.
	public MyGameScreen3(Mijuego game) {
		super(game);
		this.adsController = game.adsController;
		// The level number is global state and is set when the screen is built, not when it is
		// shown.
		Variables.nivel = 3;
		velocidadPantalla = 50;
		/*---------------------------------------------------------------------------------------------------------------- */
		// inicializar los disparos del jugador
		tbeam = new Texture("beams.png");
		// inicialización de los enemigos tipo1
		enemy = new Texture("las6_naves.png");
		// balas enemigo tipo1
		tbeamAlien = new Texture("beams.png");
		// inicialización de los enemigos Tipo 2
		enemy2 = new Texture("ships_saucer.png");
		// balas enemigo tipo 2
		tbeamAlien2 = new Texture("beams.png");
		// premios
		premio = new Texture("premio1.png");
		// jugador
		ship_middle = new Texture("ship_middle.png");
		//ship goes UP
		ship_up = new Texture("ship_up.png");
		//ship goe sDown
		ship_down = new Texture("ship_down.png");
		/*---------------------------------------------------------------------------------------------------------------- */

		// Ancho y media altura del viewport.
		viewportWidth = Variables.VIEWPORT_WIDTH;
		// Integer division, so an odd height loses its half unit.
		viewportHalfHeight = Variables.VIEWPORT_HEIGHT / 2;
		time = TimeUtils.millis();
	}

	/*---------------------------------------------------------------------------------------------------------------- */

	// Método de renderización.
	@Override
	public void render(float delta) {

		// Como por defecto las pantallas están en negro, glClearColor pondrá el fondo
		// de la pantalla con el color que le indiquemos.
		Gdx.gl.glClearColor(0, 0, 0, 1);

		// glClear debe ser parte de cada método render().
		// Pone a 0 colores de buffer y esto es indispensable para que un
		// objeto se sobreponga correctamente cuando se mueve por la pantalla.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Función que enlaza el movimiento de la cámara con toda la pantalla.
		cameraUpdate(delta);
		// A level change in cameraUpdate has hidden this screen and released what it draws with.
		if (game.getScreen() != this) return;
		// Buffer de disparo (TOUCHED significa que el jugador ha pulsado) del jugador.

		tileMapRenderer.setView(cam);
		tileMapRenderer.render();

		if (Variables.FUEGO_TOUCHED) {
			// A tap during the 0.2 s cooldown is dropped, not queued, because the flag is cleared
			// in either case.
			if (player.getBulletFireLapse() > 0.2f) {
				player.setBulletFireLapse(0);

				//Aqui estan las dos balas para la doble bala
				beam = new beam1(tbeam,new Vector2((int) (player.getX() - player.getWidth() / 2),
						(int) (player.getY() + player.getHeight() / 2)));
				beamList.add(beam);
				beam = new beam1(tbeam,new Vector2((int) (player.getX() - player.getWidth() / 2),
						(int) (player.getY() - player.getHeight() / 2)));
				beamList.add(beam);
				disparo.play();
			}
			Variables.FUEGO_TOUCHED = false;
		}

	
		// Borrado de las balas del jugador cuando salen por delante.
		Iterator<beanBase> iterador1 = beamList.iterator();
		while (iterador1.hasNext()) {
			beanBase bala = iterador1.next();
			// Player shots are dropped once their x passes the right edge of the screen.
			if (bala.getX() > Variables.VIEWPORT_WIDTH) {
				iterador1.remove();
			}
		}
		// Borrado de las balas alien.

		// Borrado de las balas enemigas de los alien1
		Iterator<beanBase> iterador6 = beamListAlien.iterator();
		while (iterador6.hasNext()) {
			beanBase balaalien = iterador6.next();
			// Alien shots are dropped once they are more than VIEWPORT_HEIGHT behind the player's
			// x.
			if (balaalien.getX() < player.getX() - +Variables.VIEWPORT_HEIGHT) {
				iterador6.remove();
			}
		}

		// Borrado de enemigos que salen por la izquierda de la pantalla.
		Iterator<shipBase> iterador14 = enemyList.iterator(); // Borrado de los enemigos de la lista enemyList
		while (iterador14.hasNext()) {
			shipBase enemigo = iterador14.next();
			// Spawns start at x = VIEWPORT_WIDTH in screen space, so x < 0 means the object has
			// left through the left edge.
			if (enemigo.getX() < 0) {
				iterador14.remove();
			}
		}

		// Borrado de los enemigos de tipo2
		Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator(); // Borrado de los enemigos de la lista enemyList2
		while (iterador24.hasNext()) {
			EnemyShip_saucer enemigo21 = iterador24.next();
			if (enemigo21.getX() < 0) {
				iterador24.remove();
			}
		}

		// Borrado de los premios.
		Iterator<premioBase> iterador824 = premiosList.iterator();
		while (iterador824.hasNext()) {
			premioBase premio = iterador824.next();
			if (premio.getX() < 0) {
				iterador824.remove();
			}
		}

		// Disparos enemigos contra el jugador
		Iterator<beanBase> iterador7 = beamListAlien.iterator();
		while (iterador7.hasNext()) {
			beanBase balaalien = iterador7.next();

			// A hit sends the player back to a fixed screen spot and plays the explosion. The shot
			// is removed, so it cannot hit again in the next frame.
			if (balaalien.collisione(player)) {

				player.setX(Variables.VIEWPORT_WIDTH / 8); // set the player back to its initial position
				player.setY(Variables.VIEWPORT_HEIGHT / 2); // set the player back to its initial position
				iterador7.remove();
				
				// Damage goes through sumHealth with a positive amount. A shot costs 0.1f here, a
				// type-1 ship collision 0.05f and a saucer 0.1f, while a prize passes -0.05f.
				player.sumHealth(0.1f);
				explocion.play();
			}
		}

		
		// Disparos a enemigos tipo1.
		boolean acierto = false;
		
		Iterator<beanBase> iterador2 = beamList.iterator();

		while (iterador2.hasNext()) {
			beanBase bala2 = iterador2.next();
			// The flag is reset for each bullet. One bullet can destroy every type-1 enemy it
			// overlaps in the same frame, and it is removed only after the whole scan, once per
			// bullet.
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

		// Disparos a enemigos tipo2
		boolean acierto2 = false;

		// This pass sees only the bullets that survived the type-1 pass, so a bullet that already
		// hit a type-1 ship cannot also hit a saucer this frame.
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
			// Comprobación de las colisiones del jugador y los enemigos tipo1.
			if (enemigo.collisione(player)) {

				player.setX(Variables.VIEWPORT_WIDTH / 5); // set the player back to its initial position
				player.setY(Variables.VIEWPORT_HEIGHT / 2);
				
				player.sumHealth(0.05f);
				
				iterador4.remove();
				explocion.play();
			}

		}

		// Comprobación de las colisiones del jugador y otros enemigos tipo2.
		Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator();
		while (iterador34.hasNext()) {
			EnemyShip_saucer enemigo21 = iterador34.next();
			if (enemigo21.collisione(player)) {

				player.setX(Variables.VIEWPORT_WIDTH / 5); // set the player back to its initial position
				player.setY(Variables.VIEWPORT_HEIGHT / 2);

				player.sumHealth(0.1f);
				
				iterador34.remove();
				explocion.play();
			}
		}

		// Comprobación de las colisiones de los premios. (en realidad recuperar vida).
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

		Iterator<MapObject> iterador12 = objetosCogidosList.iterator();
		while (iterador12.hasNext()) {
			MapObject enemigocogido = iterador12.next();
			// Every object in this layer must be a RectangleMapObject, or the cast throws
			// ClassCastException.
			naveRectangleMapObject = (RectangleMapObject) enemigocogido;

			// obtenemos los valores x e y del rectangulo de la nave del mapa 2D.
			// Obtenemos la posicion exacta en la que el rectangulo (grafico) de la nave
			// esta en el mapa 2D.
			int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
			int posicionY = (int) naveRectangleMapObject.getRectangle().getY();
			// Los siguientes datos hacen falta para generar técnicas de scroll gradual o
			// traer elementos del mapa 2D al mundo del videojuego. La idea es traer este
			// tipo de naves de la misma forma que el scroll gradual.
			// Esto nos sirve para colocar el mapa del nivel en el modo waves. (siguientes
			// naves de attack).
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);// La parte de delante del
			// mapa.
			int caminoatras = (int) Variables.SCROLLTRACKER_X;// La parte de atras del mapa. Siempre es el indicador de
			// scroll que maneja el movimiento de la cámara.

	
			// Esto es la clave de la generación dinámica. Preguntar si la posicion x
			// del rectángulo esta dentro del viewport.
			if ((posicionX < caminodelante) && (posicionX > caminoatras)) {

				// Each object needs a non-null name. A name matching none of enemigo1 to enemigo6
				// leaves the object in the list, and it is tested again every frame.
				if (enemigocogido.getName().contentEquals("enemigo1")) { // Caso de que queramos traer una nave
					// de tipo enemigo1
					enemyList.add(new enemigo1(this,enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
							244 - posicionY - Variables.SCROLLTRACKER_Y)));
					// Removal keeps each map object to a single spawn. Later name checks in this
					// pass still run on the same object, so two matching names could not both
					// fire.
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}

				if (enemigocogido.getName().contentEquals("enemigo2")) { // Caso de que queramos traer una nave
					// de tipo enemigo2
					enemyList.add(new enemigo2(this,enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
										244 - posicionY - Variables.SCROLLTRACKER_Y)));
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}

				if (enemigocogido.getName().contentEquals("enemigo3")) { // Caso de que queramos traer una nave
					// de tipo enemigo3
					
					enemyList.add(new enemigo3(this,enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
										244 - posicionY - Variables.SCROLLTRACKER_Y)));
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}

				if (enemigocogido.getName().contentEquals("enemigo4")) { // Caso de que queramos traer una nave
					// de tipo enemigo4
					enemyList.add(new enemigo4(this,enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
										244 - posicionY - Variables.SCROLLTRACKER_Y)));
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}

				if (enemigocogido.getName().contentEquals("enemigo5")) { // Caso de que queramos traer una nave
					// de tipo enemigo5
					enemyList.add(new enemigo5(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
							244 - posicionY - Variables.SCROLLTRACKER_Y)));
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}
				if (enemigocogido.getName().contentEquals("enemigo6")) { // Caso de que queramos traer una nave
					// de tipo enemigo6
					enemyList.add(new enemigo6(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH,
							244 - posicionY - Variables.SCROLLTRACKER_Y)));
					iterador12.remove(); // Se quita de la lista para no volver a crear la nave.
				}
				
			}

		}

		// Información acerca de los premios del nivel. Gracias a Tiled, esta
		// información se obtiene de la capa creada en Tiled objetolayer del
		// videojuego.

		// Elementos de la capa premios.
		Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();

		while (iterador322.hasNext()) {

			MapObject premiocogido = iterador322.next();
			premioRectangleMapObject = (RectangleMapObject) premiocogido;

			// obtenemos los valores x e y del rectangulo del premio del mapa 2D.
			// Obtenemos la posicion exacta en la que el rectangulo del premio esta en el
			// mapa 2D.
			int posicionX = (int) premioRectangleMapObject.getRectangle().getX();
			int posicionY = (int) premioRectangleMapObject.getRectangle().getY();

			// Los siguientes datos hacen falta para generar técnicas de scroll gradual o
			// traer elementos del mapa 2D al mundo del videojuego.
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
			int caminoatras = (int) (Variables.SCROLLTRACKER_X);
		
			// Esto es la clave de la generación dinámica. Preguntar si la posicion x
			// del rectángulo esta dentro del viewport.

			if ((posicionX < caminodelante) && (posicionX > caminoatras)) {

						// Prizes get velocidadPantalla as their speed, the same rate the camera
						// scrolls in x.
						premiosList.add(
								new premio1(premio,
										new Vector2(Variables.VIEWPORT_WIDTH,
												244 - posicionY - Variables.SCROLLTRACKER_Y),
												velocidadPantalla));
						iterador322.remove(); // Se quita de la lista para no volver a crear el premio.
					
				}
	
			}

		// ENEMIGO TIPO2 SAUCER. Información acerca de los enemigos del nivel. Gracias
		// a Tiled, esta información se obtiene de la capa creada en Tiled objetolayer
		// del videojuego.
		// ENEMIGO TIPO 2. laser tipo2
		Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();
		while (iterador122.hasNext()) {
			MapObject enemigocogido = iterador122.next();
			naveRectangleMapObject = (RectangleMapObject) enemigocogido;
			// obtenemos los valores x e y del rectangulo de la nave del mapa 2D.
			// Obtenemos la posicion exacta en la que el rectangulo de la nave esta en el
			// mapa 2D.
			int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
			int posicionY = (int) naveRectangleMapObject.getRectangle().getY();

			// Los siguientes datos hacen falta para generar técnicas de scroll gradual o
			// traer elementos del mapa 2D al mundo del videojuego.
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
			int caminoatras = (int) (Variables.SCROLLTRACKER_X);
		
			// Esto es la clave de la generación dinámica. Preguntar si la posicion x
			// del rectángulo esta dentro del viewport.

			if ((posicionX < caminodelante) && (posicionX > caminoatras)) {

				enemyList2.add(
						new EnemyShip_saucer(30f, enemy2, Variables.VIEWPORT_WIDTH, (int) ((244 - posicionY)*480/244 - Variables.SCROLLTRACKER_Y)));

				iterador122.remove(); // Se quita de la lista para no volver a crear la nave.
			}

		}

		// Actualización y dibujado de todos los elementos.
		// Los disparos del jugador.
		sb.begin();// sprite batch se usa para imprimir todo tipo de gráficos. Incluso textos
		// Updating and drawing come after collisions and spawning. Objects spawned this frame are
		// drawn once before any collision test sees them.
		player.update(delta); // actualiza la posicion del jugador. (mirar el código de update de la clase
		// Player).
		player.draw(sb); // Dibuja al jugador en el SpriteBatch.

		for (beanBase bullet : beamList) {
			bullet.update(delta);
			bullet.draw(sb);
		}
		// Enemigos tipo1
		for (shipBase snake : enemyList) {
			snake.update(delta);
			snake.draw(sb);
		}
		
		// disparos alien enemigo

		for (beanBase bullet : beamListAlien) {
			// update(delta)= Los enemigos se actualizan depende de los fps
			bullet.update(delta);
			bullet.draw(sb);

		}
		// enemigos tipo2
		for (EnemyShip_saucer snake : enemyList2) {
			// update(delta)= Los enemigos se actualizan depende de los fps
			snake.update(delta);
			snake.draw(sb);

		}

		// premios
		for (premioBase bullet : premiosList) {
			bullet.update(delta);
			bullet.draw(sb);

		}

		sb.end();
		// Score de la pantalla
		label.setText("life : " +(int)(player.getHealth() *100)+ "                                 Score :" + Variables.score);

		stage.draw(); // El draw que se necesita para libGDX
		stage.act(); // Las acciones van al ritmo del juego.

		if (player.getHealth() == 0) {
			// Call to gameover screen
			game.setScreen(new GameOverScreen(game));

		}
	}

	/*---------------------------------------------------------------------------------------------------------------- */

	// Metodo que actualiza el movimiento de la cámara (la pantalla). Ya que mueve
	// la pantalla horizontalmente en X e Y para simular el movimiento.
	public void cameraUpdate(float delta) {

		float playerSpeed = player.getSpeed() * delta; // Velocidad del jugador ajustada al tiempo de cada frame.

		// Velocidad scroll gradual x, según delta. la x siempre es la misma ya que no
		// puede ir hacia atras.
		scrollSpeed = velocidadPantalla * delta;

		// Si el jugador se mueve y la cámara no ha llegado a su limite respecto a
		// cam_Ystart, se mueve la cámara y se desplazan en sentido contrario las balas,
		// enemigos y premios.
		if ((Variables.UP_TOUCHED) && !Variables.DOWN_TOUCHED && !player.paro) {

			// The camera may rise at most 64 units above cam_Ystart, and the down branch stops it
			// at cam_Ystart. The vertical scroll is therefore kept in the range [cam_Ystart,
			// cam_Ystart + 64].
			if (cam.position.y < (cam_Ystart + 64)) {
				// cam.transtale = mueve la posicion de la cámara en función de los deltas del
				// eje de coordenadas.
				cam.translate(0, (playerSpeed), 0);
				// SCROLLTRACKER_Y records the total vertical camera offset. The spawn code
				// subtracts it, so objects appear at the right height after the view has moved.
				Variables.SCROLLTRACKER_Y += playerSpeed;

				if (beamList != null) {
					for (beanBase bullet : beamList) {
						bullet.setY(bullet.getY() - (playerSpeed));
					}
				}
				if (enemyList2 != null) {
					for (EnemyShip_saucer enemigo : enemyList2) {
						enemigo.setY(enemigo.getY() - (playerSpeed));
					}
				}

				// Disparos Alien tipo1
				if (beamListAlien != null) {
					for (beanBase bullet : beamListAlien) {
						bullet.setY(bullet.getY() - (playerSpeed));
					}
				}

				if (enemyList != null) {
					for (shipBase enemigo : enemyList) {
						enemigo.setY(enemigo.getY() - (playerSpeed));
					}
				}
				if (premiosList != null) {
					for (premioBase premio : premiosList) {
						premio.setY(premio.getY() - (playerSpeed));
					}
				}
			}
		}
		// If up and down are held together, neither branch runs and the camera does not move
		// vertically. While player.paro is set, the camera also holds still vertically.
		if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED && !player.paro) {

			if (cam.position.y > (cam_Ystart)) {
				// cam.transtale = mueve la posicion de la cámara en función de los deltas del
				// eje de coordenadas.
				cam.translate(0, -(playerSpeed), 0);
				Variables.SCROLLTRACKER_Y -= playerSpeed;

				if (beamList != null) {
					for (beanBase bullet : beamList) {
						bullet.setY(bullet.getY() + (playerSpeed));
					}
				}
				if (enemyList2 != null) {
					for (EnemyShip_saucer enemigo : enemyList2) {
						enemigo.setY(enemigo.getY() + (playerSpeed));
					}
				}

				if (beamListAlien != null) {
					for (beanBase bullet : beamListAlien) {
						bullet.setY(bullet.getY() + (playerSpeed));
					}
				}

				if (enemyList != null) {
					for (shipBase enemigo : enemyList) {
						enemigo.setY(enemigo.getY() + (playerSpeed));
					}
				}

				if (premiosList != null) {
					for (premioBase premio : premiosList) {
						premio.setY(premio.getY() + (playerSpeed));
					}
				}
			}
		}

		// Añadir la posicion de delta con el numero en x.
		cam.translate(scrollSpeed, 0, 0);
		Variables.SCROLLTRACKER_X += scrollSpeed;
		
		// Once the horizontal tracker passes 5280 this moves on to level 4. The tracker gains
		// velocidadPantalla units per second, so from 0 it takes about 5280 / 50 = 105.6 s. The
		// check runs every frame while the tracker stays above the limit.
		if (Variables.SCROLLTRACKER_X > 5280 ) {
			changeMap();
		}
	
		// necesario para mover la camara del juego correctamente.
		cam.update();

	}

	void changeMap() {

		// setScreen hands control to level 4 and hides this screen, which stops the music.
		this.game.setScreen(new MyGameScreen4(game)); // Pasa al nivel 4.


	}
	
	/**
	 * Returns the per-frame distance last computed in cameraUpdate, not a per-second rate.
	 */
	public float getScrollSpeed() {

		return scrollSpeed;
	}


	/*---------------------------------------------------------------------------------------------------------------- */

	// Esta función método se llama cada vez que se muestra esta pantalla.
	@Override
	public void show() {
		adsController.showBannerAd();
		/*---------------------------------------------------------------------------------------------------------------- */
		// La interfaz de usuario (GUI), se implementan las variables.
		// UI user interface donde viene el puntaje, vida y otros.
		stage = new Stage();

		skin = new Skin();

		// Iniciador del tipo de font.
		
		BitmapFont font = fontGeneration(Gdx.graphics.getWidth()/19);
		atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
		skin.addRegions(atlas);
		// The font must be added under the name "font" before skin.load, so that skin.json can
		// refer to it by that name. The atlas regions are added first for the same reason.
		skin.add("font", font, font.getClass());
		skin.load(Gdx.files.internal("gui/skin.json"));

		// Etiqueta de nombre Score. obtenido del archivo skin.json
		label = new Label("Skip Intro", skin);
		// These are fixed stage coordinates, and the life bar is placed at 615 just below the
		// label.
		label.setPosition(20, 640);
		label.setScale(0.23f);
		stage.addActor(label);

		// Asignación global de pulsación dentro del juego según unas coordenadas de la
		// pantalla táctil.
		InputHandler myInputProc = new InputHandler(getPlayer());
		Gdx.input.setInputProcessor(myInputProc);

		// Utilización de la música del juego.
		music_level1 = Gdx.audio.newMusic(Gdx.files.internal("The Rush.mp3"));
		// Looping keeps the track playing for the whole level.
		music_level1.setLooping(true);
		music_level1.play();

		explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
		coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));
		

		

		/*---------------------------------------------------------------------------------------------------------------- */

		// Variables a activar en el thread del juego.
		// Camara del juego.
		cam = new OrthographicCamera();
		cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
		// setToOrtho centres the camera, so this is half the viewport height. For example, a
		// 720-high viewport gives a start of 360 and an upper limit of 424.
		cam_Ystart = cam.position.y;

		// batch de graficos para el juego.
		sb = new SpriteBatch();
		// The projection is set only once here. Sprites are therefore drawn in screen coordinates,
		// which is why spawn x is VIEWPORT_WIDTH and off-screen removal tests x < 0.
		sb.setProjectionMatrix(cam.combined);

		// render de formas.
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);

		// Creación de l mapa TiledMap
		// Iniciador del mapa 2D.
		tileMap = new TmxMapLoader().load("level2.tmx");
		tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);
	
		/*---------------------------------------------------------------------------------------------------------------- */

		// Acceso al mapa 2D

		// Creación de las naves en la pantalla. Se tiene un array ya creado de las
		// naves del nivel en TILED, como si fuesen entidades del juego. Usando la capa
		// creada con el nombre elegido y teniendo las naves sus atributos.
		// Entonces, para hacer nuestras naves se utiliza la capa creada en el TiledMap
		// 2D y se les añade un nombre, en este caso se llaman enemigo1, enemigo2...
		// Por cada enemigo que queramos añadir hay que subir el mapobject a la entidad
		// del juego y que serán sacados gradualmente con el "Scroll".

		// Capas de enemigos del mapa 2D.
		objetosCogidosList = new ArrayList<MapObject>();
		// The map must contain this layer name exactly, otherwise get returns null and getObjects
		// throws. The same applies to the layers looked up below.
		objetolayer = tileMap.getLayers().get("capa_6_naves");
		
		naves = objetolayer.getObjects();
		
		for (MapObject element : naves) { // Recorremos cada uno de los enemigos de la capa creada del mapa 2D.

			objetosCogidosList.add(element);
			
		}
		
		// capa de laser tipo2 enemigo
		objetosCogidosList2 = new ArrayList<MapObject>();
		objetolayer = tileMap.getLayers().get("Capa de Objetos 1");
		naves2 = objetolayer.getObjects();
		for (MapObject element : naves2) { // Recorremos cada uno de los enemigos de la capa creada del mapa 2D.
			objetosCogidosList2.add(element);
		}
		// capa de los premios

		objetosCogidosListpremios = new ArrayList<MapObject>();
		objetolayer = tileMap.getLayers().get("capa de premios");
		circulos = objetolayer.getObjects();

		for (MapObject element : circulos) { // Recorremos cada uno de los premios de la capa creada del mapa 2D.
			objetosCogidosListpremios.add(element);
		}

		/*---------------------------------------------------------------------------------------------------------------- */

		// Creación de las listas de las naves del juego. (LOGICA NAVE/JUEGO).

		// Disparos de jugador
		beamList = new ArrayList<beanBase>();
		// enemigos tipo1
		enemyList = new ArrayList<shipBase>();
		// balas nave enemigo
		beamListAlien = new ArrayList<beanBase>();
		// enemigos tipo2
		enemyList2 = new ArrayList<EnemyShip_saucer>();
		// premios
		premiosList = new ArrayList<premioBase>();

		// Capa layer de colisiones del TiledMap 2D. Se llama a la capa que se creó en
		// el mapa 2D
		collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
		player = new Player(collisionLayer, ship_middle);
		
		// Barra de vida
		barra = new Texture("barravida.png");
		vidanave = new BarraActor(player, barra);
		vidanave.setScale(1.9f);
		vidanave.setPosition(20, 615);
		stage.addActor(vidanave);
		

	}
	/*---------------------------------------------------------------------------------------------------------------- */

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/*---------------------------------------------------------------------------------------------------------------- */
	// Eliminar elementos del juego cuando ya no queramos usarlos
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

	// Eliminar los elementos del juego cuando se cierre el juego.
	@Override
	public void dispose() {

		tbeam.dispose();
		enemy.dispose();
		tbeamAlien.dispose();
		music_level1.stop();
		music_level1.dispose();

	}
	/*---------------------------------------------------------------------------------------------------------------- */

	// Obtención del jugador.

	public Player getPlayer() {
		return player;
	}

	public static BitmapFont fontGeneration(int size) {
		String FONT_CHARACTERS =
				"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
		String russianCharacters = "АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

		parameter.color = Color.BLUE;
		parameter.borderColor = Color.BLUE;
		parameter.shadowColor = new Color(0,0,0,1); 
		parameter.borderWidth = 1;
		parameter.size = size;

		// Only these glyphs are rasterised. Any character in the label outside this set is not
		// drawn.
		parameter.characters = russianCharacters + FONT_CHARACTERS;

		BitmapFont font = generator.generateFont(parameter);
		// The generated font keeps its own textures, so the generator can be released right away.
		generator.dispose();

		return font;
	}

	@Override
	public void metebalaalien(beanBase beamalien) {
		// ArrayList iterators fail fast. Adding here while beamListAlien itself is being iterated
		// would throw ConcurrentModificationException, but adding during the other loops is fine.
		beamListAlien.add(beamalien);

	}
}
