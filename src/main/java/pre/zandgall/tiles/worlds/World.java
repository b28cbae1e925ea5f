/*
 * Loads a level from a text resource of whitespace-separated tokens: width, height, player x and
 * y, then width × height tile ids row by row, then triples of particle name, x and y. The grid is
 * kept in a static field. Each tick updates the wind and then the entities; render draws the tiles
 * shifted by the camera, then the entities on top.
 */
package pre.zandgall.tiles.worlds;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.Entity;
import pre.zandgall.tiles.entity.EntityManager;
import pre.zandgall.tiles.entity.creatures.Player;
import pre.zandgall.tiles.entity.particles.Metal;
import pre.zandgall.tiles.entity.particles.Petal;
import pre.zandgall.tiles.gfx.GameCamera;
import pre.zandgall.tiles.gfx.ImageLoader;
import pre.zandgall.tiles.tiles.Tile;
import pre.zandgall.tiles.utils.LoaderException;

public class World {

	// Static because particles look tiles up through World.getTile.
	private static int[][] tiles;

	private Handler handler;
	private EntityManager entityManager;
	private Enviornment enviornment;

	public World(Handler handler, String path) {
		this.handler = handler;
		enviornment = new Enviornment(handler);
		String[] t;
		try {
			// The text is trimmed before splitting, so leading whitespace does not produce an
			// empty first token.
			t = LoaderException.streamToString(LoaderException.loadResource(path), 1024).trim().split("\\s+");
		}catch(IOException e) {
			throw new UncheckedIOException(e.getMessage(), e);
		}
		int width = Integer.parseInt(t[0]), height = Integer.parseInt(t[1]);
		entityManager = new EntityManager(handler, new Player(handler, Integer.parseInt(t[2]), Integer.parseInt(t[3])));
		// Indexed [x][y], so tiles.length is the width and tiles[0].length is the height.
		tiles = new int[width][height];
		int i = 4;
		for(int y = 0; y < height; y++) {
			for(int x = 0; x < width; x++) {
				// For a width of 20, the cell at x, y comes from token 4 + y × 20 + x.
				tiles[x][y] = Integer.parseInt(t[i++]);
			}
		}
		BufferedImage petals = ImageLoader.loadImage("/textures/Petals.png");
		// The sheet holds 6×6 sprites: the first three of the top row and the first of the second
		// row are the alive frames, and the second of the second row is the dead frame.
		BufferedImage[] alive = {petals.getSubimage(0, 0, 6, 6), petals.getSubimage(6, 0, 6, 6), petals.getSubimage(12, 0, 6, 6), petals.getSubimage(0, 6, 6, 6)};
		BufferedImage dead = petals.getSubimage(6, 6, 6, 6);
		// The check i + 2 < t.length ensures a full triple; leftover tokens and unknown names are
		// ignored.
		for(; i + 2 < t.length; i += 3) {
			double x = Double.parseDouble(t[i + 1]), y = Double.parseDouble(t[i + 2]);
			if(t[i].equals("Metal")) {
				entityManager.addEntity(new Metal(handler, x, y));
			}else if(t[i].equals("Petal")) {
				entityManager.addEntity(new Petal(handler, alive, dead, x, y));
			}
		}
	}

	// Outside the map every cell is solid, so nothing falls out of the world.
	public static Tile getTile(int x, int y) {
		if(x < 0 || y < 0 || x >= tiles.length || y >= tiles[0].length) {
			// For example, getTile(-1, 0) and getTile(20, 3) on a 20-wide map both return the
			// ground tile.
			return Tile.tiles[1];
		}
		return Tile.tiles[tiles[x][y]];
	}

	public void tick() {
		enviornment.tick();
		entityManager.tick();
	}

	public void render(Graphics g) {
		GameCamera c = handler.getGameCamera();
		for(int x = 0; x < tiles.length; x++) {
			for(int y = 0; y < tiles[0].length; y++) {
				// Cell x, y is drawn at x × 36 and y × 36, minus the camera offset.
				getTile(x, y).render(g, (int) (x * Tile.TILEWIDTH - c.getxOffset()), (int) (y * Tile.TILEHEIGHT - c.getyOffset()));
			}
		}
		// Entities are drawn after the tiles, so they appear over them.
		entityManager.render(g);
	}

	public void kill(Entity e) {
		// When called during a tick, the removal shows only from the next pass, because the
		// current loop runs over its snapshot.
		entityManager.removeEntity(e);
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	public Enviornment getEnviornment() {
		return enviornment;
	}

}
