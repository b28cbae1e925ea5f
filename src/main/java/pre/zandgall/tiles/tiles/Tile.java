/*
 * Tile types are shared instances in a static array, and a level stores only their indices. Each
 * cell is 36×36 pixels; render fills that square, or draws nothing for an empty tile.
 */
package pre.zandgall.tiles.tiles;

import java.awt.Color;
import java.awt.Graphics;

public class Tile {

	/**
	 * Column n starts at pixel n × 36; for example, columns 14 to 17 span x 504 to 648.
	 */
	public static final int TILEWIDTH = 36, TILEHEIGHT = 36;

	// Indexed by the ids in a level file: 0 empty, 1 ground, 2 top (a platform).
	public static final Tile[] tiles = {new Tile(null, false, false), new Tile(new Color(110, 80, 50), true, false), new Tile(new Color(60, 170, 60), false, true)};

	private Color color;
	private boolean solid, top;

	public Tile(Color color, boolean solid, boolean top) {
		this.color = color;
		this.solid = solid;
		this.top = top;
	}

	public void render(Graphics g, int x, int y) {
		// The empty tile has no colour, so whatever was drawn beneath it shows through.
		if(color != null) {
			g.setColor(color);
			g.fillRect(x, y, TILEWIDTH, TILEHEIGHT);
		}
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isTop() {
		return top;
	}

}
