package com.calnozo.pizza.utils;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Hands drawing on to the Graphics of the current paint. Translations add up, as on Graphics, so
 * translate(-getTranslateX(), -getTranslateY()) brings the origin back to the screen's corner.
 */
public class GraphicsContainer {

	private int width;
	private int height;
	private Graphics graphics;

	public GraphicsContainer(int w, int h) {
		setSize(w, h);
	}

	public void setSize(int w, int h) {
		width = w;
		height = h;
	}

	public void setGraphics(Graphics g) {
		graphics = g;
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(0, 0, width, height);
	}

	public void translate(int x, int y) {
		graphics.translate(x, y);
	}

	public int getTranslateX() {
		return graphics.getTranslateX();
	}

	public int getTranslateY() {
		return graphics.getTranslateY();
	}

	/**
	 * Takes 0xAARRGGBB; Graphics has no alpha for plain drawing, so only the colour is kept.
	 */
	public void setColor(int argb) {
		graphics.setColor(argb & 0xFFFFFF);
	}

	public void fillRect(int x, int y, int w, int h) {
		graphics.fillRect(x, y, w, h);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		graphics.drawImage(img, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
	}
}
