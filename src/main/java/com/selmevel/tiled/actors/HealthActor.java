package com.selmevel.tiled.actors;

//Interfaz para los objetos con vida.
public interface HealthActor {
	/**
	 * BarraActor scales its bar by this value, so 1 fills the frame and 0 draws no width.
	 */
	public float getHealth();
	public void setHealth(float vida);
	public void sumHealth(float vida);

}
