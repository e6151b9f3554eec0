package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

/**
 * One line of the order sheet: the item's image, its name, how many are done out of the count,
 * and the price of one.
 */
public class OrderItem extends AnimatedElement {

	private MainActivity activity;
	private String[] parts;
	private int count;
	private int done;
	private int price;

	public OrderItem(MainActivity activity, String res, float x, float y, float parent_width, float parent_height, int animation, long time, String name, int count, int done, int price) {
		super(activity, res, x, y, parent_width, parent_height, animation, time);
		this.activity = activity;
		this.count = count;
		this.done = done;
		this.price = price;
		// As in MenuItem, a slash after the first character splits the name in two lines.
		if (name.indexOf("/") > 0) {
			parts = new String[] { name.substring(0, name.indexOf("/")).toUpperCase(), name.substring(name.indexOf("/") + 1).toUpperCase() };
		} else {
			parts = new String[] { name.toUpperCase() };
		}
	}

	public int getValue() {
		return count * price;
	}

	protected void draw(GraphicsContainer container) {
		super.draw(container);
		int left = bmp.getWidth() / 2 + 4;
		for (int i = 0; i < parts.length; i++) {
			activity.getBrady().renderString(container, 0xFF000000, parts[i], left, (parts.length == 1 ? -4 : -9) + i * 10);
		}
		// The count and the price stand in columns of the sheet, the price under the total's.
		int base = (int) (x * parent_width);
		String state = done + "/" + count;
		activity.getBrady().renderString(container, done >= count ? 0xFF008000 : 0xFF000000, state,
				(int) (parent_width * 0.62f) - base - activity.getBrady().measure(state) / 2, -4);
		String cost = "$" + price;
		activity.getBrady().renderString(container, 0xFF008000, cost,
				(int) (parent_width * 1107.0f / 1536.0f) - base - activity.getBrady().measure(cost) / 2, -4);
	}
}
