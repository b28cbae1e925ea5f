/*
 * Each tick centres the camera on the player's middle. Render draws the texture shifted by the
 * camera offset, so the player always appears at the centre of the screen.
 */
package pre.zandgall.tiles.entity.creatures;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.Entity;
import pre.zandgall.tiles.gfx.ImageLoader;

public class Player extends Entity {

	/**
	 * Only lives has an initial value; metal and petals start at 0.
	 */
	public int lives = 3, metal, petals;

	private BufferedImage texture;

	public Player(Handler handler, double x, double y) {
		super(handler, x, y, 36, 36, true, true);
		texture = ImageLoader.loadImage("/textures/Player.png");
	}

	@Override
	public void tick() {
		// With x 100 and width 36, the centre is 118; on a 720-wide game the camera's xOffset
		// becomes -242.
		handler.getGameCamera().centerOn(x + bounds.width / 2, y + bounds.height / 2);
	}

	@Override
	public void render(Graphics g) {
		// Continuing that example, the image is drawn at 100 + 242 = 342, so its middle lands at
		// 360, half of 720.
		g.drawImage(texture, (int) (x - handler.getGameCamera().getxOffset()), (int) (y - handler.getGameCamera().getyOffset()), null);
	}

}
