/*
 * Keeps one current state for the whole process in a static field. setState stores the state and
 * then calls its init, so init runs every time a state is entered.
 */
package pre.zandgall.tiles.state;

import java.awt.Graphics;

import pre.zandgall.tiles.Handler;

public abstract class State {

	private static State currentState;

	protected Handler handler;

	public State(Handler handler) {
		this.handler = handler;
	}

	public static void setState(State state) {
		currentState = state;
		// With null, the field is cleared first and then this call throws a NullPointerException.
		state.init();
	}

	public static State getState() {
		return currentState;
	}

	public abstract void tick();

	public abstract void render(Graphics g);

	public abstract void init();

}
