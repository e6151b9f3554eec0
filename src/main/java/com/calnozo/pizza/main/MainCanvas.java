/*
 * Routes drawing and input to whichever view matches the activity's current state, and keeps a
 * keyboard focus element with an animated pointer aimed at it. Each paint hands the frame's
 * Graphics to one shared GraphicsContainer, draws the state's view, picks a first focus when none
 * exists, then draws the pointer. Direction keys ask the current view's traverse for the next
 * focus. The select key acts as a pointer press and release at the focused element. Pointer
 * callbacks become MotionEvents with action 1, 2 or 3, sent to the state's view after a repaint is
 * requested.
 */
package com.calnozo.pizza.main;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.animated.AnimatedPointer;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.MotionEvent;
import com.calnozo.pizza.views.MenuView;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas
{
	/**
	 * These alias the keypad digit codes so they can share switch cases with the raw negative key
	 * codes below.
	 */
	public static final int K_2 = KEY_NUM2;
	public static final int K_8 = KEY_NUM8;
	public static final int K_4 = KEY_NUM4;
	public static final int K_6 = KEY_NUM6;
	public static final int K_5 = KEY_NUM5;
	public static final int K_0 = KEY_NUM0;
	
	private MainActivity activity;
	private AnimatedPointer pointer;
	private AnimatedElement focus;
	/**
	 * Built from the first known canvas size; sizeChanged keeps it in step with later resizes.
	 */
	private GraphicsContainer gc = new GraphicsContainer(super.getWidth(), super.getHeight());
	public MainCanvas(MainActivity a)
	{
		super();
		activity = a;
		try {
			// The pointer is laid out in the same reduced area (getRZWidth by getRZHeight) that
			// the views use.
			pointer = new AnimatedPointer(Image.createImage("/pointerarrow.png"), getRZWidth(), getRZHeight());
		} catch (Exception e) {}
	}
	protected void sizeChanged(int w, int h) {
		gc.setSize(w, h);
	}
	public int getRZHeight()
	{
		// At least 4:3 portrait. For 240x320, min is 240 and 240*4/3 = 320, giving 320. For a
		// 320x240 landscape screen it is also 320, taller than the screen.
		return Math.max(super.getHeight(), (Math.min(super.getHeight(),super.getWidth())*4)/3);
	}
	public int getRZWidth()
	{
		// The shorter screen side, so 240 for both 240x320 and 320x240.
		return Math.min(super.getHeight(),super.getWidth());
	}
	/**
	 * The menu, kitchen, map, splash, sound and language states each draw one view, and any other
	 * state draws nothing.
	 */
	protected void paint(Graphics g)
	{
		// The container must hold this frame's Graphics before any view draws through it.
		gc.setGraphics(g);
		switch (activity.getState())
		{
			case MainActivity.State.MENU:
				activity.getMenu().onDraw(gc);
				break;
			case MainActivity.State.KITCHEN:
				activity.getKitchen().onDraw(gc);
				break;
			case MainActivity.State.MAP:
				activity.getMap().onDraw(gc);
				break;
			case MainActivity.State.SPLASH_1:
				activity.getSplashOne().onDraw(gc);
				break;
			case MainActivity.State.SPLASH_2:
				activity.getSplashTwo().onDraw(gc);
				break;
			case MainActivity.State.SOUND:
				activity.getSoundView().onDraw(gc);
				break;
			case MainActivity.State.LANGUAGE:
				activity.getLanguageView().onDraw(gc);
				break;
		}
		// With no focus, the language, sound or menu view picks the first one. In LANGUAGE and SOUND
		// the pointer is only aimed at it on the next paint, when focus is no longer null.
		if (focus != null)
			pointer.setTarget(focus);
		else if (activity.getState() == MainActivity.State.LANGUAGE)
		{
			focus = activity.getLanguageView().traverse(focus, UP);
		}
		else if (activity.getState() == MainActivity.State.SOUND)
		{
			focus = activity.getSoundView().traverse(focus, LEFT);
		}
		else if (activity.getState() == MainActivity.State.MENU)
		{
			focus = activity.getMenu().traverse(focus, UP);
			if (focus != null)
			{
				pointer.setTarget(focus);
			}
		}
		// The pointer is never drawn on the splash states, or before a focus exists.
		if (activity.getState() != MainActivity.State.SPLASH_1
				&& activity.getState() != MainActivity.State.SPLASH_2)
		{
			if (focus != null)
				pointer.render(gc, 0L);
		}
	}
	private void sendMotionEvent(int action, int x, int y)
	{
		// Requested before dispatch so every touch is followed by a repaint.
		activity.invalidate();
		switch (activity.getState())
		{
			case MainActivity.State.MENU:
				activity.getMenu().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.KITCHEN:
				activity.getKitchen().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.MAP:
				activity.getMap().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.SPLASH_1:
				activity.getSplashOne().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.SPLASH_2:
				activity.getSplashTwo().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.SOUND:
				activity.getSoundView().onTouchEvent(new MotionEvent(action, x, y));
				break;
			case MainActivity.State.LANGUAGE:
				activity.getLanguageView().onTouchEvent(new MotionEvent(action, x, y));
				break;
		}
	}
	public AnimatedElement getFocus()
	{
		return focus;
	}
	/**
	 * Asks the current view for the element next to focus in direction d. The splash states have
	 * no traverse and keep the current focus.
	 */
	private AnimatedElement getNeighbor(int d)
	{
		activity.invalidate();
		switch (activity.getState())
		{
			case MainActivity.State.MENU:
				return activity.getMenu().traverse(focus, d);
			case MainActivity.State.KITCHEN:
				return activity.getKitchen().traverse(focus, d);
			case MainActivity.State.MAP:
				return activity.getMap().traverse(focus, d);
			case MainActivity.State.SOUND:
				return activity.getSoundView().traverse(focus, d);
			case MainActivity.State.LANGUAGE:
				return activity.getLanguageView().traverse(focus, d);
		}
		return focus;
	}
	public void setFocus(AnimatedElement ae)
	{
		focus = ae;
		// Views call this when they load, such as LanguageView aiming at the saved language.
		pointer.setTarget(ae);
	}
	protected void keyPressed(int k)
	{
		// Code -11 goes back and code K_0 pauses. Neither has a case in the switch below, so they
		// do nothing more.
		if (k == -11)
		{
			activity.onBackPressed();
		}
		else if (k == K_0)
			activity.pause();
		else if (k == -202)
		{
			// Code -202 quits from the menu or opens the kitchen from an unpaused map. The return
			// skips the movement switch.
			if (activity.getState() == MainActivity.State.MENU)
			{
				activity.getMenu().quitSelect();
			}
			else if (activity.getState() == MainActivity.State.MAP &&
					!activity.isPaused())
			{
				activity.openKitchen();
			}
			return;
		}
		else if (k == -203)
		{
			// Code -203 returns from an unpaused kitchen to the map.
			if (activity.getState() == MainActivity.State.KITCHEN &&
					!activity.isPaused())
			{
				activity.openMap();
			}
			return;
		}
		switch (k)
		{
			// A raw code and a digit key share each direction. If traverse returns null, focus is
			// cleared but the pointer keeps its last target. The next paint then picks a new focus
			// in the language, sound and menu states.
			case -1:
			case K_2:
				focus = getNeighbor(UP);
				if (focus != null)
					pointer.setTarget(focus);
				break;
			case -2:
			case K_8:
				focus = getNeighbor(DOWN);
				if (focus != null)
					pointer.setTarget(focus);
				break;
			case -3:
			case K_4:
				focus = getNeighbor(LEFT);
				if (focus != null)
					pointer.setTarget(focus);
				break;
			case -4:
			case K_6:
				focus = getNeighbor(RIGHT);
				if (focus != null)
					pointer.setTarget(focus);
				break;
			case -5:
			case K_5:
				// The select key darkens the pointer and presses at the focus position read at the
				// largest time value, or at (1,1) with no focus. keyReleased undoes both.
				pointer.setFilter(MenuView.filter_dark);
				if (focus != null)
					pointerPressed((int)focus.getX(Long.MAX_VALUE), (int)focus.getY(Long.MAX_VALUE));
				else
					pointerPressed(1,1);
				break;
		}
	}
	protected void keyRepeated(int k)
	{
	}
	protected void keyReleased(int k)
	{
	    activity.getTime();
	    
	    switch (k) {
	    case -5:
	    case K_5:
	    	if (focus != null)
	    		pointerReleased((int)focus.getX(Long.MAX_VALUE), (int)focus.getY(Long.MAX_VALUE));
	    	else
	    		pointerReleased(1,1);
	    	// Cleared after the release so the pointer loses the pressed look.
	    	pointer.setFilter(null);
	    	break;
	    }
	}
	protected void pointerReleased(int x, int y)
	{
		// Release is 1, press is 2 and drag is 3, the codes the views switch on.
		sendMotionEvent(1, x, y);
	}
	protected void pointerPressed(int x, int y)
	{
		sendMotionEvent(2, x, y);
	}
	protected void pointerDragged(int x, int y)
	{
		sendMotionEvent(3, x, y);
	}
}
