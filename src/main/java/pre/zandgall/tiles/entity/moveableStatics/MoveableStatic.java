/*
 * Abstract entity base whose render draws nothing by default; subclasses must supply tick and
 * init, and the solid flag is passed up to Entity.
 */
package pre.zandgall.tiles.entity.moveableStatics;

import java.awt.Graphics;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.entity.Entity;

public abstract class MoveableStatic extends Entity {
	
	public MoveableStatic(Handler handler, double x, double y, int width, int height, boolean solid, boolean creature) {
		super(handler, x, y, width, height, solid, false);
	}
	
	public void render(Graphics g){
	}
	
	@Override
	public abstract void tick();
	public abstract void init();
}
