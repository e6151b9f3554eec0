/*
 * Shows five language flags that fly in from the left, with each language's name drawn beside its
 * flag, and saves the chosen language as a preference. Resources load lazily on the first draw,
 * because their sizes come from the canvas. A press over a flag marks it and darkens it. Dragging
 * off that flag cancels the choice. A release saves the flag's index under "language" and tells
 * the activity. traverse lets the keypad walk the flags as one vertical chain, starting at the
 * saved language.
 */
package com.calnozo.pizza.views;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.MotionEvent;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class LanguageView {

	/**
	 * Each option is one more than the index stored under "language": EN (1) is saved as 0 and ES
	 * (5) as 4.
	 */
	public static class MenuOption {
		/** No option selected */
		public static final int NONE = 0;
		/** English */
		public static final int EN = 1;
		/** French */
		public static final int FR = 2;
		/** German */
		public static final int DE = 3;
		/** Portuguese */
		public static final int PT = 4;
		/** Spanish */
		public static final int ES = 5;
	}

	private MainActivity activity;
	private boolean loaded = false;
	/**
	 * The flag pressed in the current gesture, or NONE.
	 */
	private int select_option = MenuOption.NONE;
	private Image bg;
	private AnimatedElement en, fr, de, pt, es;
	/**
	 * Set at construction. Animation time and the 700 ms input lock are both measured from it.
	 */
	private long start_time;
	/**
	 * These three are set only when English is released, and they turn on a tinted full-screen
	 * fill and continuous redraw.
	 */
	private boolean fillflag = false;
	private boolean rflag = false;
	private boolean aflag = false;

	public LanguageView(MainActivity activity) {
		super();
		this.activity = activity;
		start_time = System.currentTimeMillis();
		try {
			bg = Image.createImage("/opening_bg_sky.png");
		} catch (Exception e) {}
	}

	/**
	 * Call only after the first onDraw has loaded the flags; before that these fields are null.
	 */
	public void destroy() {
		en.recycle();
		fr.recycle();
		de.recycle();
		pt.recycle();
		es.recycle();
	}


	// Left and right do not move.
	public AnimatedElement traverse(AnimatedElement from, int direction) {
		if (from == null) {
			// With no current focus, starts at the saved index 0 to 4. Any other value falls back
			// to English.
			switch (activity.getSharedPref().getInt("language", 0)) {
			case 1:
				return fr;
			case 2:
				return de;
			case 3:
				return pt;
			case 4:
				return es;
			}
			return en;
		} else if (direction == Canvas.LEFT
				|| direction == Canvas.RIGHT) {
			return from;
		} else if (direction == Canvas.UP) {
			// Order is en, fr, de, pt, es from top to bottom. Up from en stays on en, and from pt
			// it gives de.
			if (from == en || from == fr) {
				return en;
			} else if (from == de) {
				return fr;
			} else if (from == pt) {
				return de;
			} else if (from == es) {
				return pt;
			}
		} else if (direction == Canvas.DOWN) {
			// Down from es stays on es.
			if (from == es || from == pt) {
				return es;
			} else if (from == de) {
				return pt;
			} else if (from == fr) {
				return de;
			} else if (from == en) {
				return fr;
			}
		}
		// An element that is not one of the five flags comes back unchanged.
		return from;
	}

	private void loadResources(float aspectRatio, float width, float height) {
		activity.registerDimensions(width, height);
		// Positions are fractions of the reduced width and height. Rows are about 0.0947 apart
		// (0.32421875 + 0.0947266 = 0.4189453), and the last argument rises by 100 per flag, from
		// 300 to 700.
		en = new AnimatedElement(activity, "UKUS_flag", 0.3111979f, 0.32421875f, width, height, AnimatedElement.Animation.FLY_LEFT, 300);
		fr = new AnimatedElement(activity, "france_flag", 0.3111979f, 0.4189453f, width, height, AnimatedElement.Animation.FLY_LEFT, 400);
		de = new AnimatedElement(activity, "germany_flag", 0.3111979f, 0.5136719f, width, height, AnimatedElement.Animation.FLY_LEFT, 500);
		pt = new AnimatedElement(activity, "portugal_flag", 0.3111979f, 0.60839844f, width, height, AnimatedElement.Animation.FLY_LEFT, 600);
		es = new AnimatedElement(activity, "spain_flag", 0.3111979f, 0.703125f, width, height, AnimatedElement.Animation.FLY_LEFT, 700);
		// Aims the pointer at the saved language as soon as the flags exist.
		switch (activity.getSharedPref().getInt("language", 0)) {
		case 1:
			activity.getCanvas().setFocus(fr);
			break;
		case 2:
			activity.getCanvas().setFocus(de);
			break;
		case 3:
			activity.getCanvas().setFocus(pt);
			break;
		case 4:
			activity.getCanvas().setFocus(es);
			break;
		default:
			activity.getCanvas().setFocus(en);
			break;
		}
		// Set only after all five flags exist; onTouchEvent ignores events until then.
		loaded = true;
	}

	public void onDraw(GraphicsContainer canvas) {
		float aspectRatio = (float) activity.getCanvas().getRZWidth()
				/ activity.getCanvas().getRZHeight();
		float rzw = activity.getCanvas().getRZWidth();
		float rzh = activity.getCanvas().getRZHeight();
		if (!loaded) {
			// The flags keep the size from this first frame, even if the reduced size changes
			// later.
			loadResources(aspectRatio, rzw, rzh);
		}
		long time = System.currentTimeMillis() - start_time;
		// A white clear each frame erases the previous positions of the moving flags.
		canvas.setColor(0xffffffff);
		canvas.fillRect(0, 0, activity.getCanvas().getRZWidth(),
				activity.getCanvas().getRZHeight());
		boolean redraw = false;
		if (fillflag) {
			redraw = true;
			// Adds (time/12)%256 to the blue byte, which cycles every 3072 ms. At time 1200 it
			// adds 100, giving 0xffff0064. fillflag is tested first, so the red-to-magenta fill
			// wins when all three flags are set.
			canvas.setColor((0xffff0000 + ((int) ((time / 12) % 256))));
			canvas.fillRect(0, 0, activity.getCanvas().getRZWidth(),
					activity.getCanvas().getRZHeight());
		} else if (rflag) {
			redraw = true;
			canvas.setColor((0xffffff00 + ((int) ((time / 12) % 256))));
			canvas.fillRect(0, 0, activity.getCanvas().getRZWidth(),
					activity.getCanvas().getRZHeight());
		} else if (aflag) {
			redraw = true;
			canvas.setColor((0xff00ff00 + ((int) ((time / 12) % 256))));
			canvas.fillRect(0, 0, activity.getCanvas().getRZWidth(),
					activity.getCanvas().getRZHeight());
		}
		// render is called before the ||, so every flag is drawn each frame. A false result
		// requests another frame.
		redraw = !en.render(canvas, time) || redraw;
		redraw = !fr.render(canvas, time) || redraw;
		redraw = !de.render(canvas, time) || redraw;
		redraw = !pt.render(canvas, time) || redraw;
		redraw = !es.render(canvas, time) || redraw;

		// Each name sits a tenth of the width to the right of its flag and a thirtieth above it,
		// so it moves with the flag. Name indexes 0 to 4 pair with en through es.
		activity.getCartoon().renderString(canvas, 0xff000000,
				C2MValues.LANGUAGE_NAME[0], (int) (en.getX(time) + rzw / 10.f),
				(int) (en.getY(time) - rzw / 30.f));
		activity.getCartoon().renderString(canvas, 0xff000000,
				C2MValues.LANGUAGE_NAME[1], (int) (fr.getX(time) + rzw / 10.f),
				(int) (fr.getY(time) - rzw / 30.f));
		activity.getCartoon().renderString(canvas, 0xff000000,
				C2MValues.LANGUAGE_NAME[2], (int) (de.getX(time) + rzw / 10.f),
				(int) (de.getY(time) - rzw / 30.f));
		activity.getCartoon().renderString(canvas, 0xff000000,
				C2MValues.LANGUAGE_NAME[3], (int) (pt.getX(time) + rzw / 10.f),
				(int) (pt.getY(time) - rzw / 30.f));
		activity.getCartoon().renderString(canvas, 0xff000000,
				C2MValues.LANGUAGE_NAME[4], (int) (es.getX(time) + rzw / 10.f),
				(int) (es.getY(time) - rzw / 30.f));
		// Repaints continue only while a flag reports false or a tint is active.
		if (redraw) {
			activity.invalidate();
		}
	}

	// Actions: 1 = up, 2 = down, 3 = move.
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		activity.invalidate();
		if (!loaded){
			return false;
		}
		// Touches during the first 700 ms after construction are ignored.
		if ((System.currentTimeMillis() - start_time) < 700){
			return false;
		}
		switch (action) {
		case 1:
			// A press that hit no flag leaves NONE, so the release saves nothing.
			switch (select_option) {
			case MenuOption.EN:
				en.setFilter(null);
				aflag = true;
				// English alone stores 0 and also raises the three tint flags before
				// onLanguageComplete.
				activity.getPrefEditor().putInt("language", 0);
				activity.getPrefEditor().commit();
				rflag = true;
				activity.getSharedPref().getInt("language", 0);
				fillflag = true;
				activity.onLanguageComplete();
				break;
			case MenuOption.FR:
				fr.setFilter(null);
				activity.getPrefEditor().putInt("language", 1);
				activity.getPrefEditor().commit();
				activity.onLanguageComplete();
				break;
			case MenuOption.DE:
				de.setFilter(null);
				activity.getPrefEditor().putInt("language", 2);
				activity.getPrefEditor().commit();
				activity.onLanguageComplete();
				break;
			case MenuOption.PT:
				pt.setFilter(null);
				activity.getPrefEditor().putInt("language", 3);
				activity.getPrefEditor().commit();
				activity.onLanguageComplete();
				break;
			case MenuOption.ES:
				es.setFilter(null);
				activity.getPrefEditor().putInt("language", 4);
				activity.getPrefEditor().commit();
				activity.onLanguageComplete();
				break;
			}
			// Cleared after every release so the next gesture starts fresh.
			select_option = MenuOption.NONE;
			return false;
		case 2:
			// Screen coordinates are divided by the reduced size to compare with the fractional
			// flag positions. If flags overlap, the first in en-to-es order wins.
			if (en.inRange((float) event.getX()
					/ activity.getCanvas().getRZWidth(), (float) event.getY()
					/ activity.getCanvas().getRZHeight())) {
				select_option = MenuOption.EN;
				en.setFilter(MenuView.filter_dark);
			} else if (fr.inRange((float) event.getX()
					/ activity.getCanvas().getRZWidth(), (float) event.getY()
					/ activity.getCanvas().getRZHeight())) {
				select_option = MenuOption.FR;
				fr.setFilter(MenuView.filter_dark);
			} else if (de.inRange((float) event.getX()
					/ activity.getCanvas().getRZWidth(), (float) event.getY()
					/ activity.getCanvas().getRZHeight())) {
				select_option = MenuOption.DE;
				de.setFilter(MenuView.filter_dark);
			} else if (pt.inRange((float) event.getX()
					/ activity.getCanvas().getRZWidth(), (float) event.getY()
					/ activity.getCanvas().getRZHeight())) {
				select_option = MenuOption.PT;
				pt.setFilter(MenuView.filter_dark);
			} else if (es.inRange((float) event.getX()
					/ activity.getCanvas().getRZWidth(), (float) event.getY()
					/ activity.getCanvas().getRZHeight())) {
				select_option = MenuOption.ES;
				es.setFilter(MenuView.filter_dark);
			}
			return true;
		case 3:
			// A drag can only cancel a selection, never pick another flag. Sliding from one flag
			// onto another leaves NONE until the next press.
			switch (select_option) {
			case MenuOption.EN:
				if (!en.inRange((float) event.getX()
						/ activity.getCanvas().getRZWidth(),
						(float) event.getY()
								/ activity.getCanvas().getRZHeight())) {
					select_option = MenuOption.NONE;
					en.setFilter(null);
				}
				break;
			case MenuOption.FR:
				if (!fr.inRange((float) event.getX()
						/ activity.getCanvas().getRZWidth(),
						(float) event.getY()
								/ activity.getCanvas().getRZHeight())) {
					select_option = MenuOption.NONE;
					fr.setFilter(null);
				}
				break;
			case MenuOption.DE:
				if (!de.inRange((float) event.getX()
						/ activity.getCanvas().getRZWidth(),
						(float) event.getY()
								/ activity.getCanvas().getRZHeight())) {
					select_option = MenuOption.NONE;
					de.setFilter(null);
				}
				break;
			case MenuOption.PT:
				if (!pt.inRange((float) event.getX()
						/ activity.getCanvas().getRZWidth(),
						(float) event.getY()
								/ activity.getCanvas().getRZHeight())) {
					select_option = MenuOption.NONE;
					pt.setFilter(null);
				}
				break;
			case MenuOption.ES:
				if (!es.inRange((float) event.getX()
						/ activity.getCanvas().getRZWidth(),
						(float) event.getY()
								/ activity.getCanvas().getRZHeight())) {
					select_option = MenuOption.NONE;
					es.setFilter(null);
				}
				break;
			}
			return true;
		}
		return true;
	}
}
