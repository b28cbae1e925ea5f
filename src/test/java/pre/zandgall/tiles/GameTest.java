/*
 * Drives the headless game through a canvas that dispatches synthetic mouse events. The tests
 * check that the menu starts the game, the slider maps the pointer onto its range, a level loads
 * and renders, and resources load or fail as expected. start is never called, so no window or loop
 * runs. The tests share the static current State and World grid.
 */
package pre.zandgall.tiles;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import pre.zandgall.tiles.entity.Entity;
import pre.zandgall.tiles.entity.particles.Metal;
import pre.zandgall.tiles.entity.particles.Petal;
import pre.zandgall.tiles.gfx.ImageLoader;
import pre.zandgall.tiles.state.GameState;
import pre.zandgall.tiles.state.MenuState;
import pre.zandgall.tiles.state.State;
import pre.zandgall.tiles.utils.LoaderException;
import pre.zandgall.tiles.utils.Slider;
import pre.zandgall.tiles.worlds.World;

public class GameTest {

	/**
	 * The constructor already makes game.menuState current, and its states belong to the game's
	 * own handler.
	 */
	private Game game = new Game();
	/**
	 * A separate handler with its own mouse; its getGame is this game.
	 */
	private Handler handler = new Handler(game);
	private Canvas canvas = new Canvas();

	// Mouse events reach the handler's mouse through a canvas, as in the game's window.
	{
		canvas.addMouseListener(handler.getMouse());
		canvas.addMouseMotionListener(handler.getMouse());
	}

	private void mouse(int id, int button, int x, int y) {
		// The arguments are time 0, modifiers 0, x, y, click count 1, no popup trigger and the
		// given button; dispatchEvent delivers the event at once to the listeners.
		canvas.dispatchEvent(new MouseEvent(canvas, id, 0, 0, x, y, 1, false, button));
	}

	@Test
	public void bothButtonsStartTheGame() {
		MenuState menu = new MenuState(handler);
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 500, 300);
		// With only the left button held, the current state stays on the game's menu.
		menu.tick();
		assertSame(game.menuState, State.getState());
		// Left was never released, so both buttons are now held, and the tick switches to
		// game.gameState.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 500, 300);
		menu.tick();
		assertSame(game.gameState, State.getState());
	}

	@Test
	public void sliderFollowsPressAndDragWithinItsRange() {
		Slider fps = new Slider(handler, 1, 90, 60, true, "FPS");
		// x 500 lies outside the bar at 30 to 210, so no drag starts and the value stays 60.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 500, 15);
		fps.tick(30, 10);
		assertEquals(60, fps.getValue());
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 500, 15);
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 90, 15);
		fps.tick(30, 10);
		// (90 − 30) × 89 / 180 = 29.67, which rounds to 30, and 1 + 30 = 31.
		assertEquals(31, fps.getValue());
		// Button 0 leaves left held, so the drag continues; x 1000 clamps to 90.
		mouse(MouseEvent.MOUSE_DRAGGED, 0, 1000, 15);
		fps.tick(30, 10);
		assertEquals(90, fps.getValue());
		// (-50 − 30) × 89 / 180 = -39.56, which rounds to -40, so 1 − 40 = -39, clamped up to 1.
		mouse(MouseEvent.MOUSE_DRAGGED, 0, -50, 15);
		fps.tick(30, 10);
		assertEquals(1, fps.getValue());
	}

	@Test
	public void levelLoadsAndRenders() {
		GameState state = new GameState(handler);
		// Building the GameState is what set this handler's world.
		World world = handler.getWorld();
		List<Entity> entities = world.getEntityManager().getEntities();
		assertTrue(entities.contains(world.getEntityManager().getPlayer()));
		// The level holds five petals and two metal particles.
		assertEquals(5, entities.stream().filter(e -> e instanceof Petal).count());
		assertEquals(2, entities.stream().filter(e -> e instanceof Metal).count());
		assertTrue(World.getTile(0, 10).isSolid());
		assertTrue(World.getTile(8, 6).isTop() && !World.getTile(8, 6).isSolid());
		assertFalse(World.getTile(0, 0).isSolid() || World.getTile(0, 0).isTop());
		// These are cells just outside a map 20 columns wide and 12 rows high, so all three read
		// as ground.
		assertTrue(World.getTile(-1, 0).isSolid() && World.getTile(20, 3).isSolid() && World.getTile(3, 12).isSolid());
		BufferedImage image = new BufferedImage(720, 432, BufferedImage.TYPE_INT_RGB);
		state.render(image.getGraphics());
		// Column 19, row 2: the sky colour is expected there.
		assertEquals(new Color(200, 255, 255).getRGB(), image.getRGB(700, 100));
		// Row 400 / 36 = 11 is the bottom row, so the ground colour is expected there.
		assertEquals(new Color(110, 80, 50).getRGB(), image.getRGB(700, 400));
		assertEquals(Color.black.getRGB(), image.getRGB(0, 0));
	}

	@Test
	public void loadingReportsMissingResourcesAndReadsWholeText() {
		// A missing resource makes loadResource throw a checked IOException, which loadImage
		// wraps.
		assertThrows(IOException.class, () -> LoaderException.loadResource("/nothing"));
		assertThrows(UncheckedIOException.class, () -> ImageLoader.loadImage("/nothing.png"));
		String text = "pétales, métal € 𝄞";
		// Even with a second argument of 1, the full text must come back, including characters
		// that take two, three and four bytes in UTF-8.
		assertEquals(text, LoaderException.streamToString(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), 1));
	}

}
