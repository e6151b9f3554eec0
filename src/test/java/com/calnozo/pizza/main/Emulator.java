package com.calnozo.pizza.main;

import static org.junit.Assert.assertTrue;

import com.calnozo.pizza.animated.AnimatedElement;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator without a window, as a 240x320 phone, and sends it touches and
 * keys through the emulator's own event queue. Each test class runs in a fresh JVM, so each one
 * starts the game anew, with empty record stores.
 */
public class Emulator {

	public interface Condition {
		boolean holds();
	}

	public static MainActivity activity;

	public static MainActivity start() throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "320", MainActivity.class.getName() });
		waitFor("the MIDlet starts", new Condition() {
			public boolean holds() {
				return MIDletBridge.getCurrentMIDlet() instanceof MainActivity;
			}
		});
		activity = (MainActivity) MIDletBridge.getCurrentMIDlet();
		return activity;
	}

	/**
	 * Starts the game and walks it to the main menu: language of the given flag (0 English ... 4
	 * Spanish), then sound off.
	 */
	public static MainActivity startToMenu(int language) throws Exception {
		start();
		waitForState(MainActivity.State.LANGUAGE);
		Thread.sleep(800);
		tap(74, (int) ((0.32421875f + 0.0947266f * language) * 320));
		waitForState(MainActivity.State.SOUND);
		tap(120, (int) (0.58f * 320));
		waitForMenu();
		return activity;
	}

	/**
	 * Waits until the main menu is shown and laid out, ready for a tap.
	 */
	public static void waitForMenu() throws Exception {
		waitFor("the main menu", new Condition() {
			public boolean holds() {
				return activity.getState() == MainActivity.State.MENU && activity.getMenu().traverse(null, Canvas.UP) != null;
			}
		});
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/**
	 * Waits until every event sent so far has been handled and the screen painted once more.
	 */
	public static void sync() throws Exception {
		final Object done = new Object();
		final boolean[] ran = new boolean[1];
		activity.getCanvas().repaint();
		Display.getDisplay(activity).callSerially(new Runnable() {
			public void run() {
				synchronized (done) {
					ran[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			long end = System.currentTimeMillis() + 5000;
			while (!ran[0] && System.currentTimeMillis() < end) {
				done.wait(100);
			}
			assertTrue("the emulator's event thread stopped", ran[0]);
		}
		activity.getCanvas().serviceRepaints();
	}

	/**
	 * Runs the code on the emulator's event thread, between paints, and waits for it.
	 */
	public static void onEventThread(Runnable code) throws Exception {
		Display.getDisplay(activity).callSerially(code);
		sync();
	}

	/**
	 * Sets the saved progress and starts playing it, as quitting to the menu and pressing Play
	 * does.
	 */
	public static void play(final int level, final int money, final int points) throws Exception {
		onEventThread(new Runnable() {
			public void run() {
				activity.openMainMenu();
				activity.getPrefEditor().putInt("level", level);
				activity.getPrefEditor().putInt("money", money);
				activity.getPrefEditor().putInt("points", points);
				activity.loadAll();
			}
		});
		waitForMenu();
		tap(120, (int) (0.36f * 320));
		waitForState(MainActivity.State.KITCHEN);
	}

	/**
	 * Marks the tutorial messages and the salad and dessert arrivals as seen.
	 */
	public static void skipTutorial() {
		for (int i = 1; i <= 20; i++) {
			activity.getPrefEditor().putBoolean("msg_" + i, true);
		}
		activity.getPrefEditor().putBoolean("salad_shown", true);
		activity.getPrefEditor().putBoolean("dessert_shown", true);
	}

	public static void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		sync();
		sync();
	}

	public static void tap(AnimatedElement ae) throws Exception {
		tap((int) ae.getX(Long.MAX_VALUE), (int) ae.getY(Long.MAX_VALUE));
	}

	public static void drag(int x1, int y1, int x2, int y2) throws Exception {
		display().pointerPressed(x1, y1);
		display().pointerDragged(x2, y2);
		display().pointerReleased(x2, y2);
		sync();
		sync();
	}

	public static void key(int code) throws Exception {
		display().keyPressed(code);
		display().keyReleased(code);
		sync();
		sync();
	}

	/**
	 * Keeps the game loop painting while it waits, so game time runs at full speed.
	 */
	public static void waitFor(String what, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 40000;
		while (!condition.holds()) {
			assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
			if (activity != null) {
				activity.invalidate();
			}
			Thread.sleep(50);
		}
		if (activity != null) {
			sync();
		}
	}

	public static void waitForState(final int state) throws Exception {
		waitFor("state " + state, new Condition() {
			public boolean holds() {
				return activity.getState() == state;
			}
		});
	}
}
