/*
 * Shared base for particle entities: it holds a looping alive Animation and a still dead image,
 * and gives subclasses solidity tests that take tile coordinates.
 */
package pre.zandgall.tiles.entity.particles;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.Entity;
import pre.zandgall.tiles.gfx.Animation;
import pre.zandgall.tiles.worlds.World;

public abstract class Particles extends Entity{
	
	protected Animation alive;
	protected BufferedImage dead;
	
	public Particles(Handler handler, BufferedImage[] alive, BufferedImage dead, int aliveSpeed, String name, double x, double y, int width, int height) {
		super(handler, x, y, width, height, false, false);
		this.dead = dead;
		this.alive = new Animation(aliveSpeed, alive, "Alive", name);
	}
	
	@Override
	public abstract void tick();

	@Override
	public abstract void render(Graphics g);
	
	protected boolean collisionWithTile(int x, int y) {
		return World.getTile(x, y).isSolid();
	}
	
	/**
	 * Counts top tiles as floor as well as solid ones, so particles land on them, while
	 * collisionWithTile ignores them.
	 */
	protected boolean collisionWithDown(int x, int y) {
		return (World.getTile(x, y).isSolid() || World.getTile(x, y).isTop());
	}

}
