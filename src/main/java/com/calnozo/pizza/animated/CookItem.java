/*
 * Kitchen slot that is either empty or holds an item cooking over time, with ready, warn and burnt
 * stages. Game code polls fetchReadySignal, fetchWarnSignal and fetchBurntSignal with the current
 * time. Each returns true once, on its own change of stage. Ready and burnt move start_time to the
 * polling time, so later limits are measured from those moments. drawTime paints a plus image, a
 * selection highlight, the item, a ready overlay or a darkened band for the cooking time left.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.ColorMatrixColorFilter;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CookItem extends AnimatedElement {
	
	/**
	 * One filter instance shared by every item.
	 */
	public static final ColorMatrixColorFilter filter_burnt = new ColorMatrixColorFilter(ColorMatrixColorFilter.BURNT);
	
	public static final long BURN_CLEAR_TIME = 1500;
	
	private Image readybmp;
	private Image selection;
	private Image plusbmp;
	private boolean empty;
	private long cook_time;
	private long start_time;
	private String itemres = "";
	private boolean ready_signal = false;
	private boolean warn_signal = false;
	private boolean burnt_signal = false;
	private boolean isplus = false;

	public CookItem(MainActivity activity, String res, Image normal_bmp, float x, float y, float parent_width, float parent_height, int animation, long animate_time, long start_time, long cook_time) {
		super(activity, res, x, y, parent_width, parent_height, animation, animate_time);
		empty = false;
		this.start_time = start_time;
		this.cook_time = cook_time;
		this.readybmp = normal_bmp;
		itemres = res;
	}

	/**
	 * Empty slot; start_time and cook_time stay 0 until setCooking.
	 */
	public CookItem(Image empty_bmp, Image normal_bmp, float x, float y, float parent_width, float parent_height, int animation, long animate_time) {
		super(empty_bmp, x, y, parent_width, parent_height, animation, animate_time);
		empty = true;
		this.readybmp = normal_bmp;
	}
	
	/**
	 * The stage flags are not cleared here; setEmpty clears them.
	 */
	public void setCooking(MainActivity activity, String itemres, Image normal, long start_time, long cook_time) {
		super.setPNG(itemres);
		this.readybmp = normal;
		empty = false;
		this.start_time = start_time;
		this.cook_time = cook_time;
		this.itemres = itemres;
	}
	
	public String getItemResource() {
		return itemres;
	}
	
	/**
	 * Resets all flags but keeps start_time and cook_time.
	 */
	public void setEmpty(Image empty_bmp, Image normal_bmp) {
		super.setPNG(empty_bmp);
		this.readybmp = normal_bmp;
		empty = true;
		ready_signal = false;
		warn_signal = false;
		burnt_signal = false;
		isplus = false;
	}
	
	public void setReadyBMP(Image normal_bmp) {
		this.readybmp = normal_bmp;
	}
	
	public void setPlusBMP(Image plus_bmp) {
		this.plusbmp = plus_bmp;
		this.isplus = true;
	}
	
	public boolean isEmpty() {
		return empty;
	}

	public boolean isPlus() {
		return isplus;
	}
	
	public boolean isSelectable() {
		return (!empty && !burnt_signal);
	}
	
	/**
	 * If loading fails, selection keeps its previous value.
	 */
	public void setSelected(MainActivity activity, String res) {
        try {
			selection = Image.createImage("/" + res + ".png");
        } catch (Exception e) {
        	
        }
	}
	
	public void deselect() {
		if (selection != null) {
			selection = null;
	        System.gc();
        }
	}
	
	public boolean fetchReadySignal(long start_time) {
		// Example: start 1000 and cook 5000 become ready at the first poll after 6000, say 6100;
		// start_time then becomes 6100.
		if (!empty && !burnt_signal && start_time > this.start_time + cook_time && !ready_signal && !warn_signal) {
			ready_signal = true;
			this.start_time = start_time;
			return true;
		}
		return false;
	}
	
	public boolean fetchWarnSignal(long start_time) {
		// Warn comes 9000 ms after the ready moment.
		if (!empty && !burnt_signal && start_time > this.start_time + 9000L && ready_signal && !warn_signal) {
			ready_signal = false;
			warn_signal = true;
			return true;
		}
		return false;
	}
	
	public boolean fetchBurntSignal(long start_time) {
		// Burnt comes 18000 ms after the ready moment, because warn does not move start_time.
		// Following the example, that is after 24100; start_time then becomes the burn time, for
		// clearBurntTime.
		if (!empty && warn_signal && start_time > this.start_time + 18000L) {
			burnt_signal = true;
			warn_signal = false;
			this.start_time = start_time;
			return true;
		}
		return false;
	}
	
	/**
	 * True once 1500 ms have passed since burning; nothing is reset here.
	 */
	public boolean clearBurntTime(long time) {
		if (burnt_signal && time > start_time + BURN_CLEAR_TIME) {
			return true;
		}
		return false;
	}
	
	/**
	 * The time argument is ignored.
	 */
	public boolean isReady(long time) {
		return ready_signal;
	}
	public boolean isWarn(long time) {
		return warn_signal;
	}
	
	protected void drawTime(GraphicsContainer container, long time) {
		// The plus image replaces everything else.
		if (isplus) {
			container.drawImage(plusbmp, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
			return;
		}
		if (selection != null) {
			container.drawImage(selection, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
		}
		if (burnt_signal) {
			container.drawImage(filter_burnt.applyTo(bmp), 0, 0, Graphics.HCENTER | Graphics.VCENTER);
		} else {
			draw(container);
		}
		// The ready overlay ends drawing, so no cooking band is shown.
		if (ready_signal || warn_signal) {
			if (!empty) {
				container.drawImage(readybmp, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
				return;
			}
		}
		if (time > start_time) {
			// Darken the part of the item that is still cooking
			if (!empty && !burnt_signal) {
				int[] array = new int[bmp.getWidth() * bmp.getHeight()];
				bmp.getRGB(array, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				// Rows darkened from the top = height * time left / cook_time, using integer
				// division. Example: height 40, cook 5000 and 2500 ms left give 20 rows; when no
				// time is left, none are darkened.
				for (int i = 0; i < bmp.getWidth() * (bmp.getHeight() * Math.max(start_time + cook_time - time, 0) / cook_time); i++) {
					// Each colour channel is masked to drop its lowest bit before halving, so no
					// bit shifts into the channel below; alpha is kept.
					array[i] = ((array[i] & 0xFF000000) | // alpha
								((array[i] & 0xFE0000)/2) | // R
								((array[i] & 0xFE00)/2) | // G
								((array[i] & 0xFE)/2)); // B
				}
				Image render = Image.createRGBImage(array, bmp.getWidth(), bmp.getHeight(), true);
				container.drawImage(render, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
	}
}
