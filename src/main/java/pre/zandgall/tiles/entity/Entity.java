/*
 * Base for everything placed in a world: a position held as doubles plus a bounds rectangle.
 * Subclasses supply per-tick behaviour and drawing.
 */
package pre.zandgall.tiles.entity;

import java.awt.Graphics;
import java.awt.Rectangle;

import pre.zandgall.tiles.Handler;

public abstract class Entity {

	protected Handler handler;
	protected double x, y;
	protected Rectangle bounds;

	public Entity(Handler handler, double x, double y, int width, int height, boolean solid, boolean creature) {
		this.handler = handler;
		this.x = x;
		this.y = y;
		// The bounds sit at 0,0 and keep only the size; they are measured from x and y.
		bounds = new Rectangle(0, 0, width, height);
	}

	public abstract void tick();

	public abstract void render(Graphics g);

}
