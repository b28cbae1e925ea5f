/*
 * Holds a wind value for the world that changes randomly each tick.
 */
package pre.zandgall.tiles.worlds;

import pre.zandgall.tiles.Handler;

public class Enviornment {

	private Handler handler;
	private double wind;

	public Enviornment(Handler handler) {
		this.handler = handler;
	}

	// The wind wanders a little each tick and stays between -1 and 1.
	public void tick() {
		// Each step changes the wind by at least -0.05 and less than 0.05.
		wind = Math.max(-1, Math.min(1, wind + (Math.random() - 0.5) / 10));
	}

	public double getWind() {
		return wind;
	}

}
