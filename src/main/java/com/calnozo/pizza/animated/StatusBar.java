package com.calnozo.pizza.animated;

import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Image;

/**
 * The top bar of the kitchen and the map: the level, the money, and a bar of the reputation
 * gained toward the next level, read from the activity at each draw.
 */
public class StatusBar extends AnimatedElement {

	private MainActivity activity;

	public StatusBar(MainActivity activity, Image topbar, float x, float y, float parent_width, float parent_height, int animation, long time) {
		super(topbar, x, y, parent_width, parent_height, animation, time);
		this.activity = activity;
	}

	protected void draw(GraphicsContainer container) {
		super.draw(container);
		int half = bmp.getWidth() / 2;
		activity.getBrady().renderString(container, 0xFFFFFFFF,
				C2MValues.TEXT_LEVEL[activity.getLanguage()] + " " + activity.getLevel(), -half + 6, -4);
		String money = "$" + activity.getMoney();
		activity.getBrady().renderString(container, 0xFFFFFFFF, money, -activity.getBrady().measure(money) / 2, -4);

		// At the top level the bar runs toward victory.
		int level = activity.getLevel();
		int from = C2MValues.REPUTATION_TO_REACH_LEVEL[level];
		int to = level < MainActivity.MAX_LEVEL ? C2MValues.REPUTATION_TO_REACH_LEVEL[level + 1] : C2MValues.REPUTATION_FOR_VICTORY;
		float share = to > from ? (float) (activity.getPoints() - from) / (to - from) : 1.0f;
		share = Math.max(0.0f, Math.min(1.0f, share));
		int bar = half * 2 / 3;
		container.setColor(0xFF303030);
		container.fillRect(half - bar - 6, -3, bar, 6);
		container.setColor(0xFFFFCC00);
		container.fillRect(half - bar - 6, -3, (int) (bar * share), 6);
	}
}
