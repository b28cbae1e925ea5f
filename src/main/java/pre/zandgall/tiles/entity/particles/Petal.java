/*
 * A petal particle that drifts down while its animation plays, swaying right or left according to
 * the current frame and pushed by the world's wind. Once its bottom edge touches a solid or top
 * tile it switches to the dead image. After more than 1000 further ticks it is removed from the
 * world.
 */
package pre.zandgall.tiles.entity.particles;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.tiles.Tile;

public class Petal extends Particles {
	
	private BufferedImage[] aliveArray;
	private long timer;
	
	private boolean left;
	private boolean right;
	private boolean downed;

	public Petal(Handler handler, BufferedImage[] alive, BufferedImage dead, double x, double y) {
		super(handler, alive, dead, 250, "Petal", x, y, 6, 6);
		aliveArray = alive;
		timer = 0L;
		// Starts swaying right with probability 0.3, otherwise left.
		if(Math.random()<0.3) {
			left = false;
			right = true;
		}else {
			left = true;
			right = false;
		}
		downed = false;
	}
	

	@Override
	public void tick() {
		if(downed) {
			timer += 1;
			if(timer > 1000) {
				handler.getWorld().kill(this);
			}
		}else if(!checkFloor()) {
			alive.tick();
			if(right) {
				// Frames are matched by identity against the array passed in, so it needs at least
				// four frames; the last frame flips the sway to left, and the first frame flips it
				// back to right.
				if(alive.getFrame() == aliveArray[0]) {
					y += Math.random()/6;
					x += Math.random()/5;
				} else if(alive.getFrame() == aliveArray[1]) {
					y += Math.random()/5;
					x += Math.random()/5;
				} else if(alive.getFrame() == aliveArray[2]) {
					y += Math.random()/10;
					x += Math.random()/5;
				}else if(alive.getFrame() == aliveArray[3]) {
					y -= Math.random()/10;
					x += Math.random()/10;
					left = true;
					right = false;
				}
			}else if(left){
				if(alive.getFrame() == aliveArray[0]) {
					y -= Math.random()/10;
					x -= Math.random()/10;
					left = false;
					right = true;
				} else if(alive.getFrame() == aliveArray[1]) {
					y += Math.random()/10;
					x -= Math.random()/5;
				} else if(alive.getFrame() == aliveArray[2]) {
					y += Math.random()/5;
					x -= Math.random()/5;
				}else if(alive.getFrame() == aliveArray[3]) {
					y += Math.random()/3;
					x -= Math.random()/10;
				}
			}
			// Wind applies on every airborne tick whatever the sway direction; a wind of 5 adds
			// 0.5 pixel.
			x += handler.getWorld().getEnviornment().getWind()/10.0;
		}else {
			downed = true;
		} 
	}

	@Override
	public void render(Graphics g) {
		g.drawImage(getFrame(), (int) (x - handler.getGameCamera().getxOffset()), (int) (y - handler.getGameCamera().getyOffset()), null);
	}
	
	/**
	 * Samples the tile below each bottom corner of the bounds.
	 */
	public boolean checkFloor() {
		int ty = (int) (y + bounds.y + bounds.height) / Tile.TILEHEIGHT;
		return(collisionWithDown((int)(x + bounds.x + bounds.width) / Tile.TILEWIDTH, ty) || 
				collisionWithDown((int)(x + bounds.x) / Tile.TILEWIDTH, ty)) ;
	}

	public BufferedImage getFrame() {
		if(downed) {
			return dead;
		}else {
			return alive.getFrame();
		}
	}
}
