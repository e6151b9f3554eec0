package com.calnozo.pizza.utils;

/**
 * One touch event as MainCanvas sends it: action 1 is release, 2 is press and 3 is drag.
 */
public class MotionEvent {

	private int action;
	private int x;
	private int y;

	public MotionEvent(int action, int x, int y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int getAction() {
		return action;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
