/*
 * Draws the main menu and its sub-screens and turns touches and key moves into menu actions. The
 * controls are built on the first onDraw, and until then traverse, onBack, quitSelect and
 * onTouchEvent do nothing. The screen field is the state they all share: controls() reads it to
 * choose the buttons that onDraw renders, traverse steps through and touches hit-test. act runs
 * the chosen control by moving to another screen, changing preferences or calling on the activity.
 * The help text is wrapped into lines when help opens and shown a page at a time.
 */
package com.calnozo.pizza.views;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.ColorMatrixColorFilter;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.MotionEvent;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * The main menu: play, options (sound and reset game), help and quit game. Options, help and the
 * two questions are sub-screens over the menu; back closes them.
 */
public class MenuView {

	/**
	 * Darkens a control while it is pressed and awaiting release.
	 */
	public static final ColorMatrixColorFilter filter_dark = new ColorMatrixColorFilter(ColorMatrixColorFilter.DARK);

	/**
	 * Values for the screen field; they decide the controls and what onDraw draws.
	 */
	public static class Screen {
		public static final int TOP = 0;
		public static final int OPTIONS = 1;
		public static final int HELP = 2;
		public static final int RESET = 3;
		public static final int QUIT = 4;
	}

	/**
	 * With 20 lines a page, 45 help lines make 3 pages, and the last page holds 5 lines.
	 */
	public static final int LINES_PER_PAGE = 20;
	public static final int LINE_HEIGHT = 12;

	private MainActivity activity;
	private boolean first_opening;
	/**
	 * Stays false until the first onDraw, which is the first point where the canvas size is known.
	 */
	private boolean loaded = false;
	private long start_time;
	private int screen = Screen.TOP;
	private Image bg;
	private AnimatedElement play, options, help, quit;
	private AnimatedElement panel, sound, reset, back, yes, no, help_btn;
	/**
	 * Control that was pressed and is waiting for the release to run it.
	 */
	private AnimatedElement select = null;
	private Vector help_lines;
	private int help_page;

	public MenuView(MainActivity activity, boolean firstOpening) {
		this.activity = activity;
		first_opening = firstOpening;
		start_time = System.currentTimeMillis();
		try {
			// If the image fails to load, bg stays null and onDraw draws only the white fill.
			bg = Image.createImage("/opening_bg_sky.png");
		} catch (Exception e) {}
	}

	public void destroy() {
		bg = null;
		// Drops the help lines, which openHelp builds again the next time help opens.
		help_lines = null;
	}

	private void loadResources(float width, float height) {
		// On the first opening the buttons fly in one after another.
		int fly = first_opening ? AnimatedElement.Animation.FLY_LEFT : AnimatedElement.Animation.NONE;
		// Positions are fractions of the screen width and height, and the play image name carries
		// the language code.
		play = new AnimatedElement(activity, activity.getLanguageCode() + "button_play", 0.5f, 0.36f, width, height, fly, 0);
		options = new AnimatedElement(activity, "button_menu", 0.5f, 0.52f, width, height, fly, 100);
		help = new AnimatedElement(activity, "button_menu", 0.5f, 0.64f, width, height, fly, 200);
		quit = new AnimatedElement(activity, "button_menu", 0.5f, 0.76f, width, height, fly, 300);
		panel = new AnimatedElement(activity, "options_canvas", 0.5f, 0.47f, width, height);
		// The toggle image starts out matching the saved sound preference.
		sound = new AnimatedElement(activity, soundImage(), 0.5f, 0.40f, width, height);
		reset = new AnimatedElement(activity, "button_menu", 0.5f, 0.51f, width, height);
		back = new AnimatedElement(activity, "button_back", 0.5f, 0.62f, width, height);
		yes = new AnimatedElement(activity, "button_ok", 0.33f, 0.56f, width, height);
		no = new AnimatedElement(activity, "button_no", 0.67f, 0.56f, width, height);
		help_btn = new AnimatedElement(activity, "button_dialoguenext", 0.5f, 0.92f, width, height);
		loaded = true;
		activity.getCanvas().setFocus(play);
	}

	private String soundImage() {
		return activity.getSharedPref().getBoolean("sound_on", true) ? "toggleon_sound" : "toggleoff_sound";
	}

	/**
	 * The controls of the open screen, in key order.
	 */
	private AnimatedElement[] controls() {
		// traverse moves through these arrays in this order, and setScreen focuses the first
		// entry.
		switch (screen) {
		case Screen.OPTIONS:
			return new AnimatedElement[] { sound, reset, back };
		case Screen.HELP:
			return new AnimatedElement[] { help_btn };
		case Screen.RESET:
		case Screen.QUIT:
			return new AnimatedElement[] { yes, no };
		default:
			return new AnimatedElement[] { play, options, help, quit };
		}
	}

	private String label(AnimatedElement ae) {
		int lang = activity.getLanguage();
		if (ae == options) {
			return C2MValues.TEXT_OPTIONS[lang];
		} else if (ae == help) {
			return C2MValues.TEXT_HELP[lang];
		} else if (ae == quit) {
			return C2MValues.TEXT_QUIT_GAME[lang];
		} else if (ae == reset) {
			return C2MValues.TEXT_RESET_GAME[lang];
		}
		return null;
	}

	/**
	 * Up or left steps back and any other direction steps forward, stopping at the ends. For
	 * example, up from options gives play and down from quit stays on quit. A control that is not
	 * on the open screen falls back to the first one.
	 */
	public AnimatedElement traverse(AnimatedElement from, int direction) {
		if (!loaded) {
			return null;
		}
		AnimatedElement[] list = controls();
		for (int i = 0; i < list.length; i++) {
			if (list[i] == from) {
				if (direction == Canvas.UP || direction == Canvas.LEFT) {
					return list[Math.max(0, i - 1)];
				}
				return list[Math.min(list.length - 1, i + 1)];
			}
		}
		return list[0];
	}

	private void setScreen(int screen) {
		this.screen = screen;
		// Moves focus onto the new screen so key moves never start from a hidden control.
		activity.getCanvas().setFocus(controls()[0]);
	}

	/**
	 * Closes an open sub-screen and returns true; on the menu itself returns false.
	 */
	public boolean onBack() {
		// Asks for a repaint even when the menu is not loaded or nothing is closed.
		activity.invalidate();
		if (!loaded || screen == Screen.TOP) {
			return false;
		}
		// The reset question goes back to options, and every other sub-screen goes back to the
		// menu.
		setScreen(screen == Screen.RESET ? Screen.OPTIONS : Screen.TOP);
		return true;
	}

	public void quitSelect() {
		if (loaded) {
			setScreen(Screen.QUIT);
		}
	}

	/**
	 * Lays out the help text of the chosen language: " // " parts paragraphs and " / " lines,
	 * and each line is wrapped to the screen width.
	 */
	private void openHelp() {
		// The 24 pixels are the 12-pixel margins on each side, matching the x of 12 used in
		// onDraw.
		float width = activity.getCanvas().getRZWidth() - 24;
		help_lines = new Vector();
		Vector paragraphs = split(C2MValues.HELP_MENU[activity.getLanguage()].toUpperCase(), " // ");
		for (int p = 0; p < paragraphs.size(); p++) {
			Vector lines = split((String) paragraphs.elementAt(p), " / ");
			for (int l = 0; l < lines.size(); l++) {
				Vector words = split((String) lines.elementAt(l), " ");
				String line = "";
				for (int w = 0; w < words.size(); w++) {
					String word = (String) words.elementAt(w);
					// A word goes onto the current line only while it fits. An empty line always
					// takes the next word, so a word wider than the screen still gets a line of
					// its own.
					if (line.length() > 0 && activity.getBrady().measure(line + " " + word) > width) {
						help_lines.addElement(line);
						line = word;
					} else {
						line = line.length() > 0 ? line + " " + word : word;
					}
				}
				help_lines.addElement(line);
			}
			// A blank line follows each paragraph and counts toward the pages.
			help_lines.addElement("");
		}
		help_page = 0;
		// A single page shows the ok button at once, and more pages start with next.
		help_btn.setPNG(pages() > 1 ? "button_dialoguenext" : "button_dialogueok");
		setScreen(Screen.HELP);
	}

	private int pages() {
		// This divides and rounds up, so 41 lines give (41 + 19) / 20 = 3 pages.
		return (help_lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE;
	}

	private static Vector split(String text, String separator) {
		Vector parts = new Vector();
		int start = 0;
		int end;
		// Splitting "A / B" on " / " gives "A" and "B". Text without the separator comes back
		// whole, and a separator at either end leaves an empty part.
		while ((end = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + separator.length();
		}
		parts.addElement(text.substring(start));
		return parts;
	}

	private void act(AnimatedElement ae) {
		if (ae == play) {
			activity.openKitchen();
		} else if (ae == options) {
			setScreen(Screen.OPTIONS);
		} else if (ae == help) {
			openHelp();
		} else if (ae == quit) {
			setScreen(Screen.QUIT);
		} else if (ae == sound) {
			// Sound and music are flipped together, as in the in-game options.
			activity.getPrefEditor().putBoolean("sound_on", !activity.getSharedPref().getBoolean("sound_on", true));
			activity.getPrefEditor().putBoolean("music_on", !activity.getSharedPref().getBoolean("music_on", true));
			activity.getPrefEditor().commit();
			sound.setPNG(soundImage());
			if (activity.getSharedPref().getBoolean("sound_on", true)) {
				activity.getMusic().startMusic();
			} else {
				activity.getMusic().stopMusic();
			}
		} else if (ae == reset) {
			setScreen(Screen.RESET);
		} else if (ae == back) {
			setScreen(Screen.TOP);
		} else if (ae == yes && screen == Screen.RESET) {
			activity.resetAll();
			setScreen(Screen.OPTIONS);
		} else if (ae == yes) {
			// Back on the menu itself, the back path ends the game.
			screen = Screen.TOP;
			activity.onBackPressed();
		} else if (ae == no) {
			// Through onBack, no on the reset question returns to options and no on the quit
			// question returns to the menu.
			onBack();
		} else if (ae == help_btn) {
			// Each press turns the page; on the last page the button becomes ok, and pressing past
			// it closes help.
			help_page++;
			if (help_page >= pages()) {
				setScreen(Screen.TOP);
			} else if (help_page == pages() - 1) {
				help_btn.setPNG("button_dialogueok");
			}
		}
	}

	private void drawCentered(GraphicsContainer canvas, String text, float x, float y) {
		// Centres the text by half its measured width, so a 60-pixel string at x 120 starts at 90,
		// and raises it 4 pixels.
		activity.getBrady().renderString(canvas, 0xff000000, text, (int) x - activity.getBrady().measure(text) / 2, (int) y - 4);
	}

	public void onDraw(GraphicsContainer canvas) {
		float rzw = activity.getCanvas().getRZWidth();
		float rzh = activity.getCanvas().getRZHeight();
		if (!loaded) {
			loadResources(rzw, rzh);
		}
		// The animations are timed from the moment the view was built.
		long time = System.currentTimeMillis() - start_time;
		canvas.setColor(0xffffffff);
		canvas.fillRect(0, 0, (int) rzw, (int) rzh);
		if (bg != null) {
			canvas.drawImage(bg, 0, 0, 0);
		}
		// Stays true only if every control's render returns true; otherwise the next frame is
		// requested.
		boolean stable = true;
		if (screen == Screen.HELP) {
			// Page n shows lines n*20 to n*20+19 and stops early at the end of the text.
			for (int i = 0; i < LINES_PER_PAGE && help_page * LINES_PER_PAGE + i < help_lines.size(); i++) {
				activity.getBrady().renderString(canvas, 0xff000000, (String) help_lines.elementAt(help_page * LINES_PER_PAGE + i), 12, 24 + i * LINE_HEIGHT);
			}
		} else if (screen != Screen.TOP) {
			panel.render(canvas, time);
			// The options title is the default, and the reset and quit questions replace it with
			// their own.
			String title = C2MValues.TEXT_OPTIONS[activity.getLanguage()];
			if (screen != Screen.OPTIONS) {
				String[] message = screen == Screen.RESET ? C2MValues.TEXT_RESET_MESSAGE[activity.getLanguage()] : C2MValues.TEXT_QUIT_MESSAGE[activity.getLanguage()];
				title = screen == Screen.RESET ? C2MValues.TEXT_RESET_GAME[activity.getLanguage()] : C2MValues.TEXT_QUIT_GAME[activity.getLanguage()];
				for (int i = 0; i < message.length; i++) {
					// Message lines start 38% of the way down and are spaced LINE_HEIGHT apart.
					drawCentered(canvas, message[i], rzw / 2, rzh * 0.38f + i * LINE_HEIGHT);
				}
			}
			drawCentered(canvas, title, rzw / 2, rzh * 0.29f);
		}
		AnimatedElement[] list = controls();
		for (int i = 0; i < list.length; i++) {
			if (!list[i].render(canvas, time)) {
				stable = false;
			}
			String label = label(list[i]);
			if (label != null) {
				// The label follows the control's position at this time, so it moves with the
				// fly-in.
				drawCentered(canvas, label, list[i].getX(time), list[i].getY(time));
			}
		}
		if (!stable) {
			activity.invalidate();
		}
	}

	// Actions: 1 = release, 2 = press, 3 = drag. A press marks a control, a drag off it drops the
	// mark, and the release runs the marked control.
	public boolean onTouchEvent(MotionEvent event) {
		activity.invalidate();
		if (!loaded) {
			return false;
		}
		// Turns the touch into fractions of the screen, the same units the controls are placed in.
		float x = (float) event.getX() / activity.getCanvas().getRZWidth();
		float y = (float) event.getY() / activity.getCanvas().getRZHeight();
		switch (event.getAction()) {
		case 1:
			if (select != null) {
				AnimatedElement ae = select;
				// select is cleared before act, since act may switch screens.
				select = null;
				ae.setFilter(null);
				act(ae);
			}
			// A release returns false, while press and drag return true.
			return false;
		case 2:
			AnimatedElement[] list = controls();
			for (int i = 0; i < list.length; i++) {
				// The first control hit wins. A press that misses every control leaves select as
				// it was.
				if (list[i].inRange(x, y)) {
					select = list[i];
					select.setFilter(filter_dark);
					activity.playSound("standard_click");
					break;
				}
			}
			return true;
		case 3:
			// Dragging back onto the control does not mark it again, so the release then does
			// nothing.
			if (select != null && !select.inRange(x, y)) {
				select.setFilter(null);
				select = null;
			}
			return true;
		}
		return true;
	}
}
