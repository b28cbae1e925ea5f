/*
 * A 180×10 horizontal bar that maps the mouse x-position to an integer between min and max. Its
 * position is passed in on every tick, so render draws where the last tick placed it.
 */
package pre.zandgall.tiles.utils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.input.MouseManager;

public class Slider {

	private static final int WIDTH = 180, HEIGHT = 10;

	private Handler handler;
	private int min, max, value, x, y;
	private boolean showValue, dragging;
	private String name;

	public Slider(Handler handler, int min, int max, int value, boolean showValue, String name) {
		this.handler = handler;
		this.min = min;
		this.max = max;
		this.value = value;
		this.showValue = showValue;
		this.name = name;
	}

	public void tick(int x, int y) {
		this.x = x;
		this.y = y;
		MouseManager m = handler.getMouse();
		// A drag begins with the left button down on the bar and goes on until it is released.
		if(!m.isLeft()) {
			dragging = false;
		}else if(new Rectangle(x, y, WIDTH, HEIGHT).contains(m.getMouseX(), m.getMouseY())) {
			// A press that starts off the bar does not start a drag, and the value is left
			// unchanged.
			dragging = true;
		}
		if(dragging) {
			// Bar at x 30 with range 1–90 and the mouse at 90: 60 × 89 / 180 = 29.67, which rounds
			// to 30, giving 31. The result is clamped, so a pointer past either end yields max or
			// min.
			value = Math.max(min, Math.min(max, min + Math.round((m.getMouseX() - x) * (max - min) / (float) WIDTH)));
		}
	}

	public void render(Graphics g) {
		g.setColor(Color.gray);
		g.fillRect(x, y, WIDTH, HEIGHT);
		g.setColor(Color.black);
		// The knob is 6 px wide, centred on the value's position, and extends 3 px above and below
		// the bar.
		g.fillRect(x + (value - min) * WIDTH / (max - min) - 3, y - 3, 6, HEIGHT + 6);
		g.drawString(showValue ? name + ": " + value : name, x + WIDTH + 10, y + HEIGHT);
	}

	public int getValue() {
		return value;
	}

}
