/*
 * Shows a game-over stage with a background image, a score label and two tap targets. One target
 * resets health and opens the level screen chosen by Variables.nivel; the other exits the app. The
 * stage, skin, atlas and textures are built in show and released in hide, so they are loaded again
 * each time the screen is shown. Render rewrites the label from the shared Variables.score every
 * frame.
 */
package com.selmevel.tiled.SCREEN;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.selmevel.tiled.AdsController;
import com.selmevel.tiled.Variables;

public class GameOverScreen extends BaseScreen {

    private Texture gameover,btnJugar,btnSalir;

    BaseScreen pantalaactual;
    public Stage stage;
    private Viewport elport;
    private Skin skin;
    private TextureAtlas atlas;
    private Label label;
    private AdsController adsController;

    public GameOverScreen(final Mijuego game) {
        super(game);
        adsController=game.adsController;

    }

    @Override
    public void show() {
        adsController.hideBannerAd();
        gameover = new Texture("gameover.png");
        btnJugar = new Texture("play.png");
        btnSalir = new Texture("exit.png");
        stage=new Stage();

        skin=new Skin();
        // Font size follows screen width, for example 1920 / 19 = 101 with integer division.
        BitmapFont font= MyGameScreen7.fontGeneration(Gdx.graphics.getWidth()/19);
        atlas = new TextureAtlas(Gdx.files.internal("gui/pack.atlas"));
        skin.addRegions(atlas);
        // Registered as "font" before skin.load, because styles in skin.json look up the font by
        // that name.
        skin.add("font",font,font.getClass());
        skin.load(Gdx.files.internal("gui/skin.json"));
        // This text shows only until the first render, which replaces it with the score.
        label=new Label("Skip Intro",skin);
        label.setPosition(400,100);
        label.setScale(.23f);
        Image imgFondo=new Image(gameover);
        stage.addActor(imgFondo);
        stage.addActor(label);


        Image imgJugar=new Image(btnJugar);
        imgJugar.setBounds(200,250,300,75);
        imgJugar.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Health goes back to 1 so the new level screen starts from it.
                Variables.health = 1f;
                // Only nivel values 1 to 7 switch screens; with any other value the tap is still
                // consumed but nothing changes.
                if(Variables.nivel==1)
                    game.setScreen(new MyGameScreen1(game));
                if(Variables.nivel==2)
                    game.setScreen(new MyGameScreen2(game));
                if(Variables.nivel==3)
                    game.setScreen(new MyGameScreen3(game));
                if(Variables.nivel==4)
                    game.setScreen(new MyGameScreen4(game));
                if(Variables.nivel==5)
                    game.setScreen(new MyGameScreen5(game));
                if(Variables.nivel==6)
                    game.setScreen(new MyGameScreen6(game));
                if(Variables.nivel==7)
                    game.setScreen(new MyGameScreen7(game));
                return true;
            }
        });
        stage.addActor(imgJugar);

        Image imgSalir=new Image(btnSalir);
        imgSalir.setBounds(600,250,300,75);
        imgSalir.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                Gdx.app.exit();

                return true;
            }
        });
        stage.addActor(imgSalir);
        // The stage must receive input, or neither image listener gets touches.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        label.setText("Score :"+Variables.score);
        stage.act();
        stage.draw();
    }

    @Override
    public void hide() {
        // Releases only what show created, so it relies on show having run first.
        stage.dispose();
        skin.dispose();
        atlas.dispose();
        gameover.dispose();
        btnJugar.dispose();
        btnSalir.dispose();
    }

    @Override
    public void dispose() {

    }
}
