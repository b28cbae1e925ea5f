/*
 * Builds one shared Handler, then the menu and game states, and makes the menu current before any
 * window exists. start then runs a fixed-rate loop. Each frame ticks the current State, clears the
 * back buffer and renders into it, shows it, and sleeps for whatever is left of the frame's time.
 */
package pre.zandgall.tiles;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

import pre.zandgall.tiles.state.GameState;
import pre.zandgall.tiles.state.MenuState;
import pre.zandgall.tiles.state.State;

public class Game {

	/**
	 * width and height size the canvas and are what GameCamera centres against; fps is the target
	 * number of frames per second.
	 */
	private int width = 720, height = 432, fps = 60;
	private Handler handler;

	public State gameState, menuState;

	public Game() {
		// The handler must exist first, because both states are built with it.
		handler = new Handler(this);
		menuState = new MenuState(handler);
		gameState = new GameState(handler);
		// setState also runs menuState.init(), so the menu is ready before start opens the window.
		State.setState(menuState);
	}

	public static void main(String[] args) throws InterruptedException {
		new Game().start();
	}

	// The window is made here and not in the constructor, so a Game can be built headless.
	public void start() throws InterruptedException {
		JFrame frame = new JFrame("Tiles");
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(new Dimension(width, height));
		canvas.addMouseListener(handler.getMouse());
		canvas.addMouseMotionListener(handler.getMouse());
		frame.add(canvas);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// Two buffers: frames are drawn off-screen and bs.show() flips them, so a half-drawn frame
		// is never shown.
		canvas.createBufferStrategy(2);
		BufferStrategy bs = canvas.getBufferStrategy();
		while(true) {
			long start = System.nanoTime();
			State.getState().tick();
			Graphics g = bs.getDrawGraphics();
			g.clearRect(0, 0, width, height);
			State.getState().render(g);
			g.dispose();
			bs.show();
			// fps is read anew each frame, since the menu's slider may have changed it.
			long wait = 1000000000L / fps - (System.nanoTime() - start);
			if(wait > 0) {
				// Splits wait into 12 ms plus 666,666 ns; the remainder is always below 1,000,000,
				// as sleep requires.
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
			}
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setFps(int fps) {
		this.fps = fps;
	}

}
