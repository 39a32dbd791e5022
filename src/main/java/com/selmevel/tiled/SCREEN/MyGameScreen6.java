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

/**
 * Level 6 screen. The map scrolls right at velocidadPantalla pixels per second. Enemies and prizes
 * are taken from the map object layers and spawned once their x enters the window between
 * SCROLLTRACKER_X and SCROLLTRACKER_X + VIEWPORT_WIDTH. Past 29824 the game moves on to
 * MyGameScreen1.
 */
public class MyGameScreen6 extends BaseScreen implements todaslasScreen{

	
	private long time;
	private long time2;
	public static Texture enemy;
	private TiledMap tileMap;
	private OrthogonalTiledMapRenderer tileMapRenderer;
	private TiledMapTileLayer collisionLayer;
	private Player player;
	private MapObjects naves, circulos, naves2;
	private MapLayer objetolayer;
	private RectangleMapObject naveRectangleMapObject;
	private RectangleMapObject premioRectangleMapObject;
	private List<shipBase> enemyList;
	private List<EnemyShip_saucer> enemyList2;
 	private SpriteBatch sb;
 	private OrthographicCamera cam;
 	private float cam_Ystart;
 	private InputHandler inputHandler;
 	private ShapeRenderer shapeRenderer;
 	private List<beanBase> beamList;
 	public List<beanBase> beamListAlien;
	public float scrollSpeed;
	private Music music_level1;
	private Texture barra;
	private Texture ship;
	private List<MapObject> objetosCogidosList;	
 	private List<MapObject> objetosCogidosList2;	
 	private Sound explocion;
 	private Sound coin;
 	private List<premioBase> premiosList;
 	private List<MapObject> objetosCogidosListpremios;
 	private BarraActor vidanave;
 	private Sound disparo;
 	private beam1 beam=null;
 	private BeanAlien beamalien=null;
 	private AdsController adsController;
 	
 	private Stage stage; 						// para mostrar todos los Actores en la misma escena, el HUD superior
    private Skin skin; 							// para crear la etiqueta Skip Intro
    private TextureAtlas atlas;
    private Label label; 						// colocara el score , vidas,
    private int velocidadPantalla =60;
    
    private Texture tbeam;
    private Texture tbeamAlien;
    private Texture enemy2;
    private Texture tbeamAlien2;
    private Texture ship_middle;
    private Texture ship_up;
    private Texture ship_down;
    private int viewportWidth;
    private int halfViewportHeight;
    public static Texture premio;
    
    public static Texture enemyscorpion;
    
	/**
	 * Sets Variables.nivel to 6 and loads the textures. enemy, premio and enemyscorpion are
	 * static, so every new instance overwrites the ones seen by the ship and prize classes.
	 */
	public MyGameScreen6 (Mijuego game)	{	
		super(game);			
		adsController = game.adsController; 
		Variables.nivel=6;

		tbeam = new Texture("beams.png");
		enemyscorpion = new Texture("naves_escorpion.png");
		enemy  = new Texture("las6_naves.png");
		tbeamAlien = new Texture("beams.png");
		enemy2  = new Texture("ships_saucer.png");
		tbeamAlien2 = new Texture("beams.png"); 
		premio = new Texture("premio1.png");
		ship_middle = new Texture("ship_middle.png");
		ship_up = new Texture("ship_up.png");
		ship_down = new Texture("ship_down.png");
		
		viewportWidth = Variables.VIEWPORT_WIDTH;
		halfViewportHeight = Variables.VIEWPORT_HEIGHT/2;
		time = TimeUtils.millis(); // instaurar el tiempo long actual
	}
	@Override
	public void render (float delta)
	{
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
   	   	cameraUpdate(delta);
   	   	// A level change in cameraUpdate has hidden this screen and released what it draws with.
   	   	if (game.getScreen() != this) return;
		tileMapRenderer.setView(cam);
		tileMapRenderer.render();
		
   	   	// crear a cada rato los rayos del disparo del player, en grupop de dos , a la altura de la nave, con el objetivo de que salgan a patir de donde sale la luz de la nave
		if (Variables.FUEGO_TOUCHED) {
			// A touch is only turned into shots when the fire lapse is above 0.3. The flag is
			// cleared below either way, so a touch that comes too early is dropped, not queued.
			if (player.getBulletFireLapse()>0.3f) { // si el lapso de disparo supera 0.3 creo dos nuevas balas
				player.setBulletFireLapse(0);
				// Two beams per shot, half a ship height above and below the player's y, starting
				// half a ship width behind its x. The int casts drop the fractions.
				beam = new beam1(tbeam, new Vector2((int) (player.getX( )- player.getWidth()/2), (int)(player.getY()+player.getHeight()/2)));
				beamList.add(beam);
				beam = new beam1(tbeam, new Vector2((int)(player.getX() - player.getWidth()/2), (int)(player.getY() - player.getHeight()/2)));
				beamList.add(beam);
				disparo.play();				 
			}
			Variables.FUEGO_TOUCHED = false;
		}
	
		for (Iterator<beanBase> iterador = beamList.iterator(); iterador.hasNext();) {
			beanBase bala = iterador.next();
			if (bala.getX()> Variables.VIEWPORT_WIDTH)
			{
				iterador.remove();

			}
		}
		for (Iterator<beanBase> iterador6 = beamListAlien.iterator(); iterador6.hasNext();) {
			beanBase balaalien =  iterador6.next();
			if (balaalien.getX() < player.getX() - Variables.VIEWPORT_HEIGHT)
			{					iterador6.remove();
			}
		}
		// Enemies, saucers and prizes spawn at x = VIEWPORT_WIDTH in screen coordinates and move
		// left, so x < 0 means they have left the screen.
		for (Iterator<shipBase> iterador14 = enemyList.iterator(); iterador14.hasNext();) {
			shipBase enemigo =  iterador14.next();
			if (enemigo.getX() < 0){iterador14.remove();}}
		for (Iterator<EnemyShip_saucer> iterador24 = enemyList2.iterator(); iterador24.hasNext();) {
			EnemyShip_saucer enemigo21 =  iterador24.next();
			if (enemigo21.getX() < 0){	iterador24.remove();		}	    	}
		for (Iterator<premioBase> iterador824 = premiosList.iterator(); iterador824.hasNext();) {
			premioBase premio11 =  iterador824.next();
			if (premio11.getX() < 0){		iterador824.remove();		}	    	}
		for (Iterator<beanBase> iterador7 = beamListAlien.iterator(); iterador7.hasNext();) //lo comparo con el primero voy comprobando
		{  																				    //si es true, lo borro y lo devuelvo al principio
			beanBase balaalien =  iterador7.next();
			// When an alien beam hits, the player is put back at one eighth of the width and half
			// the height, the beam is removed, and sumHealth gets 0.10.
			if (balaalien.collisione(player))
			{
				player.setX(Variables.VIEWPORT_WIDTH/8); player.setY(Variables.VIEWPORT_HEIGHT / 2);
				iterador7.remove();							 player.sumHealth(0.10f);
				explocion.play();
			}
		}
		// The inner loop does not stop at the first hit, so one beam can remove several enemies in
		// the same pass.
		boolean acierto = false;									// querer matar a los enemigos
	      for (Iterator<beanBase> iterador2 = beamList.iterator(); iterador2.hasNext();)  { 
			 beanBase bala2 =  iterador2.next(); //instanciar el iterador2 con el primer objeto del array
			 acierto = false;
				      for (Iterator<shipBase> iterador3 = enemyList.iterator(); iterador3.hasNext();)  { 
				    	  shipBase enemigo =  iterador3.next(); //instanciar el iterador3 con el primer objeto del array
				    	  if (bala2.collisione(enemigo)) {															
		        		  		acierto = true;  iterador3.remove();
		        		   		Variables.score = Variables.score + shipBase.POINTS;
		        		   		explocion.play();			        		   		 	    }  
				      																						}
						if (acierto) { 																			bala2.settoques(1);
										if(bala2.gettoques() == 0) {			iterador2.remove();  } 			}
	      																								}
		boolean acierto2 = false;
	      for (Iterator<beanBase> iterador22 = beamList.iterator(); iterador22.hasNext();)   { 
			 beanBase bala2 =  iterador22.next(); //instanciar el iterador2 con el primer objeto del array
			 acierto2 = false;
				      for (Iterator<EnemyShip_saucer> iterador23 = enemyList2.iterator(); iterador23.hasNext();)  { 
				    	  EnemyShip_saucer enemigo21 =  iterador23.next(); //instanciar el iterador3 con el primer objeto del array
				    	  if (bala2.collisione(enemigo21)) { acierto2 = true;
		        		  		iterador23.remove(); 
		        		  		Variables.score = Variables.score + EnemyShip_saucer.POINTS;
		        		   		explocion.play();			       		   		 
				    	  }			
				     }			
					// Beams that hit a saucer are removed at once, without going through the
					// toques count used for the other enemies.
					if (acierto2)				{	
									{	
										iterador22.remove(); 	}		}	    	}
	      for (Iterator<shipBase> iterador4 = enemyList.iterator(); iterador4.hasNext();)  {
				  shipBase enemigo = iterador4.next();
				  if (enemigo.collisione(player)) { 
					  	// Ramming an enemy puts the player back at one fifth of the width, not one
					  	// eighth as for a beam hit. sumHealth gets 0.05 here and 0.1 for a saucer.
					  	player.setX(Variables.VIEWPORT_WIDTH/5);   player.setY(Variables.VIEWPORT_HEIGHT / 2);
					  	player.sumHealth(0.05f); 	 iterador4.remove();	  	explocion.play();	  }  		  }     
	      for (Iterator<EnemyShip_saucer> iterador34 = enemyList2.iterator(); iterador34.hasNext();)  {
				  EnemyShip_saucer enemigo21 = iterador34.next();
				  if (enemigo21.collisione(player)) { player.setX(Variables.VIEWPORT_WIDTH/5);    player.setY(Variables.VIEWPORT_HEIGHT / 2);
					  	player.sumHealth(0.1f);	  	iterador34.remove();		  	explocion.play();	  }  		  }
	      for (Iterator<premioBase> iterador434 = premiosList.iterator(); iterador434.hasNext();) {
				  premioBase premio = iterador434.next();
				  // A prize adds premio1 points and calls sumHealth with a negative amount, the
				  // opposite sign of the hits.
				  if (premio.collisione(player)) { Variables.score = Variables.score + premio1.POINTS; 
					  	player.sumHealth(-0.05f); 	iterador434.remove();	 	 coin.play(); 	  }   		  }
	      
	    Iterator<MapObject> iterador12 = objetosCogidosList.iterator();		//de esta forma se consigue recorrer los objetos dentro del Array List asignandole al 
	      while(iterador12.hasNext()) {										//iterador la primera posicion y asi puedo ir comprobando las colision.
	      	   MapObject enemigocogido = iterador12.next();
	      	   naveRectangleMapObject = (RectangleMapObject) enemigocogido;
	      	   int posicionX= (int) naveRectangleMapObject.getRectangle().getX();
	      	   int posicionY= (int) naveRectangleMapObject.getRectangle().getY();
	      	   // Both limits are strict. An object exactly at the back or front edge waits for a
	      	   // later frame, and one already behind SCROLLTRACKER_X is never spawned and stays in
	      	   // the list.
	      	   int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
	      	   int caminoatras = (int) (Variables.SCROLLTRACKER_X);
	      	   if (posicionX < caminodelante && posicionX > caminoatras)			//para  ir comprobando los valores de la lista con el método getName
 	      	   {
	      		if (enemigocogido.getName().contentEquals("enemigo1")) { //con la propiedad name al objeto enemigo1
	      							// Map y is flipped against 244 and shifted by the vertical
	      							// scroll. For example, posicionY 100 with SCROLLTRACKER_Y 20
	      							// gives 124.
	      							enemyList.add(new enemigo1(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y)	  ));
	      							// Each branch removes the object it spawned. The names are
	      							// distinct, so at most one branch runs per object, and an
	      							// object with any other name stays in the list.
	      							iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo2")) { enemyList.add(new enemigo2(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
	      							iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo3")) { enemyList.add(new enemigo3(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo4")) { enemyList.add(new enemigo4(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo5")) { enemyList.add(new enemigo5(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo6")) { enemyList.add(new enemigo6(this, enemy, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		// enemigo7 to enemigo12 use the scorpion sheet. The others use enemy.
	      		if (enemigocogido.getName().contentEquals("enemigo7")) { enemyList.add(new enemigo7(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo8")) { enemyList.add(new enemigo8(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo9")) { enemyList.add(new enemigo9(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo10")) { enemyList.add(new enemigo10(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo11")) { enemyList.add(new enemigo11(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}
	      		if (enemigocogido.getName().contentEquals("enemigo12")) { enemyList.add(new enemigo12(this, enemyscorpion, tbeamAlien,new Vector2(Variables.VIEWPORT_WIDTH, 244 - posicionY	- Variables.SCROLLTRACKER_Y))); 
								iterador12.remove();	}	      		
	      	   }
		}
	      Iterator<MapObject> iterador322 = objetosCogidosListpremios.iterator();		//de esta forma se consigue recorrer los objetos dentro del Array List asignandole al 
	      while(iterador322.hasNext()) {MapObject premiocogido =  iterador322.next();			//iterador la primera posicion y asi puedo ir comprobando las colision.
	      		  premioRectangleMapObject = (RectangleMapObject) premiocogido;
	      		  int posicionX= (int) premioRectangleMapObject.getRectangle().getX();
		      	   int posicionY= (int) premioRectangleMapObject.getRectangle().getY();
		      	   int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
		      	   int caminoatras = (int) (Variables.SCROLLTRACKER_X);
		      	   if (posicionX < caminodelante && posicionX > caminoatras)			// solo aparece cuando entra en la zona visible
	 	      	   {      		premiosList.add(new premio1(premio ,new Vector2(Variables.VIEWPORT_WIDTH, 244- posicionY - Variables.SCROLLTRACKER_Y), velocidadPantalla ));
								iterador322.remove();		      		    	   }	      	}
	      Iterator<MapObject> iterador122 = objetosCogidosList2.iterator();		//de esta forma se consigue recorrer los objetos dentro del Array List asignandole al
	      while(iterador122.hasNext()) {								//iterador la primera posicion y asi puedo ir comprobando las colision.
	      	   MapObject enemigocogido = iterador122.next();
	      	   naveRectangleMapObject = (RectangleMapObject) enemigocogido;
	      	   int posicionX= (int) naveRectangleMapObject.getRectangle().getX();
	      	   int posicionY= (int) naveRectangleMapObject.getRectangle().getY();
	      	   int caminodelante = (int) (Variables.SCROLLTRACKER_X+Variables.VIEWPORT_WIDTH);
	      	   int caminoatras = (int) Variables.SCROLLTRACKER_X;
	      	   if (posicionX < caminodelante && posicionX > caminoatras)			// solo aparece cuando entra en la zona visible
	      	   {	      	// la altura del mapa (244) se escala a la de la pantalla (480)
				      	// As for the other spawns, SCROLLTRACKER_Y is subtracted. Integer
				      	// arithmetic: posicionY 122 gives 122*480/244 = 240.
				      	enemyList2.add(new EnemyShip_saucer(30, enemy2, Variables.VIEWPORT_WIDTH , (int) ((244- posicionY)*480/244 - Variables.SCROLLTRACKER_Y)));
	      							iterador122.remove();	}	}
 		// Draw order sets the layering: player, then beams, enemies, alien beams, saucers and
 		// prizes, so each later group is drawn on top.
 		sb.begin();
 		player.update(delta);
 		player.draw(sb);
    	for (beanBase bala: beamList )  {
    		bala.update(delta);
    		bala.draw(sb);
    		 }
 		for (shipBase nave : enemyList) {
 			  nave.update(delta);
 			  nave.draw(sb);
 		    }	
 		
 		for (beanBase balaAlien: beamListAlien) {		//recorre el beamListAlien para dibujar las balas alien
 			balaAlien.update(delta);
 			balaAlien.draw(sb);
   	    }
  		for (EnemyShip_saucer enemigoSaucer: enemyList2 ) {  
  				enemigoSaucer.update(delta);
  				enemigoSaucer.draw(sb);
    		}
  		for (premioBase premio: premiosList) {   		
  			premio.update(delta);
  		 	premio.draw(sb);
		}
  		

		
 		sb.end();
 		// Health is shown times 100 and truncated, so 0.756 shows as 75.
 		label.setText( "life : "+(int)(player.getHealth()*100) + "                                 Score :"+Variables.score);
 		// The stage is drawn before act, so the HUD shows the actor state from the previous frame.
 		stage.draw();
 		stage.act();
 		if (player.getHealth() == 0){ game.setScreen(new GameOverScreen(game));	}
    }
    public void cameraUpdate (float delta) 
    {
		// Both amounts are per frame. At delta 1/60 the map scrolls 60 * 1/60 = 1 pixel.
		float playerSpeed = player.getSpeed() * delta;
	 	 scrollSpeed = velocidadPantalla * delta;
	 	 //un control de arriba abajo cuando UP_TOUCHED & player NO SE QUEDÉ PARADO EN LA PANTALLA
	 	 if (Variables.UP_TOUCHED && !Variables.DOWN_TOUCHED && !player.paro) 
	 	 {
	 		 // The camera stays between cam_Ystart and cam_Ystart + 64. The check comes before the
	 		 // move, so one step can overshoot the top limit.
	 		 if (cam.position.y < cam_Ystart + 64)  //no deja que salga de la pantalla
	 		 {  cam.translate(0, playerSpeed, 0);  // permite mover solo en y creciendo
	 		 	Variables.SCROLLTRACKER_Y += playerSpeed;
		 		//la textura de barrido se redibuja hacia abajo
		        if (beamList != null)  {
		        	// sb keeps the projection set in show, so sprites use fixed screen
		        	// coordinates. When the camera moves, every sprite is shifted by the same
		        	// amount the other way to stay in place over the map.
		        	for (beanBase bala : beamList) { bala.setY( bala.getY() - playerSpeed );  }
		        }
		        if (enemyList2 != null) 	{
		        		for (EnemyShip_saucer enemigoSaucer : enemyList2) {enemigoSaucer.setY(enemigoSaucer.getY() - playerSpeed);}
		        	}	
			    if (beamListAlien != null) {
			        	for (beanBase balaAlien : beamListAlien) {	balaAlien.setY(balaAlien.getY() - playerSpeed);        }
			        }
			    if (enemyList != null) {
			        	for (shipBase nave : enemyList) {	nave.setY(nave.getY() - playerSpeed);        }
			        }
			    if (premiosList != null) { for (premioBase premio : premiosList) {	premio.setY(premio.getY() - playerSpeed);	        } }
	 		}
         }
         if (Variables.DOWN_TOUCHED && !Variables.UP_TOUCHED &&!player.paro) 
         {
 		 if (cam.position.y > cam_Ystart) 
 		 { cam.translate(0, -playerSpeed, 0); 
 	 	 Variables.SCROLLTRACKER_Y -= playerSpeed;          
 	  	 //texturas barrido in the down control      
		        if (beamList != null) {
		        	for (beanBase bala : beamList) {    bala.setY(bala.getY() + playerSpeed); }
		        }
		        if (enemyList2 != null) {
		        	for (EnemyShip_saucer enemigoSaucer : enemyList2) {   enemigoSaucer.setY(enemigoSaucer.getY() + playerSpeed);  }      }
		        if (beamListAlien != null) {
		        	for (beanBase balaAlien : beamListAlien) {	balaAlien.setY(balaAlien.getY() + playerSpeed);        }
			     }	
			    if (enemyList != null) {
			        	for (shipBase nave : enemyList) {	nave.setY(nave.getY() + playerSpeed);        }
			        }
			    if (premiosList != null) {
			        	for (premioBase premio : premiosList) {		premio.setY(premio.getY() + playerSpeed);	        }
			        }
 	 		}
         }
         
 	   	 // Horizontal scroll always happens, whatever the vertical input. SCROLLTRACKER_X follows
 	   	 // the camera and drives spawning and the end of the level.
 	   	 cam.translate(scrollSpeed, 0, 0);
 	   	 Variables.SCROLLTRACKER_X += scrollSpeed;
	     if  ((Variables.SCROLLTRACKER_X > 29824) ) 	{ changeMap();	}  // al llegar al final del mapa se pasa al siguiente nivel
	     // The camera is updated only once per frame, after all translations, so the map renderer
	     // in render sees the final position.
	     cam.update();
	}
     void changeMap ()
     {    game.setScreen(new MyGameScreen7(game));   	} 
  	 /**
  	  * Returns the scroll distance of the last frame in pixels, not a speed per second.
  	  */
  	 public float getScrollSpeed ()        {      		return scrollSpeed;        	}
 	@Override
 	public void show() {
 		adsController.showBannerAd();											// ANUNCIOS. MOSTRAR LA BANNER
 		stage = new Stage();
 		skin = new Skin();															// para crear la etiqueta Skip Intro
 		// Font size follows the screen width. For example, 1140 pixels wide gives 60.
 		BitmapFont font = fontGeneration(Gdx.graphics.getWidth()/19);
 		atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
 		skin.addRegions(atlas);
 	    // The font has to be added under "font" before skin.load, so that skin.json can refer to
 	    // it by that name.
 	    skin.add("font",font,font.getClass());
 	    skin.load(Gdx.files.internal("gui/skin.json"));
 		label = new Label("Skip Intro", skin); 										// Y MOSTRAR EN UNA LABEL DEL HUD SUPERIOR IZDA RENDERIZADA POR UN STAGE
 		label.setPosition(20, 640);													// Y ENVIADO EL LABEL AL STAGE CON ADDACTOR
 		label.setScale(0.23f);
 		stage.addActor(label);
 		
 		
		InputHandler myInputProc = new InputHandler(getPlayer ());
		Gdx.input.setInputProcessor(myInputProc);
		music_level1 = Gdx.audio.newMusic(Gdx.files.internal("extreme.mp3")); // para la musica del juego
		music_level1.setLooping(true);
		music_level1.play();
 		explocion = Gdx.audio.newSound(Gdx.files.internal("explode.ogg"));
 		coin = Gdx.audio.newSound(Gdx.files.internal("coin.wav"));
 		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.wav"));

 		// cargar la camara
   		cam = new OrthographicCamera();
 	 	cam.setToOrtho(false, Variables.VIEWPORT_WIDTH, Variables.VIEWPORT_HEIGHT);
 	 	// Taken right after setToOrtho, before any translation, as the fixed base for the vertical
 	 	// limits.
 	 	cam_Ystart = cam.position.y;
 	 	sb = new SpriteBatch();
 		// Set only here, never after cam moves, which is why entity positions stay in screen
 		// space.
 		sb.setProjectionMatrix(cam.combined);
 		shapeRenderer = new ShapeRenderer();
 		shapeRenderer.setProjectionMatrix(cam.combined);
   		// The layer names must match level6.tmx. A missing name gives null and fails on
   		// getObjects.
   		tileMap = new TmxMapLoader().load("level6.tmx");
    	tileMapRenderer = new OrthogonalTiledMapRenderer(tileMap);
    	objetosCogidosList = new ArrayList<MapObject>();  //se va a introducir en el código los objetos que se va a cargar desde la capa naves en el mapa, en estado vacio
    	objetolayer= tileMap.getLayers().get("capa_naves_escorpion");
 		naves = (MapObjects) objetolayer.getObjects();
 		// The objects are copied into a list so spawning can remove them without changing the map
 		// layer.
 		for (MapObject nave : naves)				{ objetosCogidosList.add(nave);        }
 		objetosCogidosList2 = new ArrayList<MapObject>(); 	
 	   	objetolayer = tileMap.getLayers().get("Capa de Objetos 1"); 
	  	naves2 = (MapObjects) objetolayer.getObjects();
		for (MapObject nave : naves2)	{ objetosCogidosList2.add(nave);   }
		
		 // array de circulos
 		objetosCogidosListpremios = new ArrayList<MapObject>();   //se va a introducir en el código los objetos que se va a cargar desde la capa de premios en el mapa, en estado vacio
 		objetolayer = tileMap.getLayers().get("capa de premios");
 		circulos = (MapObjects) objetolayer.getObjects();			//conseguir todos los objetos de la capa de premios
		for (MapObject circulo : circulos)	{objetosCogidosListpremios.add(circulo);}//introducir en el array los distintos objetos(circulos), incluidas sus posicion del mapa
      		beamList = new ArrayList<beanBase>(); 				// inicializar listado de balas
      		enemyList= new ArrayList<shipBase>();
      		beamListAlien = new ArrayList<beanBase>();
      		enemyList2 = new ArrayList<EnemyShip_saucer>();
      		premiosList = new ArrayList<premioBase>();
 		// 	cargar la capa de colision del jugador
		collisionLayer = (TiledMapTileLayer) tileMap.getLayers().get("Capa de patrones 3");
  	    player = new Player(collisionLayer,ship_middle);
  	     barra = new Texture("barravida.png");
		vidanave = new BarraActor(player,barra);
	    vidanave.setScale(1.3f);
	    vidanave.setPosition(290, 670);
	    stage.addActor(vidanave); 
 		
 	}
 	@Override
 	public void resize(int width, int height) {			}
 	@Override
 	public void pause() {	 	}
 	@Override
 	public void resume() {	    }
 	@Override
 	public void hide() { 
 		stage.dispose(); tbeam.dispose(); enemy.dispose(); 	tbeamAlien.dispose();
 		music_level1.stop(); music_level1.dispose();
 		enemyscorpion.dispose(); enemy2.dispose(); tbeamAlien2.dispose(); premio.dispose();
 		ship_middle.dispose(); ship_up.dispose(); ship_down.dispose(); barra.dispose();
 		explocion.dispose(); coin.dispose(); disparo.dispose(); sb.dispose();
 		shapeRenderer.dispose(); tileMap.dispose(); tileMapRenderer.dispose(); skin.dispose();
 		atlas.dispose();
 	    }
    @Override
    public void dispose() {
    	tbeam.dispose(); enemy.dispose(); 	tbeamAlien.dispose();
    	music_level1.stop(); music_level1.dispose();
    	}
    public Player getPlayer () 			    { return player;   }
	/**
	 * Builds a blue, bordered font of the given pixel size. Only the listed Latin, symbol and
	 * Cyrillic glyphs are generated, and other characters will not draw.
	 */
	public static BitmapFont fontGeneration(int size) 
 	{
	 		String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
	 		String RUSSIAN_CHARACTERS = 	"АБВГДЕЁЖЗИІЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзиійклмнопрстуфхцчшщъыьэюя";
	        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("ClearSansBold.ttf"));
	        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
	       	parameter.color = Color.BLUE;
	        parameter.borderColor = Color.BLUE;
	        parameter.shadowColor = new Color(0f, 0f, 0f, 1f);
	        parameter.borderWidth = 1;	        //letra mas gorda
	        parameter.size=size;
	        parameter.characters=RUSSIAN_CHARACTERS + FONT_CHARACTERS;
	        BitmapFont font = generator.generateFont(parameter);
	        // The generator is only needed while building the font. The returned BitmapFont still
	        // has to be disposed by its owner.
	        generator.dispose();
	        return font;
 	}
	@Override
	public void metebalaalien(beanBase beamalien) { beamListAlien.add(beamalien);		}
}
