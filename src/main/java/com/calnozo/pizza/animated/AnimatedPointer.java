/*
 * Pointer sprite placed at a target's resting position and turned toward the screen centre.
 * setTarget turns the target's pixel position back into fractions. draw mirrors the pixels
 * horizontally when on the right half and vertically when in the upper half. It then chooses the
 * matching anchor corner, so the image always extends from the point toward the centre.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AnimatedPointer extends AnimatedElement {

	public AnimatedPointer(Image pointer, int scaled_width, int scaled_height) {
		// Uses the scaled sizes as the parent size; the pointer starts at the centre.
		super(pointer, 0.5f, 0.5f, scaled_width, scaled_height, AnimatedElement.Animation.NONE, 0);
	}
	
	protected void draw(GraphicsContainer container) {
		// A new pixel array and a new image are built on every draw.
		int[] array = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getRGB(array, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
		int anchor = 0;
		if (x > 0.5f) {
			// mirror horizontally
			for (int y = 0; y < bmp.getHeight(); y++) {
				// Swaps column x with column width-1-x in each row; for an odd width the middle
				// column stays in place.
				for (int x = 0; x < bmp.getWidth() / 2; x++) {
					int temp = array[y*bmp.getWidth()+x];
					array[y*bmp.getWidth()+x] = array[(y+1)*bmp.getWidth()-x-1];
					array[(y+1)*bmp.getWidth()-x-1] = temp;
				}
			}
			anchor |= Graphics.RIGHT;
		} else {
			anchor |= Graphics.LEFT;
		}
		if (y < 0.5f) {
			// mirror vertically
			for (int x = 0; x < bmp.getHeight() / 2; x++) {
				for (int y = 0; y < bmp.getWidth(); y++) {
					int temp = array[x*bmp.getWidth()+y];
					array[x*bmp.getWidth()+y] = array[(bmp.getHeight()-x-1)*bmp.getWidth()+y];
					array[(bmp.getHeight()-x-1)*bmp.getWidth()+y] = temp;
				}
			}
			anchor |= Graphics.TOP;
		} else {
			anchor |= Graphics.BOTTOM;
		}
		// The true argument keeps the alpha channel, so transparent pixels stay transparent.
		Image render = Image.createRGBImage(array, bmp.getWidth(), bmp.getHeight(), true);
		if (filter != null) {
			container.drawImage(filter.applyTo(render), 0, 0, anchor);
		} else {
			container.drawImage(render, 0, 0, anchor);
		}
	}
	
	public void setTarget(AnimatedElement target) {
		// Long.MAX_VALUE makes elapsed huge for a target that is not flying out, so the fly offset
		// is skipped and the resting pixel position is returned.
		setX(target.getX(Long.MAX_VALUE)/parent_width);
		setY(target.getY(Long.MAX_VALUE)/parent_height);
	}
	
	
}
