package com.calnozo.pizza.utils;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Bitmap font from /<name>.png: one cell of equal width per character of chars, in that order.
 * Text is drawn from its top left corner. A character outside chars, such as the space, advances
 * one cell without drawing.
 */
public class BMPFont {

	private String chars;
	private int cell_width;
	private Image[] glyphs;
	// Glyphs redrawn in one colour, keyed by that colour.
	private Hashtable tinted = new Hashtable();

	public BMPFont(String name, String chars) {
		this.chars = chars;
		try {
			Image img = Image.createImage("/" + name + ".png");
			cell_width = img.getWidth() / chars.length();
			glyphs = new Image[chars.length()];
			for (int i = 0; i < glyphs.length; i++) {
				glyphs[i] = Image.createImage(img, i * cell_width, 0, cell_width, img.getHeight(), Sprite.TRANS_NONE);
			}
		} catch (Exception e) {
			glyphs = new Image[0];
		}
	}

	public int measure(String text) {
		return text.length() * cell_width;
	}

	public void renderString(GraphicsContainer gc, int argb, String text) {
		renderString(gc, argb, text, 0, 0);
	}

	/**
	 * argb -1 draws the glyphs in their own colours; any other value draws them in that colour.
	 */
	public void renderString(GraphicsContainer gc, int argb, String text, int x, int y) {
		Image[] set = getGlyphs(argb);
		for (int i = 0; i < text.length(); i++) {
			int index = chars.indexOf(text.charAt(i));
			if (index >= 0 && index < set.length) {
				gc.drawImage(set[index], x + i * cell_width, y, Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	private Image[] getGlyphs(int argb) {
		if (argb == -1) {
			return glyphs;
		}
		Integer key = new Integer(argb);
		Image[] set = (Image[]) tinted.get(key);
		if (set == null) {
			set = new Image[glyphs.length];
			for (int i = 0; i < glyphs.length; i++) {
				int w = glyphs[i].getWidth();
				int h = glyphs[i].getHeight();
				int[] pixels = new int[w * h];
				glyphs[i].getRGB(pixels, 0, w, 0, 0, w, h);
				for (int p = 0; p < pixels.length; p++) {
					pixels[p] = (pixels[p] & 0xFF000000) | (argb & 0xFFFFFF);
				}
				set[i] = Image.createRGBImage(pixels, w, h, true);
			}
			tinted.put(key, set);
		}
		return set;
	}
}
