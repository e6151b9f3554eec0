/*
 * Draws a logo centred on white and moves a timeline forward from its own draws. The first draw
 * records the start time, the next runs the loading task once, and a later draw calls the
 * completion hook once SHOW_TIME has passed since that first draw. Subclasses swap in their own
 * task and handoff through the two protected hooks.
 */
package com.calnozo.pizza.views;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.MotionEvent;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * First splash screen, the C2M logo. The first frame shows the logo, the next one runs the
 * loading task once, and after SHOW_TIME the activity moves on.
 */
public class SplashC2MView {

	public static final long SHOW_TIME = 1500;

	protected MainActivity activity;
	private Image logo;
	/**
	 * -1 means no frame has been drawn yet; time spent in the task counts toward SHOW_TIME.
	 */
	private long start_time = -1;
	private boolean task_done = false;
	private boolean complete = false;

	public SplashC2MView(MainActivity activity) {
		this(activity, "splash_c2m");
	}

	protected SplashC2MView(MainActivity activity, String res) {
		this.activity = activity;
		try {
			// If loading fails, logo stays null and onDraw skips it.
			logo = Image.createImage("/" + res + ".png");
		} catch (Exception e) {}
	}

	protected void runTask() {
		activity.splashTaskOne();
	}

	protected void onComplete() {
		activity.onSplashOneComplete();
	}

	public void destroy() {
		logo = null;
	}

	public void onDraw(GraphicsContainer canvas) {
		int w = activity.getCanvas().getRZWidth();
		int h = activity.getCanvas().getRZHeight();
		canvas.setColor(0xffffffff);
		canvas.fillRect(0, 0, w, h);
		if (logo != null) {
			canvas.drawImage(logo, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		long now = System.currentTimeMillis();
		if (start_time < 0) {
			start_time = now;
		} else if (!task_done) {
			task_done = true;
			runTask();
		} else if (!complete && now - start_time >= SHOW_TIME) {
			complete = true;
			onComplete();
		}
		// Asks for another frame, so the timeline advances with no input.
		activity.invalidate();
	}

	/**
	 * The splash takes no input.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
