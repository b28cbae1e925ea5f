/*
 * Records the left and right button states and the last pointer position from AWT events. Game
 * code polls these values rather than reacting to events.
 */
package pre.zandgall.tiles.input;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MouseManager extends MouseAdapter {

	private boolean left, right;
	private int mouseX, mouseY;

	@Override
	public void mousePressed(MouseEvent e) {
		setButton(e, true);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		setButton(e, false);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Dragging updates the position too, so a held button keeps reporting where the pointer
		// is.
		mouseMoved(e);
	}

	private void setButton(MouseEvent e, boolean down) {
		// Other buttons, such as the middle one, change no flag, but they still update the
		// position.
		if(e.getButton() == MouseEvent.BUTTON1) {
			left = down;
		}else if(e.getButton() == MouseEvent.BUTTON3) {
			right = down;
		}
		// A press or release also records where it happened, even when no move event came first.
		mouseMoved(e);
	}

	public boolean isLeft() {
		return left;
	}

	public boolean isRight() {
		return right;
	}

	public int getMouseX() {
		return mouseX;
	}

	public int getMouseY() {
		return mouseY;
	}

}
