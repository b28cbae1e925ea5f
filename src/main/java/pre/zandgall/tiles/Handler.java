/*
 * Holds the objects that states, entities and the camera reach one another through: the game, the
 * current world, one mouse listener and one camera. The world stays null until setWorld is called.
 */
package pre.zandgall.tiles;

import pre.zandgall.tiles.gfx.GameCamera;
import pre.zandgall.tiles.input.MouseManager;
import pre.zandgall.tiles.worlds.World;

public class Handler {

	private Game game;
	private World world;
	private MouseManager mouse = new MouseManager();
	/**
	 * The camera is given this handler so it can read the game's size whenever it centres.
	 */
	private GameCamera camera = new GameCamera(this);

	public Handler(Game game) {
		this.game = game;
	}

	public Game getGame() {
		return game;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public MouseManager getMouse() {
		return mouse;
	}

	public GameCamera getGameCamera() {
		return camera;
	}

}
