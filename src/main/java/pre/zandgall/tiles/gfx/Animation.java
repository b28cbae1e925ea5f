/*
 * Steps through frames by wall-clock time. Each tick advances the index once at least speed
 * milliseconds have passed since the last advance, wrapping back to the first frame.
 */
package pre.zandgall.tiles.gfx;

import java.awt.image.BufferedImage;

public class Animation {

	private int speed, index;
	private long lastTime;
	private BufferedImage[] frames;

	public Animation(int speed, BufferedImage[] frames, String state, String name) {
		this.speed = speed;
		this.frames = frames;
		lastTime = System.currentTimeMillis();
	}

	public void tick() {
		long now = System.currentTimeMillis();
		// Advances at most one frame per tick, however long the gap.
		if(now - lastTime >= speed) {
			lastTime = now;
			// With 4 frames, index 3 goes back to 0; an empty array would make this modulo throw.
			index = (index + 1) % frames.length;
		}
	}

	public BufferedImage getFrame() {
		return frames[index];
	}

}
