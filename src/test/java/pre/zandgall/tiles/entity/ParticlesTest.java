package pre.zandgall.tiles.entity;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

import pre.zandgall.tiles.Game;
import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.particles.Metal;
import pre.zandgall.tiles.entity.particles.Petal;
import pre.zandgall.tiles.state.GameState;
import pre.zandgall.tiles.tiles.Tile;
import pre.zandgall.tiles.worlds.World;

// In the entity package, so the particles' places can be read.
public class ParticlesTest {

	/**
	 * Field initialisers run in order, so the world exists by the time it is read on the third
	 * line.
	 */
	private Handler handler = new Handler(new Game());
	private GameState state = new GameState(handler);
	private World world = handler.getWorld();

	/**
	 * Asserts that the entity survives exactly that many further world ticks and is gone after one
	 * more.
	 */
	private void tickAndCheckRemoved(Entity e, int ticks) {
		for(int i = 0; i < ticks; i++) {
			world.tick();
		}
		assertTrue(world.getEntityManager().getEntities().contains(e));
		world.tick();
		assertFalse(world.getEntityManager().getEntities().contains(e));
	}

	@Test
	public void petalLandsOnPlatformAndIsRemoved() {
		BufferedImage[] alive = new BufferedImage[4];
		Arrays.setAll(alive, i -> new BufferedImage(6, 6, BufferedImage.TYPE_INT_ARGB));
		BufferedImage dead = new BufferedImage(6, 6, BufferedImage.TYPE_INT_ARGB);
		// Above the platform in row 8, which spans x 504 to 648.
		Petal petal = new Petal(handler, alive, dead, 570, 270);
		world.getEntityManager().addEntity(petal);
		// Ticks until the petal shows its dead frame, capped so the test cannot loop forever.
		for(int i = 0; i < 100000 && petal.getFrame() != dead; i++) {
			world.tick();
		}
		// The petal's bottom edge, y + 6, must fall in [288, 324), which is row 8.
		assertEquals(8, (int) (petal.y + 6) / Tile.TILEHEIGHT);
		tickAndCheckRemoved(petal, 1000);
	}

	@Test
	public void metalHopsLandsOnGroundAndIsRemoved() {
		Metal metal = new Metal(handler, 130, 330);
		world.getEntityManager().addEntity(metal);
		double top = metal.y;
		// Records the smallest y reached, to show the metal rose above its start before landing.
		for(int i = 0; i < 1000 && !metal.checkFloor(); i++) {
			world.tick();
			top = Math.min(top, metal.y);
		}
		assertTrue(top < 330);
		// The point 9 px right of and 18 px below the metal's position must be in a solid tile.
		assertTrue(World.getTile((int) (metal.x + 9) / Tile.TILEWIDTH, (int) (metal.y + 18) / Tile.TILEHEIGHT).isSolid());
		tickAndCheckRemoved(metal, 10000);
	}

}
