/*
 * Menu button that shows an item image, an optional new badge and a note badge when an active
 * order needs this item from the selected appliance. It also prints its name in uppercase on one
 * or two lines. The name is split in the constructor, and draw reads orders, kitchen selection and
 * the text renderer from the activity on each frame.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuItem extends AnimatedElement {

	private String[] parts;
	private MainActivity activity;
	private Image notebmp;
	private Image nbmp;
	private String res;
	public MenuItem(MainActivity activity, String res, Image note, float x, float y, float parent_width, float parent_height, int animation, long animate_time, String name) {
		super(activity, res, x, y, parent_width, parent_height, animation, animate_time);
		this.activity = activity;
		notebmp = note;
		// Splits at the first slash, for example "Ham/Cheese" into HAM and CHEESE; a slash at
		// position 0 gives no split.
		if (name.indexOf("/") > 0) {
			parts = new String[] { name.substring(0, name.indexOf("/")), name.substring(name.indexOf("/")+1) };
		} else {
			parts = new String[] { name };
		}
		parts[0] = parts[0].toUpperCase();
		if (parts.length > 1) {
			parts[1] = parts[1].toUpperCase();
		}
		this.res = res;
	}
	
	public void setNew(Image new_bmp) {
		nbmp = new_bmp;
	}
	
	public void clearNew() {
		nbmp = null;
	}

	protected void draw(GraphicsContainer container) {
		super.draw(container);
		if (nbmp != null) {
			// The badge's bottom-right corner is at (w/2, w/2) from the centre, using the width
			// for both axes.
			container.drawImage(nbmp, bmp.getWidth() / 2, bmp.getWidth() / 2, Graphics.RIGHT | Graphics.BOTTOM);
		}
		// Only orders that are neither new nor failed are checked; the first match draws the note
		// once and stops the loop.
		for (int i = 0; i < activity.getOrders().size(); i++) {
			if (!((AnimatedOrder)activity.getOrders().get(i)).isNew() && !((AnimatedOrder)activity.getOrders().get(i)).isFailed()) {
				int appliance = activity.getKitchen().getAppCode(activity.getKitchen().getSelectedAppliance());
				int item = -1;
				// Finds res in the selected appliance's list; item stays -1 if it is absent and is
				// passed to needsItem as it is.
				for (int j = 0; j < MainActivity.appitems[appliance].length; j++) {
					if (MainActivity.appitems[appliance][j].equals(res)) {
						item = j;
						break;
					}
				}
				if (((AnimatedOrder)activity.getOrders().get(i)).needsItem(appliance, item)) {
					container.drawImage(notebmp, bmp.getWidth() / 2, bmp.getWidth() / 2, Graphics.RIGHT | Graphics.BOTTOM);
					break;
				}
			}
		}
		container.setColor(0xFFFFFF);
		if (parts.length == 1) {
			// Shifts left by half the measured width to centre the text, 0.6 of the image width
			// below the centre, draws it, then undoes both shifts.
			container.translate(-(activity.getBrady().measure(parts[0]) / 2), (int)(bmp.getWidth() * 0.6f));
			activity.getBrady().renderString(container, -1, parts[0]);
			container.translate(+(activity.getBrady().measure(parts[0]) / 2), -(int)(bmp.getWidth() * 0.6f));
		} else {
			container.translate(-(activity.getBrady().measure(parts[0]) / 2), (int)(bmp.getWidth() * 0.51f));
			activity.getBrady().renderString(container, -1, parts[0]);
			container.translate(activity.getBrady().measure(parts[0]) / 2 - activity.getBrady().measure(parts[1]) / 2, 7);
			activity.getBrady().renderString(container, -1, parts[1]);
			// The horizontal shifts add up to zero; the vertical position left here is dropped
			// when render resets the translation.
			container.translate(activity.getBrady().measure(parts[1]) / 2, (int)(bmp.getWidth() * 0.72f));
		}
	}
}
