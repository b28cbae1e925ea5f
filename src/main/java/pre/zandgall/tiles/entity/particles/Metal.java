/*
 * A metal particle that flies off sideways at one pixel per tick in a random direction, with a
 * random upward speed, and falls under constant gravity. Once either bottom corner reaches a solid
 * or top tile it lies still, and after 10000 more ticks it removes itself from the world. It
 * always draws the dead image.
 */
package pre.zandgall.tiles.entity.particles;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.gfx.ImageLoader;
import pre.zandgall.tiles.tiles.Tile;

public class Metal extends Particles {
	
	private boolean direction;
	private boolean down;
	private double yMotion;
	private long timer;
	
	public Metal(Handler handler, double x, double y) {
		super(handler, new BufferedImage[] {}, ImageLoader.loadImage("/textures/Metal.png"), 100, "Metal", x, y, 18, 18);
		bounds.x = 5;
		bounds.width = 8;
		// Starts with an upward speed of up to 5 pixels per tick; each airborne tick adds 0.1, so
		// a start of -5 reaches its peak after 50 ticks.
		yMotion = -(Math.random()*5);
		timer = 0L;
		if(Math.random()<0.5) {
			direction = false;	
		}else {
			direction = true;
		}
	}

	@Override
	public void tick() {
		if(checkFloor()) {
			down = true;
		}
		if(down) {
			if(timer >= 10000) {
				handler.getWorld().kill(this);
			}else {
				timer += 1;
			}
		}else {
			if(direction) {
				x += 1;
			}else {
				x -= 1;
			}
			y += yMotion;
			yMotion += 0.1;
		}
	}

	@Override
	public void render(Graphics g) {
		g.drawImage(dead, (int) (x - handler.getGameCamera().getxOffset()), (int) (y - handler.getGameCamera().getyOffset()), null);
	}
	

	public boolean checkFloor() {
		int ty = (int) (y + bounds.y + bounds.height) / Tile.TILEHEIGHT;
		return(collisionWithDown((int)(x + bounds.x + bounds.width) / Tile.TILEWIDTH, ty) || 
				collisionWithDown((int)(x + bounds.x) / Tile.TILEWIDTH, ty)) ;
	}
	
}
