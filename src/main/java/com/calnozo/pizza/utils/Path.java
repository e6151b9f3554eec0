package com.calnozo.pizza.utils;

import java.util.Vector;

/**
 * A line through points: moveTo starts a line at a point, each lineTo draws on to the next one.
 */
public class Path {

	/**
	 * Thickness of the drawn line in pixels.
	 */
	public static final int THICKNESS = 3;

	private Vector points = new Vector();

	public void reset() {
		points.removeAllElements();
	}

	public void moveTo(float x, float y) {
		points.addElement(new float[] { x, y, 1 });
	}

	public void lineTo(float x, float y) {
		points.addElement(new float[] { x, y, 0 });
	}

	/**
	 * Draws each leg in the colour already set, every point scaled by sx and sy. Legs of the
	 * routes are level or upright, so each one is a filled rectangle; a slanted leg is drawn as
	 * the box around it.
	 */
	public void render(GraphicsContainer gc, float sx, float sy) {
		for (int i = 1; i < points.size(); i++) {
			float[] from = (float[]) points.elementAt(i - 1);
			float[] to = (float[]) points.elementAt(i);
			if (to[2] == 1) {
				continue;
			}
			int x1 = (int) (from[0] * sx);
			int y1 = (int) (from[1] * sy);
			int x2 = (int) (to[0] * sx);
			int y2 = (int) (to[1] * sy);
			gc.fillRect(Math.min(x1, x2) - THICKNESS / 2, Math.min(y1, y2) - THICKNESS / 2,
					Math.abs(x2 - x1) + THICKNESS, Math.abs(y2 - y1) + THICKNESS);
		}
	}
}
