package com.selmevel.tiled.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

//Clase con la barra de vida que se da en el juego.
public class BarraActor extends Actor{
	private Texture barra, cuadro;
	private HealthActor h;
	public BarraActor(HealthActor h, Texture barravida){
		barra = barravida;
		cuadro = new Texture("cuadrovida.png");
		setSize(barravida.getWidth(), barra.getHeight());
		this.h = h;
	}
	//Depende del valor de la vida, se dibujara una barra mayor o menor
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// Bar width is (getWidth()-50)*health*4. A 100 px texture at health 0.5 gives 100 px, and
		// health 1 matches the frame drawn below.
		batch.draw(barra, getX(), getY(), (int) ((getWidth()-50) * h.getHealth() * 4), 18);
		batch.draw(cuadro, getX(), getY(),(int) ((getWidth()-50) * 4), 19);
}
}
