/*
 * Runs the level: loads the LevelOne world, registers it on the handler, then builds the player
 * GUI. Each frame ticks and draws the world and then the GUI, over a light cyan backdrop.
 */
package pre.zandgall.tiles.state;

import java.awt.Color;
import java.awt.Graphics;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.guis.Gui;
import pre.zandgall.tiles.guis.PlayerGui;
import pre.zandgall.tiles.worlds.World;

public class GameState extends State {

	private World world;
	private Gui gui;

	public GameState(Handler handler) {
		super(handler);
		this.world = new World(handler, "/Worlds/LevelOne");
		// This must come before the PlayerGui is built, because that GUI reads the player through
		// handler.getWorld().
		handler.setWorld(world);
		this.gui = new PlayerGui(handler);
	}

	@Override
	public void tick() {
		world.tick();
		gui.tick();
	}

	@Override
	public void render(Graphics g) {
		g.setColor(new Color(200, 255, 255));
		g.fillRect(0, 0, handler.getGame().getWidth(), handler.getGame().getHeight());
		world.render(g);
		gui.render(g);
	}

	@Override
	public void init() {

	}

}
