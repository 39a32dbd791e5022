package com.selmevel.tiled.SCREEN;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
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

public class MyGameScreen2 extends BaseScreen implements todaslasScreen {

	public float getScrollSpeed() {
		return scrollSpeed;
	}

	private Texture ship_middle;
	private Texture ship_up;
	private Texture ship_down;

	/**
	 * The SpriteBatch keeps the projection taken from the camera in show(), so only the tile map
	 * follows the camera. Every live object is shifted by the opposite amount so it stays aligned
	 * with the map. A new entity list must be added to both vertical branches, or it will drift
	 * against the background.
	 */
	public void cameraUpdate(float delta) {
		float playerSpeed = player.getSpeed() * delta;
		scrollSpeed = velocidadPantalla * delta;

		if (Variables.UP_TOUCHED && Variables.DOWN_TOUCHED == false && player.paro == false)
			if (cam.position.y < (cam_Ystart + 64))// si hemos llegado al limite , no se mueve la pantalla, el
			{// sprite si.
				cam.translate(0, playerSpeed, 0);
				Variables.SCROLLTRACKER_Y += playerSpeed;

				if (beamList != null)// cada disparo tambien debemos moverlo
				{
					for (beanBase beam : beamList)
						beam.setY(beam.getY() - playerSpeed);
				}

				if (enemyList2 != null) {
					for (EnemyShip_saucer ship : enemyList2)
						ship.setY(ship.getY() - playerSpeed);
				}

				if (beamListAlien != null)// cada disparo tambien debemos moverlo
				{
					for (beanBase balaalien : beamListAlien)
						balaalien.setY(balaalien.getY() - playerSpeed);
				}

				if (enemyList != null) {
					for (shipBase enemigo : enemyList)
						enemigo.setY(enemigo.getY() - playerSpeed);
				}

				if (premiosList != null) {
					for (premioBase premio : premiosList)
						premio.setY(premio.getY() - playerSpeed);
				} // fin super bucle.

			}

		if (Variables.DOWN_TOUCHED && Variables.UP_TOUCHED == false && player.paro == false)
			if (cam.position.y > cam_Ystart) {
				cam.translate(0, -playerSpeed, 0);
				// SCROLLTRACKER_Y mirrors the camera's vertical offset from cam_Ystart. The spawn
				// code subtracts it so new objects appear where the map currently shows them.
				Variables.SCROLLTRACKER_Y -= playerSpeed;// nos convierte a numero negativo asi que esto estara
															// llegando hasta 0 y no rebasándolo.

				if (beamList != null)// cada disparo tambien debemos moverlo
				{
					for (beanBase beam : beamList)
						beam.setY(beam.getY() + playerSpeed);
				}

				if (enemyList2 != null) {
					for (EnemyShip_saucer ship : enemyList2)
						ship.setY(ship.getY() + playerSpeed);
				}

				if (beamListAlien != null)// cada disparo tambien debemos moverlo
				{
					for (beanBase balaalien : beamListAlien)
						balaalien.setY(balaalien.getY() + playerSpeed);
				}

				if (enemyList != null) {
					for (shipBase enemigo : enemyList)
						enemigo.setY(enemigo.getY() + playerSpeed);
				}

				if (premiosList != null) {
					for (premioBase premio : premiosList)
						premio.setY(premio.getY() + playerSpeed);
				} // fin super bucle.

			}

		// movimiento a la derecha, scrolling .
		cam.translate(scrollSpeed, 0, 0);
		Variables.SCROLLTRACKER_X += scrollSpeed;

		// cuando llegas al limte eje x va a otro nivel
		if (Variables.SCROLLTRACKER_X > 5280) {
			changeMap();
		}
		cam.update();
	}

	@Override
	public void render(float delta) {
		// pantalla.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Camera Control
		cameraUpdate(delta);
		// A level change in cameraUpdate has hidden this screen and released what it draws with.
		if (game.getScreen() != this) return;
		tileMapRenderer.setView(cam);
		tileMapRenderer.render();

		// clickar
		if (Variables.FUEGO_TOUCHED) {
			// crear cada disparo de nave
			if (player.getBulletFireLapse() > 0.2f) {
				player.setBulletFireLapse(0);
				// beam
				beam = new beam1(tbeam, new Vector2((int) (player.getX() - player.getWidth() / 2),
						(int) (player.getY() + player.getHeight() / 2)));
				beamList.add(beam);
				// beam
				beam = new beam1(tbeam, new Vector2((int) (player.getX() - player.getWidth() / 2),
						(int) (player.getY() - player.getHeight() / 2)));
				beamList.add(beam);
				disparo.play();
			}
			// The flag is cleared even when the shot was rejected, so a touch never queues a shot
			// for a later frame.
			Variables.FUEGO_TOUCHED = false;
		}

		// borrar balas y enemigos y premios fuera de pantalla.
		for (Iterator<beanBase> iter = beamList.iterator(); iter.hasNext();) {
			beanBase bala = iter.next();
			if (bala.getX() > Variables.VIEWPORT_WIDTH)
				iter.remove();
		}
		for (Iterator<beanBase> iter = beamListAlien.iterator(); iter.hasNext();) {
			beanBase balaalien = iter.next();
			// en el eje X la bala enemiga se mueve de forma negativa
			// asi q si se aleja a la izquierda del jugador la eliminamos.
			if (balaalien.getX() < player.getX() - Variables.VIEWPORT_HEIGHT)
				iter.remove();
		}

		for (Iterator<shipBase> iter = enemyList.iterator(); iter.hasNext();) {
			shipBase enemigo = iter.next();
			// Enemies and prizes are kept in screen coordinates, so x < 0 means they have left the
			// screen to the left.
			if (enemigo.getX() < 0)
				iter.remove();
		}

		for (Iterator<EnemyShip_saucer> iter = enemyList2.iterator(); iter.hasNext();) {
			EnemyShip_saucer ship = iter.next();
			if (ship.getX() < 0)
				iter.remove();
		}

		for (Iterator<premioBase> iter = premiosList.iterator(); iter.hasNext();) {
			premioBase premio = iter.next();
			if (premio.getX() < 0)
				iter.remove();
		}

		// HIT ENEMIGO AL APLAYER , se verifica si el el rectangulo de beamAlien
		// "jugador, nave,etc "
		for (Iterator<beanBase> iter = beamListAlien.iterator(); iter.hasNext();) {
			beanBase balaalien = iter.next();
			if (balaalien.collisione(player)) {
				// An alien bullet hit puts the player back at (width / 8, height / 2). Ramming an
				// enemy uses width / 5 instead.
				player.setX(Variables.VIEWPORT_WIDTH / 8);
				player.setY(Variables.VIEWPORT_HEIGHT / 2);
				iter.remove();
				// Amounts passed to sumHealth: 0.1 for a bullet or a saucer, 0.05 for a ship. A
				// prize passes -0.05, with the opposite sign.
				player.sumHealth(0.1f);
				explocion.play();
			}
		}

		// disparo del jugador a enemigos.
		boolean acierto = false;
		// One bullet can destroy every enemy it overlaps in the same pass. The bullet is removed
		// once afterwards, and the flag is reset for the next bullet. Removal goes through the
		// iterators so the lists can shrink while they are being walked.
		for (Iterator<beanBase> iter2 = beamList.iterator(); iter2.hasNext();) {
			beanBase bala = iter2.next();
			for (Iterator<shipBase> iter = enemyList.iterator(); iter.hasNext();) {
				// Comprobando si hay colision.
				shipBase enemigo = iter.next();
				if (bala.collisione(enemigo)) {
					acierto = true;
					iter.remove();
					Variables.score += shipBase.POINTS;
					explocion.play();
				}
			}
			if (acierto) {
				acierto = false;
				iter2.remove(); // Elimina la bala de la lista
			}
		}

		// disparo del jugador a enemigos saucer
		acierto = false;
		// Same rule as the pass above, run after it, so a bullet already removed there cannot also
		// hit a saucer.
		for (Iterator<beanBase> iter2 = beamList.iterator(); iter2.hasNext();) {
			beanBase bala = iter2.next();
			for (Iterator<EnemyShip_saucer> iter = enemyList2.iterator(); iter.hasNext();) {
				// Comprobando si hay colision.
				EnemyShip_saucer enemigo = iter.next();
				if (bala.collisione(enemigo)) {
					acierto = true;
					iter.remove();
					Variables.score += EnemyShip_saucer.POINTS;
					explocion.play();
				}
			}
			if (acierto == true) {
				acierto = false;
				iter2.remove(); // Elimina la bala de la lista
			}
		}

		// choque player vs nave enemigos
		for (Iterator<shipBase> iter = enemyList.iterator(); iter.hasNext();) {
			shipBase enemigo = iter.next();
			if (enemigo.collisione(player)) {
				player.setX(Variables.VIEWPORT_WIDTH / 5);
				player.setY(Variables.VIEWPORT_HEIGHT / 2);
				player.sumHealth(0.05f);
				iter.remove();
				explocion.play();
			}
		}

		// choque player vs nave enemigo ufo
		for (Iterator<EnemyShip_saucer> iter = enemyList2.iterator(); iter.hasNext();) {
			EnemyShip_saucer ship = iter.next();
			if (ship.collisione(player)) {
				player.setX(Variables.VIEWPORT_WIDTH / 5);
				player.setY(Variables.VIEWPORT_HEIGHT / 2);
				player.sumHealth(0.1f);
				iter.remove();
			}
		}

		// choque player con premios
		for (Iterator<premioBase> iter = premiosList.iterator(); iter.hasNext();) {
			premioBase premio = iter.next();
			if (premio.collisione(player)) {
				Variables.score += premio1.POINTS;
				// The prize adds premio1's points whatever subclass the prize is.
				player.sumHealth(-0.05f);
				iter.remove();
				coin.play();
			}
		}

		// mostrar enemigos , solo cuando están dentro del determinado rango se tiene
		// que mostrar. ¡ojo porque el iterador no puede estar dentro del array enemigo
		// porque este seria borrado , tienes que iterar sobre la lista vieja
		for (Iterator<MapObject> iter = objetosCogidosList.iterator(); iter.hasNext();) {
			MapObject enemigocogido = iter.next();
			// Every object in capa_6_naves must be a RectangleMapObject, or this cast throws
			// ClassCastException.
			naveRectangleMapObject = (RectangleMapObject) enemigocogido;
			int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
			int posicionY = (int) naveRectangleMapObject.getRectangle().getY();
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
			int caminoatras = (int) Variables.SCROLLTRACKER_X;// esto es la izq
			// si el enemigo cogido de la lista de la capa de logica está en el rango de
			// pantalla
			// pues tenemos que mostrarlo
			if (posicionX < caminodelante && posicionX > caminoatras) {
				if (enemigocogido.getName().contentEquals("enemigo1")) {
					enemyList.add(new enemigo1(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
				if (enemigocogido.getName().contentEquals("enemigo2")) {
					enemyList.add(new enemigo2(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
				if (enemigocogido.getName().contentEquals("enemigo3")) {
					enemyList.add(new enemigo3(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
				if (enemigocogido.getName().contentEquals("enemigo4")) {
					enemyList.add(new enemigo4(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
				if (enemigocogido.getName().contentEquals("enemigo5")) {
					enemyList.add(new enemigo5(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
				if (enemigocogido.getName().contentEquals("enemigo6")) {
					enemyList.add(new enemigo6(this, enemy, tbeamAlien,
							new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y))));
					iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
									// el objeto mapObject y podemos cogerlo de ahi.
				}
			}
		}

		// mostrar premios , solo cuando están dentro del determinado rango se tiene que
		// mostrar.
		for (Iterator<MapObject> iter = objetosCogidosListpremios.iterator(); iter.hasNext();) {
			MapObject premiocogido = iter.next();
			// The prize layer is read into "circulos", but its objects are still cast to
			// RectangleMapObject, so they must be rectangles in the .tmx.
			premioRectangleMapObject = (RectangleMapObject) premiocogido;
			int posicionX = (int) premioRectangleMapObject.getRectangle().getX();

			int posicionY = (int) premioRectangleMapObject.getRectangle().getY();
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
			int caminoatras = (int) Variables.SCROLLTRACKER_X;// esto es la izq
			// si el premio cogido de la lista de la capa de logica está en el rango de
			// pantalla
			// pues tenemos que mostrarlo
			if (posicionX < caminodelante && posicionX > caminoatras) {
				premiosList.add(new premio1(premio,
						new Vector2((Variables.VIEWPORT_WIDTH), (244 - posicionY - Variables.SCROLLTRACKER_Y)),
						velocidadPantalla));
				iter.remove();// se crea el objeto premios y se borra de la lista auxiliar.
			}

		}

		// mostrar enemigos2 , solo cuando están dentro del determinado rango se tiene
		// que mostrar.
		for (Iterator<MapObject> iter = objetosCogidosList2.iterator(); iter.hasNext();) {
			MapObject enemigocogido = iter.next();
			naveRectangleMapObject = (RectangleMapObject) enemigocogido;
			int posicionX = (int) naveRectangleMapObject.getRectangle().getX();
			int posicionY = (int) naveRectangleMapObject.getRectangle().getY();
			int caminodelante = (int) (Variables.SCROLLTRACKER_X + Variables.VIEWPORT_WIDTH);
			int caminoatras = (int) Variables.SCROLLTRACKER_X;// esto es la izq
			// si el enemigo cogido de la lista de la capa de logica está en el rango de
			// pantalla
			// pues tenemos que mostrarlo
			if (posicionX < caminodelante && posicionX > caminoatras) {
				enemyList2.add(new EnemyShip_saucer(30, enemy2, Variables.VIEWPORT_WIDTH,
						(int) (((244 - posicionY) * 480) / 244 - Variables.SCROLLTRACKER_Y)));
				iter.remove();// lista viejita de manchaslogicas de naves que se quita porque ya se han pintado.
								// el objeto mapObject y podemos cogerlo de ahi.
			}
		}

		// Draw order sets layering: later lists are drawn over the player and the earlier ones.
		sb.begin();
		player.update(delta);
		player.draw(sb);

		// beam iterator
		for (beanBase beam : beamList) {
			beam.update(delta);
			beam.draw(sb);
		}
		// enemigo 1
		for (shipBase ship : enemyList) {
			ship.update(delta);
			ship.draw(sb);
		}
		// beam
		for (beanBase beam : beamListAlien) {
			beam.update(delta);
			beam.draw(sb);
		}

		// enemigo2
		for (EnemyShip_saucer ship : enemyList2) {
			ship.update(delta);
			ship.draw(sb);
		}

		// premios
		for (premioBase premio : premiosList) {
			premio.update(delta);
			premio.draw(sb);
		}

		sb.end();
		// texto de vida y puntos, y el stage con la etiqueta y la barra de vida
		label.setText("life : " + (int) (player.getHealth() * 100) + "                                 Score :"
				+ Variables.score);
		stage.draw();
		stage.act();

		if (player.getHealth() == 0) {
			game.setScreen(new GameOverScreen(game));
		}
	} // fin RENDER.

	void changeMap() {
		game.setScreen(new MyGameScreen3(game));
	}

	public Player getPlayer() {
		return player;
	}

	@Override
	public void show() {
		adsController.showBannerAd();

		stage = new Stage();
		skin = new Skin();

		// fuente proporcional al ancho de pantalla
		BitmapFont font = fontGeneration(Gdx.graphics.getWidth() / 19);
		// We can now load the skin with the font and texture
		atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
		skin.addRegions(atlas);
		// The font must be added to the skin before skin.json is loaded, so the json can refer to
		// it as "font".
		skin.add("font", font, font.getClass());
		skin.load(Gdx.files.internal("gui/skin.json"));
		label = new Label("Skip Intro", skin);
		label.setPosition(20, 640);
		label.setScale(.23f);
		stage.addActor(label);

		InputHandler myInputProc = new InputHandler(getPlayer());
		Gdx.input.setInputProcessor(myInputProc);

		music_level1 = Gdx.audio.newMusic(Gdx.files.internal("extreme.mp3"));
		music_level1.setLooping(true);
		music_level1.play();
		explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
		coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));

		cam = new OrthographicCamera();
		cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
		// setToOrtho centres the camera at half the viewport. That centre becomes the lower limit
		// of vertical scrolling.
		cam_Ystart = cam.position.y;

		sb = new SpriteBatch();
		// Set once here and never refreshed, which is why cameraUpdate moves the entities by hand.
		sb.setProjectionMatrix(cam.combined);
		// para renderizar las lineas de colision
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);
		// cargando el mapa.
		tileMap = new TmxMapLoader().load("level2.tmx");
		tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);

		// The layer objects are copied into lists so that spawned entries can be removed without
		// altering the map's own MapObjects. The layer names must match the .tmx exactly.
		objetosCogidosList = new ArrayList<MapObject>();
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

		// player , array de balas, array enemigos.
		beamList = new ArrayList<beanBase>();
		enemyList = new ArrayList<shipBase>();
		beamListAlien = new ArrayList<beanBase>();
		enemyList2 = new ArrayList<EnemyShip_saucer>();
		premiosList = new ArrayList<premioBase>();
		// JUGADOR , ADELANTE...
		collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
		player = new Player(collisionLayer, ship_middle);
		// BARRA VIDA NAVE.
		barra = new Texture("barravida.png");
		vidanave = new BarraActor(player, barra);
		vidanave.setScale(1.9f);
		vidanave.setPosition(20, 615);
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

	public static BitmapFont fontGeneration(int size) {
		// Only these characters get glyphs. Any other character in a label cannot be drawn with
		// this font.
		final String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
		final String RUSSIAN_CHARACTERS = "АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";
// Create a FileHandle pointing to your ttf file
		FileHandle fontFile = Gdx.files.internal("ClearSansBold.ttf");
// This will create the font generator
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(fontFile);
// Set the font parameters
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.color = com.badlogic.gdx.graphics.Color.BLUE;
		parameter.borderColor = Color.BLUE;
		parameter.shadowColor = new Color(0, 0, 0, 1f);
		parameter.borderWidth = 1f;
//Font size, adjust this to fit your needs
		parameter.size = size;
		parameter.characters = RUSSIAN_CHARACTERS + FONT_CHARACTERS;
		BitmapFont font = generator.generateFont(parameter);
// You don't need the generator anymore
		generator.dispose();
		return font;
	}

	@Override
	public void metebalaalien(beanBase alien) {
		beamListAlien.add(alien);
	}


	private AdsController adsController;
	private Stage stage;
	private Label label;
	private Skin skin;
	private TextureAtlas atlas;
	private TiledMapTileLayer collisionLayer;
	private Player player;
	private List<beanBase> beamList;
	private beam1 beam = null;

	private List<shipBase> enemyList;
	private BeanAlien beamalien = null;

	private List<beanBase> beamListAlien;
	private List<EnemyShip_saucer> enemyList2;

	private InputHandler inputHandler;
	// barra de la nave
	private BarraActor vidanave;
	private Texture barra;
	private List<premioBase> premiosList;

	public static Texture premio;

	// para el scroll
	private int velocidadPantalla;

	private ShapeRenderer shapeRenderer;
	private MapObjects circulos;

	private Texture tbeam;
	private Texture tbeamAlien;
	public static Texture enemy;

	private Texture enemy2;
	private Texture tbeamAlien2;

	public static Texture enemyscorpion;
	private Sound explocion;
	private Sound coin;
	private Sound disparo;
	private Music music_level1;

	private OrthogonalTiledMapRenderer tileMapRenderer;
	private OrthographicCamera cam;
	private float cam_Ystart;
	private SpriteBatch sb;
	private TiledMap tileMap;
	private MapLayer objetolayer;
	private MapObjects naves;
	private MapObjects naves2;
	private List<MapObject> objetosCogidosList;
	private List<MapObject> objetosCogidosList2;
	private List<MapObject> objetosCogidosListpremios;
	private RectangleMapObject naveRectangleMapObject;
	private RectangleMapObject premioRectangleMapObject;
	/**
	 * Holds the horizontal distance scrolled in the last frame, not a rate.
	 */
	public float scrollSpeed;
	private int viewportWidth;
	private int halfViewportHeight;
	private long time;

	public MyGameScreen2(Mijuego game) {
		super(game);
		this.adsController = game.adsController;
		// le estamos indicando el nivel del juego
		Variables.nivel = 2;

		// velocidad a la que se mueve el scrolling.
		velocidadPantalla = 50;// ir variando esto

		// texture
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

}
