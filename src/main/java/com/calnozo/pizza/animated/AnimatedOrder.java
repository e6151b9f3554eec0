package com.calnozo.pizza.animated;

import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One order: its items, the house it goes to and its deadline. The note shows the order's state,
 * a smiley for the time left and a time bar.
 */
public class AnimatedOrder extends AnimatedElement {

	public static final long SLIDE_TIME = 300;

	private static final Random random = new Random();

	private MainActivity activity;
	private Image[] bmps;
	/**
	 * Rows of {appliance, food, count, done}; appliance indexes MainActivity.appitems and food
	 * indexes within it.
	 */
	private int[][] items;
	private int row;
	private int column;
	private long deadline;
	private long time_for_order;
	private boolean is_new = true;
	private boolean delivered = false;
	private boolean failed = false;
	private float slide_from;
	private long slide_time = -SLIDE_TIME;

	public AnimatedOrder(MainActivity activity, Image note, Image[] bmps, float x, float y, float parent_width, float parent_height, long time, long time_for_order, int level) {
		super(note, x, y, parent_width, parent_height, Animation.FLY_BOTTOM, time);
		this.activity = activity;
		this.bmps = bmps;
		this.deadline = time + time_for_order;
		this.time_for_order = time_for_order;
		if (activity.getSharedPref().getInt("orders", 0) == 0) {
			// The first order of a game is the one the tutorial names: a margherita and a still
			// water.
			items = new int[][] { { 0, 0, 1, 0 }, { 2, 0, 1, 0 } };
		} else {
			items = pickItems(level);
		}
		pickAddress(C2MValues.DELIVERY_ZONE_BY_LEVEL[level]);
	}

	/**
	 * For each category, between the least and the most items that the level orders, each drawn
	 * from the first ITEMS_PER_LEVEL of the category. The same item drawn twice counts twice.
	 */
	private static int[][] pickItems(int level) {
		Vector rows = new Vector();
		for (int category = 0; category < 4; category++) {
			int least = C2MValues.ITEMS_PER_ORDER_BY_LEVEL[level][category * 2];
			int most = C2MValues.ITEMS_PER_ORDER_BY_LEVEL[level][category * 2 + 1];
			int available = C2MValues.ITEMS_PER_LEVEL[level][category];
			if (available == 0) {
				continue;
			}
			int appliance = category == 0 ? 0 : category + 1;
			int count = least + random.nextInt(most - least + 1);
			for (int i = 0; i < count; i++) {
				int food = random.nextInt(available);
				int[] found = null;
				for (int r = 0; r < rows.size(); r++) {
					int[] item = (int[]) rows.elementAt(r);
					if (item[0] == appliance && item[1] == food) {
						found = item;
					}
				}
				if (found != null) {
					found[2]++;
				} else {
					rows.addElement(new int[] { appliance, food, 1, 0 });
				}
			}
		}
		int[][] result = new int[rows.size()][];
		rows.copyInto(result);
		return result;
	}

	/**
	 * A house within zone blocks of the pizzeria, in rows and in columns, never the pizzeria.
	 */
	private void pickAddress(int zone) {
		int rows = Math.min(zone, MainActivity.PIZZERIA_ROW);
		int columns = Math.min(zone, MainActivity.PIZZERIA_COL);
		do {
			row = MainActivity.PIZZERIA_ROW - random.nextInt(rows + 1);
			column = MainActivity.PIZZERIA_COL - columns + random.nextInt(2 * columns + 1);
		} while (row == MainActivity.PIZZERIA_ROW && column == MainActivity.PIZZERIA_COL);
	}

	public int[][] getItems() {
		return items;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	/**
	 * True when the other order goes to this order's house.
	 */
	public boolean sameHouse(AnimatedOrder other) {
		return row == other.row && column == other.column;
	}

	/**
	 * Appliances 0 and 1 are the two ovens and both hold the pizzas, which are rows of
	 * appliance 0.
	 */
	private int[] find(int appliance, int food) {
		appliance = appliance == 1 ? 0 : appliance;
		for (int i = 0; i < items.length; i++) {
			if (items[i][0] == appliance && items[i][1] == food) {
				return items[i];
			}
		}
		return null;
	}

	public boolean needsItem(int appliance, int food) {
		int[] item = find(appliance, food);
		return item != null && item[3] < item[2];
	}

	public void addItem(int appliance, int food) {
		int[] item = find(appliance, food);
		if (item == null || item[3] >= item[2]) {
			return;
		}
		item[3]++;
		activity.checkMessage(isReady() ? 9 : 7);
	}

	public boolean isReady() {
		for (int i = 0; i < items.length; i++) {
			if (items[i][3] < items[i][2]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The share of the order's time that is left, from 1 when it comes in to 0 at the deadline.
	 * It settles a failure too, so that orders still in the kitchen fail while the map shows
	 * their timers.
	 */
	public float getRemaining(long time) {
		checkFailed(time);
		return Math.max(0.0f, Math.min(1.0f, (float) (deadline - time) / time_for_order));
	}

	public boolean isFailed() {
		return failed;
	}

	/**
	 * True once, at the moment the deadline passes before delivery. The failure costs one point of
	 * reputation per item, and the order animates out of the kitchen's list.
	 */
	public boolean checkFailed(long time) {
		if (failed || delivered || time <= deadline) {
			return false;
		}
		failed = true;
		activity.subtractPoints(countItems());
		animateOut(time);
		activity.checkMessage(20);
		return true;
	}

	private int countItems() {
		int count = 0;
		for (int i = 0; i < items.length; i++) {
			count += items[i][2];
		}
		return count;
	}

	/**
	 * The order's total, the sum of count times price over its items.
	 */
	private int getTotal() {
		int total = 0;
		for (int i = 0; i < items.length; i++) {
			total += items[i][2] * MainActivity.cookprices[items[i][0]][items[i][1]];
		}
		return total;
	}

	/**
	 * Pays the total and one point of reputation per item.
	 */
	public void deliver() {
		if (delivered || failed) {
			return;
		}
		delivered = true;
		activity.addMoney(getTotal());
		activity.addPoints(countItems());
	}

	public boolean isDelivered() {
		return delivered;
	}

	public boolean isNew() {
		return is_new;
	}

	public void select() {
		is_new = false;
	}

	public void setBMPS(Image[] bmps) {
		this.bmps = bmps;
	}

	/**
	 * Slides the note to place i of the list.
	 */
	public void setIndex(int i, long time) {
		slide_from = getSlideX(time);
		slide_time = time;
		x = 0.1f + 0.2f * i;
	}

	private float getSlideX(long time) {
		if (time - slide_time >= SLIDE_TIME) {
			return x;
		}
		return slide_from + (x - slide_from) * (time - slide_time) / SLIDE_TIME;
	}

	public boolean render(GraphicsContainer container, long time) {
		checkFailed(time);
		float place = x;
		x = getSlideX(time);
		boolean finished = super.render(container, time);
		x = place;
		return finished && time - slide_time >= SLIDE_TIME;
	}

	protected void drawTime(GraphicsContainer container, long time) {
		draw(container);
		if (bmps == null) {
			return;
		}
		int text = is_new ? 0 : 1;
		if (failed) {
			text = 3;
		} else if (isReady()) {
			text = 2;
		}
		float remaining = getRemaining(time);
		int smiley = remaining > 0.5f ? 4 : remaining > 0.25f ? 5 : 6;
		int h = bmp.getHeight();
		drawPart(container, bmps[text], -h / 4);
		drawPart(container, bmps[smiley], h / 12);
		drawPart(container, bmps[7], h / 3);
		// The bar fills from the left with the time left.
		Image bar = bmps[7];
		container.setColor(remaining > 0.25f ? 0xff00aa00 : 0xffcc0000);
		container.fillRect(-bar.getWidth() / 2 + 1, h / 3 - bar.getHeight() / 2 + 1,
				(int) ((bar.getWidth() - 2) * remaining), bar.getHeight() - 2);
	}

	private void drawPart(GraphicsContainer container, Image img, int y) {
		container.drawImage(filter != null ? filter.applyTo(img) : img, 0, y, Graphics.HCENTER | Graphics.VCENTER);
	}
}
