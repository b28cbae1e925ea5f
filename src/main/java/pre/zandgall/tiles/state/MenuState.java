/*
 * Shows a menu with one FPS slider (range 1 to 90, starting at 60).
 */
package pre.zandgall.tiles.state;

import java.awt.Graphics;

import pre.zandgall.tiles.Handler;
import pre.zandgall.tiles.utils.Slider;

public class MenuState extends State {
	
	private boolean mouseLeft, mouseRight;
	private Slider fps;
	
	public MenuState(Handler handler) {
		super(handler);
		fps = new Slider(handler, 1, 90, 60, true, "FPS");
	}
	
	@Override
	public void tick() {
		mouseLeft = handler.getMouse().isLeft();
		mouseRight = handler.getMouse().isRight();
		
		fps.tick(30, 10);
		
		// The rate is written to the game on every tick, even when the slider has not moved.
		handler.getGame().setFps(fps.getValue());
		
		// Pressing both mouse buttons at once starts the game
		if(mouseLeft  && mouseRight) {
			State.setState(handler.getGame().gameState);
		}
	}

	@Override
	public void render(Graphics g) {
		fps.render(g);
	}

	@Override
	public void init() {
	}

}
