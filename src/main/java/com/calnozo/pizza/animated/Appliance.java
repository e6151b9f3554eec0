/*
 * Appliance sprite with a marker element that plays a stamp animation when signalled. signalDone
 * and signalWarn swap the marker image and restart its stamp at the given time, and clearSignal
 * hides it. render draws the appliance and then, while a signal is on, the marker.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Image;

public class Appliance extends AnimatedElement {

	public static final long FLASH_TIME = 500;
	public static final long BLINK_TIME = 1200;
	
	private AnimatedElement excl;
	private boolean signal_on = false;
	private long signal_time;
	private Image warn;
	private Image done;
	public Appliance(MainActivity activity, String res, Image done, Image warn, float x, float y, float parent_width, float parent_height, int animation, long animate_time) {
		super(activity, res, x, y, parent_width, parent_height, animation, animate_time);
		
		// Places the marker up and to the right of the appliance centre by a third of the
		// appliance size, in fraction units; bmp must have loaded, since its size is read here.
		excl = new AnimatedElement(done, x + bmp.getWidth() / parent_width / 3, y - bmp.getHeight() / parent_height / 3, parent_width, parent_height, AnimatedElement.Animation.STAMP, 0);
		this.warn = warn;
		this.done = done;
	}
	
	public void signalDone(long signal_time) {
		excl.setPNG(done);
		signal_on = true;
		this.signal_time = signal_time;
		excl.animate(Animation.STAMP, signal_time);
	}
	
	public void signalWarn(long signal_time) {
		excl.setPNG(warn);
		signal_on = true;
		this.signal_time = signal_time;
		excl.animate(Animation.STAMP, signal_time);
	}
	
	public void clearSignal() {
		signal_on = false;
	}
	
	/**
	 * Returns the marker's finished flag while a signal is on, and true otherwise; the appliance's
	 * own finished flag is not used.
	 */
	public boolean render(GraphicsContainer container, long timelapse) {
		super.render(container, timelapse);
		if (signal_on) {
			return excl.render(container, timelapse);
		}
		return true;
	}
	
	protected void drawTime(GraphicsContainer container, long time) {
		draw(container);
	}
	
}
