/*
 * Abstract screen element with tick, render and init; subclasses share the Handler.
 */
package pre.zandgall.tiles.guis;

import java.awt.Graphics;

import pre.zandgall.tiles.Handler;

public abstract class Gui {

	protected Handler handler;

	public Gui(Handler handler) {
		this.handler = handler;
	}

	public abstract void tick();

	public abstract void render(Graphics g);

	public abstract void init();

}
