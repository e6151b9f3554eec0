package com.calnozo.pizza.views;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.MotionEvent;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Asks whether to play sound, with two choices in one column: on and off. The choice is saved
 * under "sound_on" and "music_on", the keys the in-game options read.
 */
public class SoundView {

	public static class MenuOption {
		public static final int NONE = 0;
		public static final int ON = 1;
		public static final int OFF = 2;
	}

	private MainActivity activity;
	private boolean loaded = false;
	private int select_option = MenuOption.NONE;
	private Image bg;
	private AnimatedElement on, off;

	public SoundView(MainActivity activity) {
		this.activity = activity;
		try {
			bg = Image.createImage("/opening_bg_sky.png");
		} catch (Exception e) {}
	}

	public void destroy() {
		on.recycle();
		off.recycle();
		bg = null;
	}

	/**
	 * Up and left lead to on, down and right to off; with no current element focus starts on on.
	 */
	public AnimatedElement traverse(AnimatedElement from, int direction) {
		if (from == null || direction == Canvas.UP || direction == Canvas.LEFT) {
			return on;
		}
		return off;
	}

	private void loadResources(float width, float height) {
		on = new AnimatedElement(activity, "toggleon_sound", 0.5f, 0.42f, width, height);
		off = new AnimatedElement(activity, "toggleoff_sound", 0.5f, 0.58f, width, height);
		activity.getCanvas().setFocus(on);
		loaded = true;
	}

	public void onDraw(GraphicsContainer canvas) {
		float rzw = activity.getCanvas().getRZWidth();
		float rzh = activity.getCanvas().getRZHeight();
		if (!loaded) {
			loadResources(rzw, rzh);
		}
		canvas.setColor(0xffffffff);
		canvas.fillRect(0, 0, (int) rzw, (int) rzh);
		if (bg != null) {
			canvas.drawImage(bg, 0, 0, 0);
		}
		on.render(canvas, 0);
		off.render(canvas, 0);
	}

	private AnimatedElement get(int option) {
		return option == MenuOption.ON ? on : off;
	}

	// Actions: 1 = release, 2 = press, 3 = drag, as in LanguageView.
	public boolean onTouchEvent(MotionEvent event) {
		activity.invalidate();
		if (!loaded) {
			return false;
		}
		float x = (float) event.getX() / activity.getCanvas().getRZWidth();
		float y = (float) event.getY() / activity.getCanvas().getRZHeight();
		switch (event.getAction()) {
		case 1:
			if (select_option != MenuOption.NONE) {
				boolean sound = select_option == MenuOption.ON;
				get(select_option).setFilter(null);
				select_option = MenuOption.NONE;
				activity.getPrefEditor().putBoolean("sound_on", sound);
				activity.getPrefEditor().putBoolean("music_on", sound);
				activity.getPrefEditor().commit();
				activity.onSoundComplete();
			}
			return false;
		case 2:
			if (on.inRange(x, y)) {
				select_option = MenuOption.ON;
			} else if (off.inRange(x, y)) {
				select_option = MenuOption.OFF;
			} else {
				return true;
			}
			get(select_option).setFilter(MenuView.filter_dark);
			return true;
		case 3:
			// Dragging off the pressed choice cancels it, so the following release does nothing.
			if (select_option != MenuOption.NONE && !get(select_option).inRange(x, y)) {
				get(select_option).setFilter(null);
				select_option = MenuOption.NONE;
			}
			return true;
		}
		return true;
	}
}
