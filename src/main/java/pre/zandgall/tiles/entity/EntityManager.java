/*
 * Holds every entity in the world and ticks and renders them in insertion order. The player is
 * passed in and added first, so it is always ticked and drawn before any particle.
 */
package pre.zandgall.tiles.entity;

import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.creatures.Player;

public class EntityManager {

	private Handler handler;
	private Player player;
	// A copy-on-write list, since a particle removes itself from inside its own tick.
	private List<Entity> entities = new CopyOnWriteArrayList<>();

	public EntityManager(Handler handler, Player player) {
		this.handler = handler;
		this.player = player;
		addEntity(player);
	}

	public void tick() {
		// The iterator works on a snapshot, so entities added or removed during this loop are only
		// seen on the next tick.
		for(Entity e : entities) {
			e.tick();
		}
	}

	public void render(Graphics g) {
		for(Entity e : entities) {
			e.render(g);
		}
	}

	public void addEntity(Entity e) {
		entities.add(e);
	}

	public void removeEntity(Entity e) {
		entities.remove(e);
	}

	public Player getPlayer() {
		return player;
	}

	public List<Entity> getEntities() {
		return entities;
	}

}
