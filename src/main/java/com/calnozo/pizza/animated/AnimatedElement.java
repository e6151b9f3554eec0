/*
 * Base sprite whose centre is stored as a fraction of a parent size and which plays a timed entry
 * animation. Callers set the animation and its start time through a constructor or animate(), then
 * call render with the current time each frame. render moves the container to the centre, applies
 * the animation's offset, calls drawTime (which calls draw) and resets the translation. getX and
 * getY give matching pixel positions for the fly animations, and animateOut runs the fly timing in
 * reverse so the element leaves the screen.
 */
package com.calnozo.pizza.animated;

import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.ColorMatrixColorFilter;
import com.calnozo.pizza.utils.GraphicsContainer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AnimatedElement {

	public static final long FLY_TIME = 200;
	public static final int WIGGLE_DEGREE = 30;
	public static final long WIGGLE_TIME = 600;
	public static final float STAMP_SMALL = 0.5f;
	public static final float STAMP_LARGE = 2.0f;
	public static final long STAMP_SMALL_TIME = 150;
	public static final long STAMP_LARGE_TIME = 300;
	public static final long STAMP_BACK_TIME = 150;
	public static final long FADE_TIME = 200;
	public static final long BOUNCE_TIME = 700;
	public static final float BOUNCE_DIST = 0.03f;
	/**
	 * Chosen so that the drop after half a bounce period equals BOUNCE_DIST: 0.03 / (350 * 350),
	 * about 2.45e-7 per squared millisecond.
	 */
	public static final float GRAVITY = ((BOUNCE_DIST) / ((BOUNCE_TIME / 2) * (BOUNCE_TIME / 2)));
	
	/**
	 * x and y are multiplied by parent_width and parent_height to get pixel positions.
	 */
	protected float x; // center
	protected float y; // center
	protected float parent_width;
	protected float parent_height;

	/**
	 * Start of the current animation, in the same units as the time passed to render; elapsed is
	 * measured from it, and a negative elapsed means the animation has not started yet.
	 */
	private long animate_time;
	private int animation;
	/**
	 * Set by animateOut. It makes elapsed count down, so fly offsets grow instead of shrink, and
	 * it makes inRange reject every point.
	 */
	private boolean fly_out = false;
	
	protected Image bmp;
	protected ColorMatrixColorFilter filter;
	
	public static class Animation {
		public static final int NONE = 0;
		public static final int STAMP = 1;
		public static final int FLY_LEFT = 3;
		public static final int FLY_RIGHT = 4;
		public static final int FLY_TOP = 5;
		public static final int FLY_BOTTOM = 6;
		public static final int BOUNCE = 7;
		public static final int FADE = 8;
	}
	
	public AnimatedElement(MainActivity activity, String res, float x, float y, float parent_width, float parent_height, int animation, long animate_time) {
		this.x = x;
		this.y = y;
		this.parent_width = parent_width;
		this.parent_height = parent_height;
		this.animation = animation;
		this.animate_time = animate_time;
        // If the image cannot be loaded, bmp stays null until setPNG supplies one.
        try {
            bmp = Image.createImage("/" + res + ".png");
        } catch (Exception e) {
        	
        }
	}
	
	/**
	 * Builds an element with no image; bmp stays null until setPNG is called.
	 */
	public AnimatedElement(float x, float y, float parent_width, float parent_height, int animation, long animate_time) {
		this.x = x;
		this.y = y;
		this.parent_width = parent_width;
		this.parent_height = parent_height;
		this.animation = animation;
		this.animate_time = animate_time;
	}

	public AnimatedElement(MainActivity activity, String res, float x, float y, float parent_width, float parent_height) {
		this.x = x;
		this.y = y;
		this.parent_width = parent_width;
		this.parent_height = parent_height;
		this.animation = Animation.NONE;
		this.animate_time = 0;
        try {
            bmp = Image.createImage("/" + res + ".png");
        } catch (Exception e) {
        	
        }
	}
	
	public AnimatedElement(Image bmp, float x, float y, float parent_width, float parent_height, int animation, long animate_time) {
		this.x = x;
		this.y = y;
		this.parent_width = parent_width;
		this.parent_height = parent_height;
		this.animation = animation;
		this.animate_time = animate_time;
		this.bmp = bmp;
	}
	
	/**
	 * The copy shares the same Image object; filter and fly_out are not carried over.
	 */
	public AnimatedElement copy() {
		return new AnimatedElement(bmp, x, y, parent_width, parent_height, animation, animate_time);
	}
	
	public long getElapsed(long time) {
		return time - animate_time;
	}

	public int getAnimation() {
		return animation;
	}
	
	public void recycle() {
		if (bmp != null) {
			bmp = null;
	        System.gc();
        }
	}
	
	public boolean inRange(float x2, float y2) {
		if (fly_out) return false;
		// Compares in parent fractions, with the difference cut to thousandths, against half the
		// image size. Example: a 100-pixel image in a 400-pixel parent has half-width 0.125, so x
		// = 0.5 and x2 = 0.62 gives 0.12, which is inside.
		return (Math.abs((int)(1000*(x - x2)))/1000.0f < (bmp.getWidth() / parent_width) / 2.0f) && 
			   (Math.abs((int)(1000*(y - y2)))/1000.0f < (bmp.getHeight() / parent_height) / 2.0f);
	}
	
	public int getWidth() {
		return bmp.getWidth();
	}
	
	public int getHeight() {
		return bmp.getHeight();
	}
	
	public void setX(float x) {
		this.x = x;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public float getX(long time) {
		// When flying out, elapsed is 200 at animate_time (at rest) and 0 when 200 ms have passed
		// (fully off screen).
		long elapsed = fly_out ? animate_time + FLY_TIME - time : time - animate_time;
		if (elapsed < FLY_TIME && 
				(animation == Animation.FLY_LEFT || 
				 animation == Animation.FLY_RIGHT)) {
			if (animation == Animation.FLY_LEFT) {
				// At elapsed 0 this gives -w/2, so the image's right edge is at the left border.
				// It then moves linearly to x * parent_width; with parent 400, x 0.5 and w 40,
				// elapsed 100 gives 200 - 220 * 0.5 = 90.
				return x * parent_width - (x * parent_width + getWidth() / 2) * (FLY_TIME - elapsed) / FLY_TIME;
			} else {
				// The mirror case: it starts at parent_width + w/2, just past the right border.
				return x * parent_width + ((1 - x) * parent_width + getWidth() / 2) * (FLY_TIME - elapsed) / FLY_TIME;
			}
		} else {
			return x * parent_width;
		}
	}
	
	public float getY(long time) {
		long elapsed = fly_out ? animate_time + FLY_TIME - time : time - animate_time;
		if (elapsed < FLY_TIME && 
				(animation == Animation.FLY_TOP || 
				 animation == Animation.FLY_BOTTOM)) {
			if (animation == Animation.FLY_TOP) {
				return y * parent_height - (y * parent_height + getHeight() / 2) * (FLY_TIME - elapsed) / FLY_TIME;
			} else {
				return y * parent_height + ((1 - y) * parent_height + getHeight() / 2) * (FLY_TIME - elapsed) / FLY_TIME;
			}
		} else {
			return y * parent_height;
		}
	}
	
	public boolean isAnimatingOut() {
		return fly_out;
	}
	
	/**
	 * Keeps the current animation type, so only fly animations visibly leave.
	 */
	public void animateOut(long animate_time) {
		this.animate_time = animate_time;
		fly_out = true;
	}
	public void animate(int animation, long animate_time) {
		fly_out = false;
		this.animation = animation;
		this.animate_time = animate_time;
	}
	
	public void setPNG(String res) {
        try {
            bmp = Image.createImage("/" + res + ".png");
        } catch (Exception e) {
        	
        }
	}
	
	public void setPNG(Image bmp) {
		this.bmp = bmp;
	}
	
	public void setFilter(ColorMatrixColorFilter filter) {
		this.filter = filter;
	}
	
	public ColorMatrixColorFilter getFilter() {
		return filter;
	}
	
	public boolean render(GraphicsContainer container, long time) {
		boolean finished = false;
		// FADE_TIME and FLY_TIME are both 200, so this offset matches getX and getY during a
		// fly-out.
		long elapsed = fly_out ? animate_time + FADE_TIME - time : time - animate_time;
		// Every exit path translates by minus the current total, which sets the translation back
		// to zero and not just to its value before this call.
		container.translate((int)(x * parent_width), (int)(y * parent_height));
		switch (animation) {
		case Animation.NONE:
			// Before the start time nothing is drawn and false is returned.
			if (elapsed < 0) {
				container.translate(-container.getTranslateX(),-container.getTranslateY());
				return finished;
			}
			finished = true;
			break;
		case Animation.STAMP:
			float scale = 1.0f;
			if (elapsed < 0) {
				container.translate(-container.getTranslateX(),-container.getTranslateY());
				return finished;
			}
			// Stamp phases: 0 to 150 ms scales from 1 down to 0.5, 150 to 450 ms up to 2.0, 450 to
			// 600 ms back to 1, then finished. For example, elapsed 300 gives 0.5 + 1.5 * 150 /
			// 300 = 1.25.
			if (elapsed < STAMP_SMALL_TIME) {
				scale -= STAMP_SMALL * elapsed / STAMP_SMALL_TIME;
			} else if (elapsed < STAMP_SMALL_TIME + STAMP_LARGE_TIME) {
				scale = STAMP_SMALL + (STAMP_LARGE - STAMP_SMALL) * (elapsed - STAMP_SMALL_TIME) / STAMP_LARGE_TIME;
			} else if (elapsed < STAMP_SMALL_TIME + STAMP_LARGE_TIME + STAMP_BACK_TIME) {
				scale = STAMP_LARGE - (STAMP_LARGE - 1.0f) * (elapsed - STAMP_SMALL_TIME - STAMP_LARGE_TIME) / STAMP_BACK_TIME;
			} else {
				scale = 1.0f;
				finished = true;
			}
			break;
		case Animation.FADE:
			if (elapsed < 0) {
				container.translate(-container.getTranslateX(),-container.getTranslateY());
				return finished;
			}
			finished = true;
			break;
		case Animation.FLY_LEFT:
			// The offset from the resting centre shrinks linearly to 0. A negative elapsed (not
			// yet started, or past the end of a fly-out) makes the offset larger than the full
			// distance, so the image stays off screen; finished is set once elapsed reaches
			// FLY_TIME.
			if (elapsed < FLY_TIME) {
				container.translate((int)(-(x * parent_width + getWidth() / 2) * (FLY_TIME - elapsed) / FLY_TIME), 0);
			} else if (elapsed >= 0) {
				finished = true;
			}
			break;
		case Animation.FLY_RIGHT:
			if (elapsed < FLY_TIME) {
				container.translate((int)(((1 - x) * parent_width + getWidth() / 2) * (FLY_TIME - elapsed) / FLY_TIME), 0);
			} else if (elapsed >= 0) {
				finished = true;
			}
			break;
		case Animation.FLY_TOP:
			if (elapsed < FLY_TIME) {
				container.translate(0, (int)(-(y * parent_height + getHeight() / 2) * (FLY_TIME - elapsed) / FLY_TIME));
			} else if (elapsed >= 0) {
				finished = true;
			}
			break;
		case Animation.FLY_BOTTOM:
			if (elapsed < FLY_TIME) {
				container.translate(0, (int)(((1 - y) * parent_height + getHeight() / 2) * (FLY_TIME - elapsed) / FLY_TIME));
			} else if (elapsed >= 0) {
				finished = true;
			}
			break;
		case Animation.BOUNCE:
			if (elapsed < 0) {
				container.translate(-container.getTranslateX(),-container.getTranslateY());
				return finished;
			}
			// dist_fall runs from 350 at the period edges to 0 in the middle, so the offset is 0
			// at the edges and -0.03 * parent_width at the peak. It is scaled by width even though
			// it moves vertically. This case never sets finished.
			long dist_fall = Math.abs(elapsed % BOUNCE_TIME - BOUNCE_TIME / 2);
			container.translate(0, (int)((-BOUNCE_DIST + dist_fall * dist_fall * GRAVITY) * parent_width));
			break;
		}
		drawTime(container, time);
		container.translate(-container.getTranslateX(),-container.getTranslateY());
		return finished;
	}
	
	/**
	 * Receives the time so subclasses can draw time-dependent state; this default ignores it.
	 */
	protected void drawTime(GraphicsContainer container, long time) {
		draw(container);
	}
	/**
	 * Draws centred at the current translation; the filter is applied again on each call.
	 */
	protected void draw(GraphicsContainer container) {
		if (filter != null) {
			container.drawImage(filter.applyTo(bmp), 0, 0, Graphics.HCENTER | Graphics.VCENTER);
		} else {
			container.drawImage(bmp, 0, 0, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
}
