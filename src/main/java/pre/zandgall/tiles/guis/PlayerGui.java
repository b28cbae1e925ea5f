/*
 * Draws a heads-up strip at the top-left of the screen with the player's lives, metal and petals.
 * Each appears as an 18-pixel icon in a white box with a black outline, followed by its count. The
 * player is looked up once, in the constructor, so the handler's world must be set before this is
 * built.
 */
package pre.zandgall.tiles.guis;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.creatures.Player;
import pre.zandgall.tiles.gfx.ImageLoader;

public class PlayerGui extends Gui {

	Player p;

	private BufferedImage player, metal, petals;

	public PlayerGui(Handler handler) {
		super(handler);
		p = handler.getWorld().getEntityManager().getPlayer();
		// Crops an 18x18 area at (9, 7) from the player texture so it fits the icon box.
		player = ImageLoader.loadImage("/textures/Player.png").getSubimage(9, 7, 18, 18);
		metal = ImageLoader.loadImage("/textures/Metal.png");
		petals = ImageLoader.loadImage("/textures/Petals.png");
	}

	@Override
	public void tick() {

	}

	@Override
	public void render(Graphics g) {
		g.setColor(Color.white);
		g.fillRect(0, 0, 18, 18);
		g.drawImage(player, 0, 0, null);
		g.setColor(Color.black);
		g.drawRect(0, 0, 18, 18);
		g.drawString("Lives: " + p.lives, 20, 18);

		// Slots sit 72 pixels apart (x = 0, 72, 144), and each label starts 2 pixels after its
		// box, with its baseline at y = 18.
		g.setColor(Color.white);
		g.fillRect(72, 0, 18, 18);
		g.drawImage(metal, 72, 0, null);
		g.setColor(Color.black);
		g.drawRect(72, 0, 18, 18);
		g.drawString("Metal: " + p.metal, 92, 18);

		g.setColor(Color.white);
		g.fillRect(144, 0, 18, 18);
		g.drawImage(petals, 144, 0, null);
		g.setColor(Color.black);
		g.drawRect(144, 0, 18, 18);
		g.drawString("Petals: " + p.petals, 164, 18);
	}

	@Override
	public void init() {

	}

}
