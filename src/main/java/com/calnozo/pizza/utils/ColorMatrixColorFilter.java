package com.calnozo.pizza.utils;

import javax.microedition.lcdui.Image;

/**
 * A colour change applied to a whole image. Kind 2 darkens, kind 3 lightens and kind 4 gives the
 * burnt look; any other kind leaves the colours as they are. Alpha is always kept.
 */
public class ColorMatrixColorFilter {

	public static final int DARK = 2;
	public static final int LIGHT = 3;
	public static final int BURNT = 4;

	private int kind;

	public ColorMatrixColorFilter(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns a filtered copy; the image passed in is left unchanged.
	 */
	public Image applyTo(Image img) {
		int w = img.getWidth();
		int h = img.getHeight();
		int[] argb = new int[w * h];
		img.getRGB(argb, 0, w, 0, 0, w, h);
		for (int i = 0; i < argb.length; i++) {
			argb[i] = filter(argb[i]);
		}
		return Image.createRGBImage(argb, w, h, true);
	}

	private int filter(int argb) {
		int r = (argb >> 16) & 0xFF;
		int g = (argb >> 8) & 0xFF;
		int b = argb & 0xFF;
		switch (kind) {
		case DARK:
			r = r / 2;
			g = g / 2;
			b = b / 2;
			break;
		case LIGHT:
			r = r + (255 - r) / 2;
			g = g + (255 - g) / 2;
			b = b + (255 - b) / 2;
			break;
		case BURNT:
			// Grey of the pixel's brightness, a third as bright, with a brown tint.
			int grey = (r * 30 + g * 59 + b * 11) / 300;
			r = grey + 24;
			g = grey + 12;
			b = grey;
			break;
		}
		return (argb & 0xFF000000) | (r << 16) | (g << 8) | b;
	}
}
