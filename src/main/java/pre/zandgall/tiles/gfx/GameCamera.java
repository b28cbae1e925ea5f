/*
 * Turns a world point into the offset that entities and tiles subtract when drawing, so that point
 * appears at the screen centre.
 */
package pre.zandgall.tiles.gfx;

import pre.zandgall.tiles.Handler;

public class GameCamera {

	private Handler handler;
	private double xOffset, yOffset;

	public GameCamera(Handler handler) {
		this.handler = handler;
	}

	public void centerOn(double x, double y) {
		// On a 720×432 game, centring on 500,300 gives offsets 140 and 84.
		xOffset = x - handler.getGame().getWidth() / 2;
		yOffset = y - handler.getGame().getHeight() / 2;
	}

	public double getxOffset() {
		return xOffset;
	}

	public double getyOffset() {
		return yOffset;
	}

}
