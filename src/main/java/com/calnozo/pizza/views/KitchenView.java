/*
 * Runs the kitchen screen of the game. The first draw builds the scene and every later frame
 * renders it. Touch and direction-key input become actions on appliances, cooking slots, orders,
 * delivery drivers and several overlays. Game state such as cooking slots, orders, driver states,
 * money and level is read from and written to the activity. This class keeps only which layers are
 * loaded and what the user is pressing or holding. A touch works in three steps: a press (action
 * 2) records a MenuOption in select_option and darkens its target, a drag (action 3) cancels it if
 * the finger leaves the target, and a release (action 1) carries it out. Panels, dialogs and the
 * upgrade, options and level-up overlays each open and close through load/unload pairs guarded by
 * boolean flags. One-time tutorial and unlock messages are tracked by boolean keys in shared
 * preferences.
 */
package com.calnozo.pizza.views;

import com.calnozo.pizza.animated.AnimatedDelivery;
import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.animated.Appliance;
import com.calnozo.pizza.animated.CookItem;
import com.calnozo.pizza.animated.MenuItem;
import com.calnozo.pizza.animated.OrderItem;
import com.calnozo.pizza.animated.StatusBar;
import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.List;
import com.calnozo.pizza.utils.MotionEvent;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class KitchenView
{
	/**
	 * Number of wrapped text lines shown on one dialog page. A dialog release advances
	 * dialog_index by this step, and loadDialog switches the button to Next when there are more
	 * lines than this. onDraw always draws the three lines starting at dialog_index, so changing
	 * this value alone does not change how many lines appear.
	 */
	public final static int LINES_PER_DIALOG = 3;
	
	private MainActivity activity;

	/**
	 * Its pixel width is the virtual layout width. Every method computes scale = canvas width /
	 * background width, keeps width as the background width, and sets height = canvas height /
	 * scale, so all layout uses background-pixel units. Many methods read this field for that
	 * purpose, so it must be loaded before the first draw.
	 */
	private Image background;
	/**
	 * Eight images given to every AnimatedOrder through setBMPS: four language-specific text
	 * images, then three smiley images, then a time-bar image. The constructor and registerOrder
	 * share this same array.
	 */
	private Image orderbmps[];
	private Image note;
	private StatusBar topbar;
	private AnimatedElement bwood;
	private AnimatedElement twood;
	private AnimatedElement kitchen;
	private AnimatedElement map;
	private AnimatedElement pause;
	private AnimatedElement scene;
	
	/**
	 * Bottom layer, drawn first each frame: the scene, both wood strips, the status bar and the
	 * pause, kitchen and map buttons.
	 */
	private List aelist;
	private boolean loaded = false;
	
	private Appliance oven1;
	private Appliance oven2;
	private Appliance salad;
	private Appliance drink;
	private Appliance dessert;
	/**
	 * Only the appliances actually created. An appliance with no slots, or a salad or dessert bar
	 * whose arrival dialog has not been shown, is never added. Kitchen taps are tested only
	 * against this list.
	 */
	private List appliances;
	
	private AnimatedElement appboard;
	private AnimatedElement appnext;
	private AnimatedElement appprev;
	private AnimatedElement appok;
	private AnimatedElement apptrash;
	private AnimatedElement apptitle;
	private AnimatedElement appplus;
	private Image appempty;
	private Image appready;
	private Image appslotup;
	/**
	 * Middle layer for the open appliance panel, order sheet or driver chooser, drawn after the
	 * appliances and before the panel items and orders.
	 */
	private List menus;
	/**
	 * The six items of the current page, indexed row*3+column (0–2 top row, 3–5 bottom row). An
	 * entry is null where the page runs past the end of the appliance's item list. traverse
	 * depends on this layout for its up, down, left and right moves.
	 */
	private MenuItem appmenu[];
	/**
	 * Items of the page flying out during a page change. They are drawn alongside appmenu until
	 * the next page change replaces them.
	 */
	private MenuItem appmenuold[];
	private boolean apploaded = false;
	
	private AnimatedElement ordercanv;
	private AnimatedElement orderok;
	private boolean orderloaded = false;
	private List orderitems;
	
	private AnimatedElement deliverycanv;
	private AnimatedElement deliveryno;
	private List deliveries;
	private boolean deliveryloaded = false;
	/**
	 * Index into deliveries of the driver pressed but not yet released, or -1.
	 */
	private int select_delivery = -1;
	
	private AnimatedElement optioncanv;
	private AnimatedElement quit;
	private AnimatedElement music;
	private AnimatedElement sound;
	private AnimatedElement back;
	private boolean options_loaded = false;
	
	private Image exclamation;
	private Image warning;
	
	/**
	 * What the current press landed on. A press sets it, and a release or a drag off the target
	 * resets it to NONE. The release branch of onTouchEvent switches on it.
	 */
	private int select_option = MenuOption.NONE;
	/**
	 * Order under the current press. An order press sets it; a release or a drag off the order
	 * clears it.
	 */
	private AnimatedOrder select_order = null;
	/**
	 * Order whose sheet or driver chooser is open. loadOrder reads it, so it must be set before
	 * that call.
	 */
	private AnimatedOrder on_order = null;
	/**
	 * Appliance whose panel is open or that was just pressed. getAppCode of it indexes the
	 * activity's per-appliance arrays, so most panel code needs it to be non-null.
	 */
	private Appliance select_appliance = null;
	/**
	 * Index into appmenu of the item pressed but not yet released, or -1.
	 */
	private int select_menu = -1;
	/**
	 * Index of the cooking slot pressed but not yet released, or -1.
	 */
	private int select_slot = -1;
	/**
	 * Cooking slot the player is holding, ready to hand to an order, or -1. Only one slot can be
	 * held at a time. Releasing anywhere other than a slot drops it.
	 */
	private int on_slot = -1;
	/**
	 * Time of the previous frame, from activity.getTime. Elements created between frames use it as
	 * their start time, and onDraw uses it to schedule the next redraw.
	 */
	private long last_time;
	/**
	 * Index of the first item on the current panel page. It is always a multiple of 6 and is
	 * stored per appliance under "app_page" plus the appliance code.
	 */
	private int pageoffset = 0;
	
	/**
	 * Canvas x where a press in the vertical band 0.1–0.5 of the screen began. A later drag of
	 * more than a tenth of the width turns the panel page. -1 means no swipe is in progress.
	 */
	private float clickx = -1;
	
	// Upgrade screen elements
	private AnimatedElement upcanv;
	private AnimatedElement upimg;
	private AnimatedElement upback;
	private AnimatedElement upupgrade;
	private boolean upgradeloaded = false;
	
	// Upgrade message elements
	private boolean upgrade_isfortime = false;
	/**
	 * Parameters of the pending upgrade screen. They are set before a dialog that leads into it
	 * (dialog_to_upgrade), then read by unloadDialog, by onDraw for its text, and by the upgrade
	 * button release.
	 */
	private int upgrade_cost;
	private String upgrade_res;
	
	// Appliance upgrade elements
	private boolean app_canupgrade = false;
	/**
	 * Set by an appliance tap when a slot purchase is affordable. loadApp then shows the plus
	 * button or extra slot, and unloadApp resets it.
	 */
	private boolean app_canaddslot = false;
	/**
	 * Set when the offer is for a fourth oven slot, that is, a second oven. loadApp then shows the
	 * purchase as the plus button instead of an extra slot, and the plus release clears the slot
	 * key instead of the upgrade key.
	 */
	private boolean isslotasupgrade = false;

	// Dialog elements
	private AnimatedElement dialog_box;
	private AnimatedElement dialog_img;
	private AnimatedElement dialog_btn;
	/**
	 * Follow-up actions for when the current dialog closes. unloadDialog checks them in this order
	 * and clears and acts on the first one set, so at most one runs per close.
	 */
	private boolean dialog_to_upgrade = false;
	private boolean dialog_to_app = false;
	private boolean dialog_to_dessert = false;
	private boolean dialog_to_salad = false;
	private boolean dialog_to_order = false;
	/**
	 * Index in dialog_lines of the first line on the current page. It steps by LINES_PER_DIALOG.
	 */
	private int dialog_index;
	private String dialog_res;
	/**
	 * Word-wrapped, upper-cased dialog text, one entry per drawn line. Every entry begins with a
	 * space.
	 */
	private String[] dialog_lines;
	private boolean dialogloaded = false;
	/**
	 * Element that had focus when the dialog opened. A dialog with no follow-up action gives focus
	 * back to it.
	 */
	private AnimatedElement post_dialog_target = null;
	
	// New item image
	private Image nitem;
	/**
	 * Note image passed to each MenuItem of the panel grid.
	 */
	private Image mininote;
	
	// Victory/levelup dialogs
	private AnimatedElement leveluppanel;
	private AnimatedElement levelupowner;
	private AnimatedElement levelupstar;
	private AnimatedElement levelupok;
	private boolean leveluploaded = false;
	/**
	 * Chooses the victory text instead of the level-up text in onDraw. Both screens use the same
	 * four panel fields.
	 */
	private boolean isvictory = false;
	
	/**
	 * Top layer shared by the dialog, upgrade, options and level-up overlays. onDraw draws it from
	 * whichever overlay branch runs, so everything currently in it appears together, in list
	 * order, later entries on top.
	 */
	private List overmenu;
	
	/**
	 * Any image that fails to load is left null, because the exception is swallowed. Orders
	 * already queued in the activity get the note and order images here; orders added later get
	 * them through registerOrder.
	 */
	public KitchenView(MainActivity a)
	{
		activity = a;
		aelist = new List();
		appliances = new List();
		menus = new List();
		overmenu = new List();
		orderitems = new List();
		try
		{
			background = Image.createImage("/background.png");
			note = Image.createImage("/pizzaorder_notebase_v2.png");
			exclamation = Image.createImage("/completion_exclamation.png");
			warning = Image.createImage("/warning_exclamation.png");
			nitem = Image.createImage("/"+activity.getLanguageCode()+"newitem.png");
			mininote = Image.createImage("/mininote.png");
			orderbmps = new Image[] 
			{	
				Image.createImage("/"+activity.getLanguageCode()+"text_new.png"),
				Image.createImage("/"+activity.getLanguageCode()+"text_working.png"),
				Image.createImage("/"+activity.getLanguageCode()+"text_ready.png"),
				Image.createImage("/"+activity.getLanguageCode()+"text_failed.png"),
				Image.createImage("/smiley_happy.png"),
				Image.createImage("/smiley_neutral.png"),
				Image.createImage("/smiley_sad.png"),
				Image.createImage("/timebar_empty.png")
			}; 
		} catch (Exception e) {};

		// Six entries is one panel page, two rows of three.
		appmenu = new MenuItem[6];
		appmenuold = new MenuItem[6];
		
		// Seeds last_time so the first frame's redraw delay and any element built before that
		// frame start from the current time.
		last_time = activity.getTime();
		
		for (int i = 0; i < activity.getOrders().size(); i++)
		{
			((AnimatedOrder) activity.getOrders().get(i)).setPNG(note);
			((AnimatedOrder) activity.getOrders().get(i)).setBMPS(orderbmps);
		}
	}
	
	/**
	 * Closes whichever overlays are open, then drops image and button references and asks the
	 * runtime to collect garbage.
	 */
	public void destroy()
	{
		// Only one of the app, order or upgrade layers is torn down. Dialog, options and level-up
		// overlays are checked separately because they can sit on top of any of them. They close
		// before the images are dropped, since closing one lays out from the background.
		if (apploaded)
			unloadApp();
		else
		if (orderloaded)
			unloadOrder();
		else
		if (upgradeloaded)
			unloadUpgrade();
		if (dialogloaded)
			unloadDialog();
		if (options_loaded)
			unloadOptions();
		if (leveluploaded)
			unloadLevelUp();
		background = null;
		note = null;
		exclamation = null;
		warning = null;
		orderbmps = null;
		// loadResources creates the top bar together with pause, kitchen and map, so a non-null
		// top bar stands for all four.
		if (topbar != null)
		{
			pause = null;
			kitchen = null;
			map = null;
			topbar = null;
		}
		
		System.gc();
	}
	
	/**
	 * Returns the element that should take focus when a direction key is pressed on current.
	 * direction is one of Canvas.UP, DOWN, LEFT or RIGHT, and any other value returns current.
	 * Overlays come first: a level-up or dialog pins focus to its button, and a pause with no
	 * other overlay pins it to pause. Otherwise the move depends on the open layer. Left on the
	 * previous arrow and right on the next arrow also turn the panel page.
	 */
	public AnimatedElement traverse(AnimatedElement current, int direction)
	{
		int i;
		int slot = -1;
		
		// While paused with only the options menu open, focus is held on pause. Options navigation
		// therefore works only if the options layer is loaded without the game reporting paused.
		if (activity.isPaused() && !upgradeloaded && !dialogloaded && !options_loaded && !leveluploaded)
			return pause;
		
		if (leveluploaded)
			return levelupok;
		
		if (dialogloaded)
			return dialog_btn;
		
		switch (direction)
		{
			case Canvas.UP:
				if (options_loaded)
				{
					if (current == back)
						return sound;
					else
						return quit;
				}
				else
				if (orderloaded)
				{
					// Order layer: up from its button goes to pause. Up from the map goes to the
					// first driver still available (state below 2) or to the open order. Anything
					// else goes to the button.
					if (current == orderok || current == deliveryno)
						return pause;
					else
					if (deliveryloaded)
					{
						if (current == map)
						{
							for (i = 0; i < deliveries.size(); i++)
								if (activity.getDeliveryState(i) < 2)
									return (AnimatedElement) deliveries.get(i);
						}
						return deliveryno;
					}
					else
					{
						if (current == map)
						{
							if (on_order != null)
								return on_order;
							if (activity.getOrders().size() > 0)
								return (AnimatedElement) activity.getOrders().get(0);
						}
						return orderok;
					}
				}
				else
				if (apploaded)
				{
					if (current == map)
					{
						if (activity.getOrders().size() > 0)
							return (AnimatedElement) activity.getOrders().get(0);
						else
							return appok;
					}
					else
					{
						// This local flag hides the field of the same name. It only records
						// whether current is one of the order notes.
						boolean on_order = false;
						
						for (i = 0; i < activity.getOrders().size(); i++)
							if (current == activity.getOrders().get(i))
								on_order = true;
						if (on_order)
							return appok;
						on_order = false;
						// Only the first three cooking slots of the open appliance are compared.
						// Up from a slot, OK or trash then goes into the grid's bottom row.
						for (i = 0; i < 3; i++)
							if (current == activity.getCooking(getAppCode(select_appliance))[i])
								on_order = true;
						// Up from the bottom controls goes to the middle of the lower item row
						// (index 4). If the page has fewer than five items it goes to the top
						// row's middle (1), or else item 0.
						if (current == appok || current == apptrash || on_order)
						{
							if (appmenu[4] != null)
								return appmenu[4];
							else
							if (appmenu[1] != null)
								return appmenu[1];
							else
								return appmenu[0];
						}
						if (current == appprev)
							return appmenu[0];
						else
						if (current == appnext)
						{
							if (appmenu[2] != null)
								return appmenu[2];
							if (appmenu[1] != null)
								return appmenu[1];
							else
								return appmenu[0];
						}
						else
						{
							// Up from the top row (indices 0–2) leaves the grid for the plus
							// button, or for pause when there is none. Up from the bottom row goes
							// to the item directly above (i-3).
							for (i = 0; i < appmenu.length; i++)
								if (appmenu[i] != null)
								{
									if (current == appmenu[i])
									{
										if (i <= 2)
										{
											if (appplus != null)
												return appplus;
											else
												return pause;
										}
										else
											return appmenu[i-3];
									}
								}
						}
						return pause;
					}
				}
				else if (upgradeloaded)
				{
					// On the upgrade screen, up keeps focus on whichever of its two buttons has
					// it.
					if (current == upupgrade)
						return upupgrade;
					else
					if (current == upback)
						return upback;
				}
				// Kitchen floor: up from the map reaches the first order, or oven1 if there are
				// none. Up from an order reaches oven1. Up from anything else reaches pause.
				if (current == pause)
					return pause;
				else
				if (current == map)
				{
					if (activity.getOrders().size() > 0)
						return (AnimatedElement) activity.getOrders().get(0);
					else
						return oven1;
				}
				else
				{
					boolean on_order = false;
					
					for (i = 0; i < activity.getOrders().size(); i++)
						if (current == activity.getOrders().get(i))
							on_order = true;
					if (!on_order)
						return pause;
					else
						return oven1;
				}
			case Canvas.LEFT:
				if (options_loaded)
				{
					// The options menu is a single column, so left and right never move focus
					// there.
					return current;
				}
				else
				if (current == pause)
					return pause;
				else
				if (current == map)
					return map;
				else
				if (upgradeloaded)
				{
					if (current == upupgrade)
						return upupgrade;
					else
					if (current == upback)
						return upupgrade;
				}
				// The plus button has no left or right neighbour.
				if (current == appplus && appplus != null)
					return appplus;
				else
				if (orderloaded)
				{
					if (current == orderok)
						return orderok;
					else
					if (current == deliveryno)
						return deliveryno;
					else
					{
						if (deliveryloaded)
						{
							// Scans left from the current driver for the nearest one still
							// available. The inner loop reuses i, so the outer loop does not
							// continue after a match. Focus stays put when none is left.
							for (i = 0; i < deliveries.size(); i++)
								if (current == deliveries.get(i))
								{
									for (i--; i >= 0; i--)
									{
										if (activity.getDeliveryState(i) < 2)
											return (AnimatedElement) deliveries.get(i);
									}
									return current;
								}
						}
						// Order notes step left one place. Math.max keeps the first order at index
						// 0 rather than wrapping.
						for (i = 0; i < activity.getOrders().size(); i++)
							if (current == activity.getOrders().get(i))
								return (AnimatedOrder) activity.getOrders().get(Math.max(i-1,0));
						return map;
					}
				}
				else
				{
					// The order row is checked before the panel, so a focused order moves along
					// the orders even while a panel is open.
					for (i = 0; i < activity.getOrders().size(); i++)
						if (current == activity.getOrders().get(i))
							return (AnimatedOrder) activity.getOrders().get(Math.max(i-1,0));
				}
				
				if (apploaded)
				{
					if (current == appprev)
					{
						// Left on the previous arrow turns the page back, then lands on the
						// top-right item of the new page (index 2), or on the rightmost one that
						// exists.
						appPrev(last_time);
						if (appmenu[2] != null)
							return appmenu[2];
						else
						if (appmenu[1] != null)
							return appmenu[1];
						else
							return appmenu[0];
					}
					else
					if (current == appnext)
					{
						if (appmenu[2] != null)
							return appmenu[2];
						else
						if (appmenu[1] != null)
							return appmenu[1];
						else
							return appmenu[0];
					}
					else
					{
						for (i = 0; i < appmenu.length; i++)
							if (appmenu[i] != null)
							{
								if (current == appmenu[i])
								{
									// The left column (i % 3 == 0) goes to the previous arrow. If
									// the arrow is hidden (animating out), focus stays on the
									// item.
									if (i % 3 == 0)
									{
										if (appprev.isAnimatingOut())
											return appmenu[i];
										else
											return appprev;
									}
									else
										return appmenu[i-1];
								}
							}
						// Numbers the slot row: cooking slots are 1 to 3, OK is 0 and trash is 4.
						// The loop then walks left to the first slot that is selectable or a plus
						// slot. Example: from trash, slot 4, it tries cooking[2], then [1], then
						// [0], and returns OK if none qualify. From OK the loop does not run.
						for (i = 0; i < 3; i++)
							if (current == activity.getCooking(getAppCode(select_appliance))[i])
								slot = i+1;
						if (current == apptrash)
							slot = 4;
						if (current == appok)
							slot = 0;
						for (slot = slot-1; slot > 0; slot--)
						{
							if (activity.getCooking(getAppCode(select_appliance))[slot-1] != null)
								if (activity.getCooking(getAppCode(select_appliance))[slot-1].isSelectable() || activity.getCooking(getAppCode(select_appliance))[slot-1].isPlus())
									return activity.getCooking(getAppCode(select_appliance))[slot-1];
						}
						return appok;
					}
				}
				else
				{
					if (current == pause)
						return pause;
					else
					if (current == map)
						return map;
					else
					{
						// Appliances wrap backward through codes 0–4, skipping missing ones.
						// (code+5-i)%5 walks down. Example: from drink (2) it tries 1, 0, 4, 3 and
						// finally 2 itself.
						if (current == oven1 || current == oven2 || current == drink || current == salad || current == dessert)
						{
							for (i = 1; i <= 5; i++)
								if (getAppliance((getAppCode((Appliance) current)+5-i)%5) != null)
									return getAppliance((getAppCode((Appliance) current)+5-i)%5);
						}
					}
					
					for (i = 0; i < activity.getOrders().size(); i++)
						if (current == activity.getOrders().get(i))
							return (AnimatedOrder) activity.getOrders().get(Math.max(i-1,0));
					return map;
				}
			case Canvas.RIGHT:
				if (options_loaded)
				{
					return current;
				}
				else
				if (current == pause)
					return pause;
				else
				if (current == map)
					return map;
				else
				if (upgradeloaded)
				{
					// On the upgrade screen, right moves from the upgrade button to back, and back
					// stays put.
					if (current == upupgrade)
						return upback;
					else
					if (current == upback)
						return upback;
				}
				if (current == appplus && appplus != null)
					return appplus;
				else
				if (orderloaded)
				{
					if (current == orderok)
						return orderok;
					else
					if (current == deliveryno)
						return deliveryno;
					else
					{
						if (deliveryloaded)
						{
							for (i = 0; i < deliveries.size(); i++)
								if (current == deliveries.get(i))
								{
									for (i++; i < deliveries.size(); i++)
									{
										if (activity.getDeliveryState(i) < 2)
											return (AnimatedElement) deliveries.get(i);
									}
									return current;
								}
						}
						for (i = 0; i < activity.getOrders().size(); i++)
							if (current == activity.getOrders().get(i))
								return (AnimatedOrder) activity.getOrders().get(Math.min(i + 1,activity.getOrders().size()-1));
						return map;
					}
				}
				else
				{
					for (i = 0; i < activity.getOrders().size(); i++)
						if (current == activity.getOrders().get(i))
							return (AnimatedOrder) activity.getOrders().get(Math.min(i + 1,activity.getOrders().size()-1));
				}
				if (apploaded)
				{
					if (current == appprev)
						return appmenu[0];
					else
					if (current == appnext)
					{
						// Right on the next arrow turns the page forward and lands on the first
						// item of the new page.
						appNext(last_time);
						return appmenu[0];
					}
					else
					{
						for (i = 0; i < appmenu.length; i++)
							if (appmenu[i] != null)
							{
								if (current == appmenu[i])
								{
									// The right column (i % 3 == 2) is tested first, so
									// appmenu[i+1] is never read past index 5. A missing right
									// neighbour also goes to the next arrow, unless the arrow is
									// hidden.
									if (i % 3 == 2)
									{
										if (appnext.isAnimatingOut())
											return appmenu[i];
										else
											return appnext;
									}
									else
									if (appmenu[i+1] == null)
									{
										if (appnext.isAnimatingOut())
											return appmenu[i];
										else
											return appnext;
									}
									else
										return appmenu[i+1];
								}
							}
						
						// Walks right from the current position through cooking slots 1 to 3, to
						// the first selectable or plus slot. Past the last slot, trash is offered
						// only while a slot is held. Otherwise focus stays.
						for (i = 0; i < 3; i++)
						if (current == activity.getCooking(getAppCode(select_appliance))[i])
							slot = i+1;
						if (current == apptrash)
							slot = 4;
						if (current == appok)
							slot = 0;
						for (slot = slot+1; slot < 4; slot++)
						{
							if (activity.getCooking(getAppCode(select_appliance))[slot-1] != null)
								if (activity.getCooking(getAppCode(select_appliance))[slot-1].isSelectable() || activity.getCooking(getAppCode(select_appliance))[slot-1].isPlus())
									return activity.getCooking(getAppCode(select_appliance))[slot-1];
						}
						if (on_slot == -1)
							return current;
						else
							return apptrash;
					}
				}
				else
				{
					if (current == pause)
						return pause;
					else
					if (current == map)
						return map;
					else
					{
						if (current == oven1 || current == oven2 || current == drink || current == salad || current == dessert)
						{
							// Appliances wrap forward through codes 0–4, skipping missing ones.
							// Example: from dessert (4) it tries 0, 1, 2, 3, then 4.
							for (i = 1; i <= 5; i++)
								if (getAppliance((getAppCode((Appliance) current)+i)%5) != null)
									return getAppliance((getAppCode((Appliance) current)+i)%5);
						}
					}
					
					return map;
				}
			case Canvas.DOWN:
				if (options_loaded)
				{
					if (current == quit)
						return sound;
					else
						return back;
				}
				else
				if (orderloaded)
				{
					// Driver chooser, downward: pause goes to the No button, No goes to the first
					// available driver, and everything else goes to the map.
					if (deliveryloaded)
					{
						if (current == pause)
							return deliveryno;
						if (current == deliveryno)
						{
							for (i = 0; i < deliveries.size(); i++)
								if (activity.getDeliveryState(i) < 2)
									return (AnimatedElement) deliveries.get(i);
						}
						return map;
					}
					// Order sheet, downward: pause goes to OK, then OK goes to the open order or
					// the first order, then the map.
					if (current == pause)
						return orderok;
					if (current == orderok)
					{
						if (on_order != null)
							return on_order;
						if (activity.getOrders().size() > 0)
							return (AnimatedElement) activity.getOrders().get(0);
					}
					return map;
				}
				if (current == map)
					return map;
				if (apploaded)
				{
					// Panel: down from pause enters the plus button if present. Down from the plus
					// button, or from pause when there is none, enters the top row's middle item
					// (index 1), or item 0.
					if (current == pause && appplus != null)
						return appplus;
					if (current == pause || (current == appplus && appplus != null))
					{
						if (appmenu[1] != null)
							return appmenu[1];
						else
							return appmenu[0];
					}
					for (i = 0; i < activity.getOrders().size(); i++)
						if (current == activity.getOrders().get(i))
							return map;
					boolean on_slot_item = false;
					for (i = 0; i < 3; i++)
						if (current == activity.getCooking(getAppCode(select_appliance))[i])
							on_slot_item = true;
					// Down from the slot row, OK or trash goes to the first order, or to the map
					// when there are none.
					if (current == appok || current == apptrash || on_slot_item)
					{
						if (activity.getOrders().size() > 0)
							return (AnimatedOrder) activity.getOrders().get(0);
						else
							return map;
					}
					if (current == appprev)
					{
						if (appmenu[3] != null)
							return appmenu[3];
						else
							return appok;
					}
					else
					if (current == appnext)
					{
						if (appmenu[5] != null)
							return appmenu[5];
						if (appmenu[4] != null)
							return appmenu[4];
						if (appmenu[3] != null)
							return appmenu[3];
						else
							return appok;
					}
					for (i = 0; i < appmenu.length; i++)
						if (appmenu[i] != null)
						{
							if (current == appmenu[i])
							{
								// Down from the top row goes to the item below (i+3) when it
								// exists, otherwise to OK. Down from the bottom row also goes to
								// OK.
								if (i < 3 && appmenu[i+3] != null)
									return appmenu[i+3];
								else
									return appok;
							}
						}
					return map;
				}
				else if (upgradeloaded)
				{
					if (current == upupgrade)
						return upupgrade;
					else
					if (current == upback)
						return upback;
				}
				// Kitchen floor: pause goes down to oven1, an appliance goes down to the first
				// order, and anything else (including orders) goes down to the map.
				if (current == pause)
					return oven1;
				if (current != oven1 && current != oven2 && current != drink && current != salad && current != dessert)
					return map;
				if (activity.getOrders().size() > 0)
					return (AnimatedElement) activity.getOrders().get(0);
				return map;
		}
		// Reached only when direction matches no case.
		return current;
	}
	
	/**
	 * Pauses the game and builds the level-up panel around the scene's position. ryscale is
	 * width/height, so each offset, given as a fraction of width, becomes a fraction of height.
	 * Example: width 1536, height 2048, ryscale 0.75: the panel offset 0.2063802 becomes 0.1548 of
	 * height, about 317 units below the scene.
	 */
	public void loadLevelUp(float ryscale, float width, float height)
	{
		activity.pause();
		
		long time = last_time;
		
		leveluppanel = new AnimatedElement(activity, "panel_levelup", 0.5f, scene.getY(0) / height + ryscale * 0.2063802f, width, height, AnimatedElement.Animation.NONE, time);
		levelupowner = new AnimatedElement(activity, "shop_and_owner", 0.5f, scene.getY(0) / height + ryscale * (-0.140625f), width, height, AnimatedElement.Animation.NONE, time);
		levelupstar = new AnimatedElement(activity, "star", 0.5f, scene.getY(0) / height + ryscale * 0.22526042f, width, height, AnimatedElement.Animation.NONE, time);
		levelupok = new AnimatedElement(activity, "button_dialogueok", 0.5f, scene.getY(0) / height + ryscale * 0.36002603f, width, height, AnimatedElement.Animation.NONE, time);
		
		// List order decides drawing order: the owner picture first, then the panel, star and
		// button on top.
		overmenu.addAll(new AnimatedElement[] {levelupowner, leveluppanel, levelupstar, levelupok});
		leveluploaded = true;
	}
	
	/**
	 * Resumes before applianceInit and the tutorial check, since either may open a dialog, and
	 * loadDialog pauses the game again.
	 */
	public void unloadLevelUp()
	{
		activity.resume();
		
		leveluploaded = false;
		overmenu.removeAll(new AnimatedElement[] {levelupowner, leveluppanel, levelupstar, levelupok});
		
		levelupowner.recycle();
		leveluppanel.recycle();
		levelupstar.recycle();
		levelupok.recycle();
		
		applianceInit();
		activity.checkMessage(14);
	}
	
	/**
	 * Shows the one-time arrival dialog for the salad bar, or else the dessert bar, once the
	 * activity reports slots for it and its shown flag is unset. Salad is checked first, so one
	 * call shows at most one. The flag is committed at once: loadSalad and loadDessert need it, so
	 * the bar can be built when the dialog closes, and the dialog never repeats.
	 */
	public void applianceInit()
	{
		// scale maps background pixels to canvas pixels, and height is the canvas height in
		// background units. Example: background 1536 wide, canvas 768×1024 gives scale 0.5 and
		// height 2048.
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		
		if (activity.getAppSlots(3) > 0 && !activity.getSharedPref().getBoolean("salad_shown", false))
		{
			// Salad bar
			if (apploaded)
				unloadApp();
			else if (orderloaded)
				unloadOrder();
			// The follow-up flag makes unloadDialog build the bar and show its second message.
			// Clearing select_option keeps the release that triggered this from acting on the
			// closed layer.
			dialog_to_salad = true;
			select_option = MenuOption.NONE;

			loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.SALAD_AVAILABLE_MESSAGE[activity.getLanguage()]);
			
			activity.getPrefEditor().putBoolean("salad_shown", true);
			activity.getPrefEditor().commit();
		}
		else if (activity.getAppSlots(4) > 0 && !activity.getSharedPref().getBoolean("dessert_shown", false))
		{
			// Dessert bar
			if (apploaded)
				unloadApp();
			else if (orderloaded)
				unloadOrder();
			dialog_to_dessert = true;
			select_option = MenuOption.NONE;

			loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.DESSERT_AVAILABLE_MESSAGE[activity.getLanguage()]);
			
			activity.getPrefEditor().putBoolean("dessert_shown", true);
			activity.getPrefEditor().commit();
		}
	}
	
	/**
	 * An open panel is closed and reopened so it is rebuilt from the activity's current state
	 * before the level-up panel is laid over it.
	 */
	public void onLevelUp()
	{
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		
		if (apploaded)
		{
			unloadApp();
			loadApp(width/height, width, height);
		}
		
		loadLevelUp(width/height, width, height);
	}
	
	/**
	 * Builds the victory panel the same way as loadLevelUp, with its own offsets. The star is
	 * created at the origin but not added to overmenu, so only the owner, panel and button are
	 * drawn. unloadLevelUp still recycles all four.
	 */
	public void onVictory()
	{
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		float rz = width / height;
		
		long time;
		
		activity.pause();
		
		time = last_time;
		
		leveluppanel = new AnimatedElement(activity, "panel_victory", 0.5f, scene.getY(0) / height + rz * 0.23828125f, width, height, AnimatedElement.Animation.NONE, time);
		levelupowner = new AnimatedElement(activity, "shop_and_owner", 0.5f, scene.getY(0) / height + rz * (-0.140625f), width, height, AnimatedElement.Animation.NONE, time);
		levelupstar = new AnimatedElement(activity, "star", 0.0f, 0.0f, width, height, AnimatedElement.Animation.NONE, time);
		levelupok = new AnimatedElement(activity, "button_dialogueok", 0.5f, scene.getY(0) / height + rz * 0.421875f, width, height, AnimatedElement.Animation.NONE, time);
		
		overmenu.addAll(new AnimatedElement[] {levelupowner, leveluppanel, levelupok});
		leveluploaded = true;
		isvictory = true;
	}
	
	public Appliance getSelectedAppliance()
	{
		return select_appliance;
	}
	
	/**
	 * Gives an order added after construction the same shared note and order images the
	 * constructor gives existing orders.
	 */
	public void registerOrder(AnimatedOrder a)
	{
		a.setBMPS(orderbmps);
		a.setPNG(note);
	}
	
	/**
	 * Builds the fixed kitchen scene once, on the first onDraw. It must run before anything reads
	 * the scene or bwood positions, because panels, dialogs and overlays are placed relative to
	 * them.
	 */
	private void loadResources(float ryscale, float width, float height)
	{
		activity.registerDimensions(width, height);
		
		long time = last_time;
		
		// Vertical positions blend between the 4:3 layout and taller screens
		scene = new AnimatedElement(background, 0.5f, 0.40185547f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.38484073f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		topbar = new StatusBar(activity, activity.topbar, 0.4459635417f, 0.046875f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.05346027f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		pause = new AnimatedElement(activity.pausebutton, 0.943359375f, 0.046875f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.05346027f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		kitchen = new AnimatedElement(activity.kitchenbutton, 0.248697917f, 0.923828125f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.91175395f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		map = new AnimatedElement(activity.mapbutton, 0.751302083f, 0.923828125f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.91175395f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		bwood = new AnimatedElement(activity.wood, 0.5f, 0.884765625f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) + 0.8293665f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		// The top wood strip is built without an image and then given the shared wood image. Its y
		// is negative, so its position lies above the top edge.
		twood = new AnimatedElement(0.5f, -0.1274414f * (1.0f - (height / width - 1.3333334f) * 9.0f / 4.0f) - 0.062614426f * (height / width - 1.3333334f) * 9.0f / 4.0f, width, height, AnimatedElement.Animation.NONE, time);
		twood.setPNG(activity.wood);
		
		aelist.addAll(new AnimatedElement[] { scene, bwood, twood, topbar, pause, kitchen, map});
		
		// Appliances are created in code order. Each loader returns early when its appliance has
		// no slots, leaving the field null, so getAppliance returns null for it.
		loadOven1(ryscale, width, height, time);
		loadOven2(ryscale, width, height, time);
		loadDrink(ryscale, width, height, time);
		loadSalad(ryscale, width, height, time);
		loadDessert(ryscale, width, height, time);
		
		activity.getCanvas().setFocus(map);
		loaded = true;
		
		// Run last, because loadDialog positions its box against bwood, which must already exist.
		applianceInit();
	}
	
	/**
	 * Handles the back key by closing one layer, checked in this order: the order sheet and the
	 * appliance panel (both only while not paused), then the upgrade screen, level-up, dialog, and
	 * finally the pause menu, which is toggled. Every path returns true, so back is always
	 * consumed.
	 */
	public boolean goBack()
	{
		activity.invalidate();
		if (orderloaded && !activity.isPaused())
		{
			unloadOrder();
			on_order = null;
			select_order = null;
			if (deliveryloaded)
				unloadDelivery();
			return true;
		}
		if (apploaded && !activity.isPaused())
		{
			// A held slot is deselected before the panel goes, so no slot stays highlighted when
			// the panel is next opened.
			if (on_slot != -1)
				activity.getCooking(getAppCode(select_appliance))[on_slot].deselect();
			on_slot = -1;
			unloadApp();
			select_appliance = null;
			return true;
		}
		if (upgradeloaded)
		{
			// Back leaves the upgrade screen as its back button does.
			unloadUpgrade();
			activity.resume();
			float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
			float width = background.getWidth();
			float height= activity.getCanvas().getRZHeight() / scale;
			loadApp(width/height, width, height);
			return true;
		}
		if (leveluploaded)
		{
			unloadLevelUp();
			return true;
		}
		if (dialogloaded)
		{
			unloadDialog();
			return true;
		}
		if (!activity.isPaused())
		{
			activity.togglePause();
			float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
			float width = background.getWidth();
			float height= activity.getCanvas().getRZHeight() / scale;
			loadOptions(width/height, width, height,System.currentTimeMillis());
			return true;
		}
		else
		{
			activity.togglePause();
			unloadOptions();
			return true;
		}
	}
	
	/**
	 * Replaces any open dialog, pauses the game and word-wraps the text into lines that fit the
	 * box. The first pass only counts lines to size the array, and the second fills it. Both
	 * passes measure the same pieces, so they break in the same places and current_line never
	 * passes lines-1.
	 */
	private void loadDialog(float ryscale, float width, float height, String dialog_res, String dialog_text)
	{
		if (dialogloaded)
			unloadDialog();
		
		// The focused element is saved so a dialog that leads nowhere can give focus back when it
		// closes. A replaced dialog has given the focus back by now.
		post_dialog_target = activity.getCanvas().getFocus();
		
		activity.pause();
		
		this.dialog_res = dialog_res;
		dialog_index = 0;

		// Find number of lines, NOT number of words
		int lines = 1;
		float line_length = 0;
		// Upper-cased, as it is drawn, and given a trailing space so the last word also ends at a
		// space. Each piece runs from one space up to the next and keeps its leading space. The
		// first piece starts at index 0.
		String new_text = dialog_text.toUpperCase();
		new_text += " ";
				
		// The line budget is 1160/1536 of the width, which is 1160 units at width 1536. A piece
		// that would overflow starts a new line, even if the piece alone is wider than the budget.
		// The loop stops when i reaches the final added space. Empty text gives one line.
		for (int i = 0; i + 1 < new_text.length(); i = new_text.indexOf(" ", i + 1))
		{
			if (line_length + activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1))) < 1160 * width / 1536)
			{
				line_length += activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1)));
			}
			else
			{
				line_length = activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1)));
				lines++;
			}
		}
		
		dialog_lines = new String[lines];
		dialog_lines[0] = " ";
		
		int current_line = 0;
		line_length = 0;
		for (int i = 0; i + 1 < new_text.length(); i = new_text.indexOf(" ", i + 1))
		{
			if (line_length + activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1))) < 1160 * width / 1536)
			{
				line_length += activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1)));
				dialog_lines[current_line] += new_text.substring(i, new_text.indexOf(" ", i + 1));
			}
			else
			{
				line_length = activity.getKomika().measure(new_text.substring(i, new_text.indexOf(" ", i + 1)));
				current_line++;
				dialog_lines[current_line] = new_text.substring(i, new_text.indexOf(" ", i + 1));
			}
		}
		
		long time = last_time;
		
		dialog_box = new AnimatedElement(activity, "dialoguebox", 0.5f, bwood.getY(0) / height + ryscale * (-0.5449219f), width, height, AnimatedElement.Animation.NONE, time);
		dialog_img = new AnimatedElement(activity, dialog_res, 0.694661458f, bwood.getY(0) / height + ryscale * (-0.797526042f), width, height, AnimatedElement.Animation.NONE, time);
		// More than one page of lines gets a Next button. The dialog release swaps it for OK on
		// the last page.
		if (dialog_lines.length > LINES_PER_DIALOG)
			dialog_btn = new AnimatedElement(activity, "button_dialoguenext", 0.5f, bwood.getY(0) /  height + ryscale * (-0.35546875f), width, height, AnimatedElement.Animation.NONE, time);
		else
			dialog_btn = new AnimatedElement(activity, "button_dialogueok", 0.5f, bwood.getY(0) /  height + ryscale * (-0.35546875f), width, height, AnimatedElement.Animation.NONE, time);
		overmenu.addAll(new AnimatedElement[] { dialog_img, dialog_box, dialog_btn });
		
		dialogloaded = true;
		// Focus goes to the button, since traverse pins focus there while a dialog is open.
		activity.getCanvas().setFocus(dialog_btn);
	}
	
	/**
	 * Removes the dialog and performs the first pending follow-up. The upgrade screen opens with
	 * the game still paused. Panel and order follow-ups reopen their layer and resume. Salad and
	 * dessert follow-ups build the new bar and show a second dialog. With none pending, the game
	 * resumes and focus returns to post_dialog_target.
	 */
	private void unloadDialog()
	{
		overmenu.removeAll(new AnimatedElement[] { dialog_img, dialog_box, dialog_btn });
		dialog_img = null;
		dialog_box = null;
		dialog_btn = null;
		dialogloaded=false;
		
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;

		long time = last_time;
		
		if (dialog_to_upgrade)
		{
			dialog_to_upgrade = false;
			loadUpgrade(width/height, width, height, upgrade_res, upgrade_cost, upgrade_isfortime); 
		}
		else if (dialog_to_app)
		{
			dialog_to_app = false;
			loadApp(width/height, width, height);
			activity.resume();
		}
		else if (dialog_to_salad)
		{
			dialog_to_salad = false;
			// loadSalad needs salad_shown, which applianceInit committed before this dialog, so
			// the bar is created now.
			loadSalad(width/height, width, height, time);
			// After the salad bar is installed, a second dialog follows at once. The same happens
			// for dessert. Focus goes back first, so the second dialog saves the same element.
			activity.getCanvas().setFocus(post_dialog_target);
			loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.SALAD_INSTALLED_MESSAGE[activity.getLanguage()]);
		}
		else if (dialog_to_dessert)
		{
			dialog_to_dessert = false;
			loadDessert(width/height, width, height, time);
			activity.getCanvas().setFocus(post_dialog_target);
			loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.DESSERT_INSTALLED_MESSAGE[activity.getLanguage()]);
		}
		else if (dialog_to_order)
		{
			dialog_to_order = false;
			loadOrder(width/height, width, height);
			activity.resume();
		}
		else
		{
			activity.resume();
			activity.getCanvas().setFocus(post_dialog_target);
		}
	}

	/**
	 * Builds the upgrade confirmation with res as its picture. cost and time (true for a prep-time
	 * upgrade, false for a slot purchase) are stored for onDraw's text and for the upgrade button
	 * release. It does not change pause state, and onDraw pauses the game every frame while it is
	 * loaded.
	 */
	private void loadUpgrade(float ryscale, float width, float height, String res, int cost, boolean time)
	{
		upgrade_cost = cost;
		upgrade_isfortime = time;
	
		long rtime = last_time;
		
		upcanv = new AnimatedElement(activity, activity.getLanguageCode()+"upgradecanvas", 0.5f, scene.getY(0) / height + ryscale * (-0.032552082f), width, height, AnimatedElement.Animation.NONE, rtime);
		upimg = new AnimatedElement(activity, res, 0.5f, scene.getY(0) / height + ryscale * (-0.0553385418f), width, height, AnimatedElement.Animation.NONE, rtime);
		upback = new AnimatedElement(activity, "button_back", 0.65690106f, scene.getY(0) / height + ryscale * 0.2298177f, width, height, AnimatedElement.Animation.NONE, rtime);
		upupgrade = new AnimatedElement(activity, "button_upgrade", 0.341145833f, scene.getY(0) / height + ryscale * 0.2298177f, width, height, AnimatedElement.Animation.NONE, rtime);
		
		overmenu.addAll(new AnimatedElement[] {
			upcanv, upimg, upback, upupgrade
		});
		activity.getCanvas().setFocus(upupgrade);
		upgradeloaded=true;
	}
	
	/**
	 * Only removes the elements from overmenu. Callers resume the game and reopen the panel
	 * themselves.
	 */
	private void unloadUpgrade()
	{
		overmenu.removeAll(new AnimatedElement[] {
			upcanv, upimg, upback, upupgrade
		});
		upgradeloaded=false;
	}
	
	/**
	 * on_order must be set before this call. A ready order opens the driver chooser instead of the
	 * sheet. orderloaded is set in both cases, and unloadOrder matches this by closing the chooser
	 * when deliveryloaded is set.
	 */
	private void loadOrder(float ryscale, float width, float height)
	{
		orderloaded=true;
		if (on_order.isReady())
		{
			loadDelivery();
			return;
		}
		
		long time = last_time;
		
		ordercanv = new AnimatedElement(activity, "order_sheet_large_canvas_v2", 0.5f, scene.getY(0) / height + ryscale * (-0.035156250f), width, height, AnimatedElement.Animation.NONE, time);
		orderok = new AnimatedElement(activity, "button_ok", 0.295572917f, scene.getY(0) / height + ryscale * (0.255208333f), width, height, AnimatedElement.Animation.NONE, time);
		orderitems.clear();
		
		// Rows start at y=356 in reference units and step 179. (y−823)/2048·4/3·ryscale equals
		// (y−823)/1536 of width, converted to height. Example: the first row sits 467/1536 ≈ 0.304
		// of width above the scene.
		float y = 356;
		for (int i = 0;i < on_order.getItems().length; i++)
		{
			// Each items entry gives the appliance and the item index, which select the image,
			// name and price from the activity tables. Its third and fourth entries go to
			// OrderItem unchanged.
			orderitems.add(new OrderItem(activity, MainActivity.appitems[on_order.getItems()[i][0]][on_order.getItems()[i][1]], 0.302083333f, scene.getY(0) / height + (y-823)/2048.0f * 4.0f/3.0f * ryscale, width, height, AnimatedElement.Animation.NONE, time,
				MainActivity.cooknames[on_order.getItems()[i][0]][on_order.getItems()[i][1]], on_order.getItems()[i][2], on_order.getItems()[i][3], MainActivity.cookprices[on_order.getItems()[i][0]][on_order.getItems()[i][1]]));
			y+=179;
		}
		
		menus.add(ordercanv);
		menus.add(orderok);
		
		checkMessage(2);
	}
	
	/**
	 * With the chooser open, only the chooser is closed. The sheet's elements were never built in
	 * that case. Tutorial 3 is skipped when the sheet closes because the map was tapped.
	 */
	private void unloadOrder()
	{
		orderloaded=false;
		if (deliveryloaded)
		{
			unloadDelivery();
			return;
		}
		menus.remove(ordercanv);
		menus.remove(orderok);
		ordercanv = null;
		orderok = null;
		if (select_option != MenuOption.MAP)
			checkMessage(3);
	}
	
	/**
	 * One AnimatedDelivery per deliverer, spread across at x = 0.1 + 0.2·i (0.1, 0.3, 0.5, ...)
	 * just above the map button. Each starts bouncing. onDraw later stops and darkens the ones not
	 * available.
	 */
	private void loadDelivery()
	{
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;

		long time = last_time;
		
		deliverycanv = new AnimatedElement(activity, "choosedriver_canvas", 0.5f, bwood.getY(0) / height + (-0.37565103f) * width / height, width, height, AnimatedElement.Animation.NONE, time);
		deliveryno = new AnimatedElement(activity, "button_no", 0.9316406f, bwood.getY(0) / height + (-0.37565103f) * width / height, width, height, AnimatedElement.Animation.NONE, time);
		menus.add(deliverycanv);
		menus.add(deliveryno);
		
		deliveries = new List();
		for (int i = 0;i < activity.getDeliverers(); i++)
		{
			deliveries.add(new AnimatedDelivery(activity, MainActivity.delivery_pics[i], activity.getEmptyOrder(), activity.getFullOrder(), 0.1f + i * 0.20f, map.getY(0) / height - 0.2233073f * width / height, width, height, AnimatedElement.Animation.BOUNCE, 0, i));
		}
		deliveryloaded = true;
		
		// Tutorial 10 is shown the first time the driver chooser opens.
		checkMessage(10);
	}
	
	private void unloadDelivery()
	{
		menus.remove(deliverycanv);
		menus.remove(deliveryno);
		deliverycanv.recycle();
		deliveryno.recycle();
		deliveries.clear();
		deliveries = null;
		deliveryloaded = false;
	}
	
	/**
	 * y = ryscale·k/1536 + (1 − ryscale·4/3): k is in units of 1/1536 of width, and the second
	 * term pushes the menu down by the extra height on screens taller than 4:3. Example: at 16:9,
	 * ryscale is 0.5625, the shift is 0.25 of height, and quit sits at 0.248 + 0.25 = 0.498. time
	 * is the wall clock passed by the caller, the same clock onDraw draws this menu with.
	 */
	private void loadOptions(float ryscale, float width, float height, long time)
	{
		optioncanv = new AnimatedElement(activity, "options_canvas", 0.5f, ryscale * 800.0f / 1536.0f + (1.0f - ryscale * 4.0f / 3.0f), width, height, AnimatedElement.Animation.FLY_LEFT, time);
		quit = new AnimatedElement(activity, activity.getLanguageCode() +"button_quitgame", 0.5f, ryscale * 678.0f / 1536.0f + (1.0f - ryscale * 4.0f / 3.0f), width, height, AnimatedElement.Animation.FLY_LEFT, time);
		// The toggle image reflects the sound_on preference, which is on when unset.
		if (activity.getSharedPref().getBoolean("sound_on", true))
			sound = new AnimatedElement(activity, "toggleon_sound", 0.5f, ryscale * 879.0f / 1536.0f + (1.0f - ryscale * 4.0f / 3.0f), width, height, AnimatedElement.Animation.FLY_LEFT, time);
		else
			sound = new AnimatedElement(activity, "toggleoff_sound", 0.5f, ryscale * 879.0f / 1536.0f + (1.0f - ryscale * 4.0f / 3.0f), width, height, AnimatedElement.Animation.FLY_LEFT, time);
		back = new AnimatedElement(activity, "button_back", .2578125f, ryscale * 1098.0f / 1536.0f + (1.0f - ryscale * 4.0f / 3.0f), width, height, AnimatedElement.Animation.FLY_LEFT, time);
		
		overmenu.addAll(new AnimatedElement[] {
			optioncanv, quit, sound, back
		});
		options_loaded=true;
		activity.getCanvas().setFocus(sound);
	}
	
	/**
	 * Unlike unloadUpgrade, these elements are also recycled. Later code must therefore not touch
	 * quit, sound or back until loadOptions builds them again.
	 */
	private void unloadOptions()
	{
		AnimatedElement[] list = new AnimatedElement[] {
			optioncanv, quit, sound, back
		};
		for (int i = 0; i < list.length; i++)
		{ 
			overmenu.remove(list[i]);
			list[i].recycle();
		}
		options_loaded=false;
	}
	
	/**
	 * Opens the panel of select_appliance, which must be set. The offer flags (app_canupgrade,
	 * app_canaddslot, isslotasupgrade) must already be decided, because they choose between the
	 * plus button and the extra slot. Focus goes to OK.
	 */
	private void loadApp(float ryscale, float width, float height)	
	{
		try
		{
			// Language-specific slot images. A load failure is swallowed and leaves the field
			// null.
			appempty = Image.createImage("/"+activity.getLanguageCode()+"empty.png");
			appready = Image.createImage("/"+activity.getLanguageCode()+"ready.png");
		} catch (Exception e) {};
		
		long time = last_time;

		appboard = new AnimatedElement(activity, MainActivity.appcanv[getAppCode(select_appliance)], 0.5f, scene.getY(0) / height + ryscale * (-0.03190104166f), width, height, AnimatedElement.Animation.NONE, time);
		appnext = new AnimatedElement(activity, "rightarrow", 0.88411458f, scene.getY(0) / height + ryscale * (-0.087890625f), width, height, AnimatedElement.Animation.NONE, time);
		appprev = new AnimatedElement(activity, "leftarrow", 0.1171875f, scene.getY(0) / height + ryscale * (-0.087890625f), width, height, AnimatedElement.Animation.NONE, time);
		appok = new AnimatedElement(activity, "button_ok", 0.1432291667f, scene.getY(0) / height + ryscale * (0.21679688f), width, height, AnimatedElement.Animation.NONE, time);
		apptrash = new AnimatedElement(activity, "button_trash", 0.865234375f, scene.getY(0) / height + ryscale * (0.21679688f), width, height, AnimatedElement.Animation.NONE, time);
		apptitle = new AnimatedElement(activity, activity.apptitles[getAppCode(select_appliance)], 0.5f, scene.getY(0) / height + ryscale * (-0.35091147f), width, height, AnimatedElement.Animation.NONE, time);
		
		menus.addAll(new AnimatedElement[] { appboard, appok, appnext, appprev, apptrash, apptitle });
		// The plus button appears for an affordable upgrade or for the second-oven purchase.
		if (isslotasupgrade || app_canupgrade)
		{
			appplus = new AnimatedElement(activity, "upgradeplus", 0.90f, scene.getY(0) / height + ryscale * (-0.337890625f), width, height, AnimatedElement.Animation.NONE, time);
			menus.add(appplus);
		}
		// The extra-slot image is loaded only for a plain slot offer. The slot loop below uses its
		// presence to add one more position.
		if (app_canaddslot && !isslotasupgrade)
			try { appslotup = Image.createImage("/upgradeavailable.png"); } catch (Exception e) {};

		pageoffset = activity.getSharedPref().getInt("app_page" + getAppCode(select_appliance), 0);

		// An arrow is hidden with animateOut(0) at either end. Example: with 14 items, pages start
		// at 0, 6 and 12. Next shows only while pageoffset < 8, so on the first two pages.
		if (pageoffset > 0)
		{
			appprev.animate(AnimatedElement.Animation.NONE, time);
		}
		else
			appprev.animateOut(0);
		if (pageoffset < MainActivity.appitems[getAppCode(select_appliance)].length - 6)
		{
			appnext.animate(AnimatedElement.Animation.NONE, time);
		}
		else
			appnext.animateOut(0);
		
		// x is the column and y the row, so the index is y*3+x. Columns sit at (442 + 331x)/1536:
		// 0.288, 0.503 and 0.719 of width.
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
			{
				if (pageoffset + y*3+x < MainActivity.appitems[getAppCode(select_appliance)].length)
				{
					appmenu[y*3+x] = new MenuItem(activity, MainActivity.appitems[getAppCode(select_appliance)][pageoffset+y*3+x], mininote, (442.0f + 331 * x) / 1536.0f, scene.getY(0) / height + (450.0f + 354 * y - 823.0f)/2048.0f * 4.0f / 3.0f * ryscale, width, height, AnimatedElement.Animation.NONE, time, MainActivity.cooknames[getAppCode(select_appliance)][pageoffset+y*3+x]);
					
					// Items at or past the stored seen count get the new badge. The count key uses
					// max(1, code), so both ovens share "index_shown_A1". With the default of 4,
					// the first page badges items 4 and 5.
					if (pageoffset + (y * 3) + x >= activity.getSharedPref().getInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), 4))
						appmenu[y*3+x].setNew(nitem);
				}
				else
					appmenu[y*3+x] = null;
			}
		
		// Covers all five appliances, not only the open one. It creates CookItems for empty
		// positions, refreshes images on existing ones and recentres every row. The extra slot is
		// counted only for the open appliance.
		for (int x = 0; x < 5; x++)
		{
			boolean isExtraSlot = false;
			if (x == getAppCode(select_appliance) && (appslotup != null))
				isExtraSlot = true;
			for (int y = 0; y < activity.getAppSlots(x)+(isExtraSlot?1:0); y++)
			{
				if (activity.getCooking(x)[y] == null)
				{
					activity.getCooking(x)[y] = new CookItem(appempty, appready, (768.0f + 258 * y - (activity.getAppSlots(x) - 1) * 129.0f) / 1536.0f, scene.getY(0) / height + ryscale * 0.21875f, width, height, AnimatedElement.Animation.NONE, time);
				}
				else
					if (activity.getCooking(x)[y].isEmpty())
						activity.getCooking(x)[y].setEmpty(appempty, appready);
					else
						activity.getCooking(x)[y].setReadyBMP(appready);
					
				if (isExtraSlot)
					activity.getCooking(x)[y].setX((768.0f + 258 * y - activity.getAppSlots(x) * 129.0f) / 1536.0f);
				else
					activity.getCooking(x)[y].setX((768.0f + 258 * y - (activity.getAppSlots(x) - 1) * 129.0f) / 1536.0f);
			}
		}
		if (appslotup != null)
		{
			// The extra position sits at index equal to the slot count, and it shows the plus
			// image.
			activity.getCooking(getAppCode(select_appliance))[activity.getAppSlots(getAppCode(select_appliance))].setPlusBMP(appslotup);
		}
		
		activity.getCanvas().setFocus(appok);
		apploaded=true;
	}
	
	/**
	 * Moves one page forward unless the next arrow is hidden. The new offset is saved for the next
	 * opening. Current items fly out while the new ones fly in from the other side; both sets keep
	 * drawing until the animations end.
	 */
	private void appNext(long time)
	{
		if (appnext.isAnimatingOut())
			return;
		
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		float rz = width / height;
	
		pageoffset+=6;
		
		activity.getPrefEditor().putInt("app_page" + getAppCode(select_appliance), pageoffset);
		activity.getPrefEditor().commit();
		
		appmenuold = new MenuItem[6];
		
		for (int i = 0; i < appmenu.length; i++)
		{
			appmenuold[i] = appmenu[i];
			if (appmenuold[i] != null)
			{	
				appmenuold[i].animate(AnimatedElement.Animation.FLY_LEFT, time);
				appmenuold[i].animateOut(time);
			}
		}
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
			{
				appmenuold[y*3+x] = appmenu[y*3+x];
				if (pageoffset + y*3+x < MainActivity.appitems[getAppCode(select_appliance)].length)
				{
					appmenu[y*3+x] = new MenuItem(activity, MainActivity.appitems[getAppCode(select_appliance)][pageoffset+y*3+x], mininote, (437.0f + 331 * x) / 1536.0f, scene.getY(0) / height + (450.0f + 354 * y - 823.0f)/2048.0f * 4.0f / 3.0f * rz, width, height, AnimatedElement.Animation.FLY_RIGHT, time, MainActivity.cooknames[getAppCode(select_appliance)][pageoffset+y*3+x]);
					if (pageoffset + (y * 3) + x >= activity.getSharedPref().getInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), 4))
						appmenu[y*3+x].setNew(nitem);
				}
				else
					appmenu[y*3+x] = null;
			}
	
		if (pageoffset > 0)
		{
			appprev.animate(AnimatedElement.Animation.NONE, time);
		}
		else
			appprev.animateOut(0);
		if (pageoffset < MainActivity.appitems[getAppCode(select_appliance)].length - 6)
		{
			appnext.animate(AnimatedElement.Animation.NONE, time);
		}
		else
		{
			appnext.animateOut(0);
			// On the last page the arrow hides, so focus moves to the last item of the top row.
			// Example: with 14 items, (14−1) % 6 = 1, so item 1 (item 13). With 12 items, min(2,
			// 5) = 2.
			activity.getCanvas().setFocus(appmenu[Math.min(2,(MainActivity.appitems[getAppCode(select_appliance)].length - 1) % 6)]);
		}
	}
	
	/**
	 * Moves one page back unless the previous arrow is hidden. The seen count is updated first, so
	 * items on the page being left lose their new badge.
	 */
	private void appPrev(long time)
	{
		if (appprev.isAnimatingOut())
			return;
		
		// Flush to prefs
		if (Math.min(pageoffset + 6, MainActivity.appitems[getAppCode(select_appliance)].length) > activity.getSharedPref().getInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), 4))
		{
			activity.getPrefEditor().putInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), Math.min(pageoffset + 6, MainActivity.appitems[getAppCode(select_appliance)].length));
			activity.getPrefEditor().commit();
		}
		
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		float rz = width / height;
	
		pageoffset-=6;
		
		activity.getPrefEditor().putInt("app_page" + getAppCode(select_appliance), pageoffset);
		activity.getPrefEditor().commit();
		
		appmenuold = new MenuItem[6];
		
		for (int i = 0; i < appmenu.length; i++)
		{
			appmenuold[i] = appmenu[i];
			if (appmenuold[i] != null)
			{
				appmenuold[i].animate(AnimatedElement.Animation.FLY_RIGHT, time);
				appmenuold[i].animateOut(time);
			}
		}
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
			{
				appmenuold[y*3+x] = appmenu[y*3+x];
				if (pageoffset + y*3+x < MainActivity.appitems[getAppCode(select_appliance)].length)
				{
					appmenu[y*3+x] = new MenuItem(activity, MainActivity.appitems[getAppCode(select_appliance)][pageoffset+y*3+x], mininote, (437.0f + 331 * x) / 1536.0f, scene.getY(0) / height + (450.0f + 354 * y - 823.0f)/2048.0f * 4.0f / 3.0f * rz, width, height, AnimatedElement.Animation.FLY_LEFT, time, MainActivity.cooknames[getAppCode(select_appliance)][pageoffset+y*3+x]);
					if (pageoffset + (y * 3) + x >= activity.getSharedPref().getInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), 4))
						appmenu[y*3+x].setNew(nitem);
				}
				else
					appmenu[y*3+x] = null;
			}

		if (pageoffset > 0)
		{
			appprev.animate(AnimatedElement.Animation.NONE, time);
		}
		else
		{
			appprev.animateOut(0);
			// On the first page the previous arrow hides, so focus moves to item 0.
			activity.getCanvas().setFocus(appmenu[0]);
		}
		if (pageoffset < MainActivity.appitems[getAppCode(select_appliance)].length - 6)
		{
			appnext.animate(AnimatedElement.Animation.NONE, time);
		}
		else
			appnext.animateOut(0);
	}
	
	/**
	 * Does nothing unless the panel is loaded. Otherwise it saves the seen count as appPrev does,
	 * removes the panel elements and resets the offer flags, so the next appliance tap works the
	 * offers out again.
	 */
	private void unloadApp()
	{
		if (!apploaded)
			return;
		
		// Flush to prefs
		if (Math.min(pageoffset + 6, MainActivity.appitems[getAppCode(select_appliance)].length) > activity.getSharedPref().getInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), 4))
		{
			activity.getPrefEditor().putInt("index_shown_A" + Math.max(1,getAppCode(select_appliance)), Math.min(pageoffset + 6, MainActivity.appitems[getAppCode(select_appliance)].length));
			activity.getPrefEditor().commit();
		}
		
		menus.removeAll(new AnimatedElement[] { appboard, appok, appprev, appnext, apptrash, apptitle, appplus });
		for (int i = 0; i < appmenu.length; i++)
		{
			if (appmenu[i] != null)
				appmenu[i] = null;
			appmenu[i] = null;
		}
		apploaded=false;
		appboard = null;
		appok = null;
		apptrash = null;
		apptitle = null;
		appempty = null;
		appready = null;
		app_canupgrade = app_canaddslot = isslotasupgrade = false;
		if (appplus != null)
			appplus = null;
		appplus = null;
		if (appslotup != null)
			appslotup = null;
		appslotup = null;
	}
	
	/**
	 * Updates an appliance's kitchen image to the one for its current upgrade level. The matching
	 * appliance must exist, and codes outside 0–4 are ignored.
	 */
	public void updateAppImage(int appid)
	{
		switch (appid)
		{
			case 0: oven1.setPNG(MainActivity.appimgs[0][activity.getAppUpgrade(0)]); break;
			case 1: oven2.setPNG(MainActivity.appimgs[1][activity.getAppUpgrade(1)]); break;
			case 2: drink.setPNG(MainActivity.appimgs[2][activity.getAppUpgrade(2)]); break;
			case 3: salad.setPNG(MainActivity.appimgs[3][activity.getAppUpgrade(3)]); break;
			case 4: dessert.setPNG(MainActivity.appimgs[4][activity.getAppUpgrade(4)]); break;
		}
	}
	
	/**
	 * Puts food into the first empty slot of app and does nothing if none is free. Prep time comes
	 * from PREP_TIME_BY_UPGRADE[upgrade][max(0, app−1)] in seconds, converted to milliseconds, so
	 * both ovens share column 0. Example: a value of 8.5 gives 8500. Tutorial 4 follows the first
	 * oven1 use.
	 */
	public void addCooking(int app, int food, long time)
	{	
		for (int i = 0; i < activity.getAppSlots(app); i++)
		{
			if (activity.getCooking(app)[i].isEmpty())
			{
				activity.getCooking(app)[i].setCooking(activity, MainActivity.cookitems[app][food], appready, time, (long) (C2MValues.PREP_TIME_BY_UPGRADE[activity.getApplianceUpgrade(app)][Math.max(0,app-1)] * 1000.0f));
				if (app == 0)
					checkMessage(4);
				break;
			}
		}
	}
	
	/**
	 * Closes the sheet if it shows this order, moving focus from its OK button to the map first.
	 * The order is then removed and every later order is re-indexed. Example: removing B from [A,
	 * B, C] sets i back to 0, then C, now at 1, gets setIndex(1).
	 */
	public void removeOrder(AnimatedOrder on_order,long time)
	{
		boolean found = false;
		if (this.on_order == on_order && orderloaded)
		{
			if (activity.getCanvas().getFocus() == orderok)
				activity.getCanvas().setFocus(map);
			unloadOrder();
		}
		for (int i = 0 ; i < activity.getOrders().size(); i++)
		{
			if (found)
			{
				((AnimatedOrder) activity.getOrders().get(i)).setIndex(i, time);
				continue;
			}
			if (activity.getOrders().get(i) == on_order)
			{
				activity.getOrders().remove(on_order);
				found = true;
				i--;
			}
		}
	}

	/**
	 * Creates oven1 with the image for its upgrade level. The first non-empty slot that is ready
	 * or warning sets its signal, and the loop stops there. A warning in an earlier slot therefore
	 * wins over a ready item in a later one.
	 */
	private void loadOven1(float ryscale, float width, float height, long time)
	{
		if (activity.getAppSlots(0) == 0)
			return;
		
		oven1 = new Appliance(activity, MainActivity.appimgs[0][activity.getAppUpgrade(0)], exclamation, warning, 0.261067708f, scene.getY(0) / height + ryscale * (-0.263671875f), width, height, AnimatedElement.Animation.NONE, time);
		appliances.add(oven1);
		for (int i = 0; i < activity.getCooking(0).length; i++)
		{
			if ((activity.getCooking(0)[i] != null))
				if (activity.getCooking(0)[i].isReady(last_time) && !activity.getCooking(0)[i].isEmpty())
				{
					oven1.signalDone(last_time);
					break;
				}
				else if (activity.getCooking(0)[i].isWarn(last_time) && !activity.getCooking(0)[i].isEmpty())
				{
					oven1.signalWarn(last_time);
					break;
				}
		}
	}
	
	/**
	 * Same as loadOven1 for oven2. It can also be called after oven2's first slot is bought.
	 */
	private void loadOven2(float ryscale, float width, float height, long time)	
	{
		if (activity.getAppSlots(1) == 0)
			return;
		
		oven2 = new Appliance(activity, MainActivity.appimgs[1][activity.getAppUpgrade(1)], exclamation, warning, 0.509114583f, scene.getY(0) / height + ryscale * (-0.263671875f), width, height, AnimatedElement.Animation.NONE, time);
		appliances.add(oven2);
		for (int i = 0; i < activity.getCooking(1).length; i++)
		{
			if (activity.getCooking(1)[i] != null)
				if (activity.getCooking(1)[i].isReady(last_time) && !activity.getCooking(1)[i].isEmpty())
				{
					oven2.signalDone(last_time);
					break;
				}
				else if (activity.getCooking(1)[i].isWarn(last_time) && !activity.getCooking(1)[i].isEmpty())
				{
					oven2.signalWarn(last_time);
					break;
				}
		}
	}
	
	/**
	 * Same as loadOven1 for the drink appliance.
	 */
	private void loadDrink(float ryscale, float width, float height, long time)
	{
		if (activity.getAppSlots(2) == 0)
			return;
		
		drink = new Appliance(activity, MainActivity.appimgs[2][activity.getAppUpgrade(2)], exclamation, warning, 0.865234375f, scene.getY(0) / height + ryscale * 0.016276041f, width, height, AnimatedElement.Animation.NONE, time);
		appliances.add(drink);
		for (int i = 0; i < activity.getCooking(2).length; i++)
		{
			if (activity.getCooking(2)[i] != null)
				if (activity.getCooking(2)[i].isReady(last_time) && !activity.getCooking(2)[i].isEmpty())
				{
					drink.signalDone(last_time);
					break;
				}
				else if (activity.getCooking(2)[i].isWarn(last_time) && !activity.getCooking(2)[i].isEmpty())
				{
					drink.signalWarn(last_time);
					break;
				}
		}
	}
	
	private void loadSalad(float ryscale, float width, float height, long time)
	{
		// The salad bar stands once its arrival dialog has been shown (applianceInit).
		if (activity.getAppSlots(3) == 0 || !activity.getSharedPref().getBoolean("salad_shown", false))
			return;
		
		salad = new Appliance(activity, MainActivity.appimgs[3][activity.getAppUpgrade(3)], exclamation, warning, 0.147786458f, scene.getY(0) / height + ryscale * (0.0703125f), width, height, AnimatedElement.Animation.NONE, time);
		appliances.add(salad);
		for (int i = 0; i < activity.getCooking(3).length; i++)
		{
			if (activity.getCooking(3)[i] != null)
				if (activity.getCooking(3)[i].isReady(last_time) && !activity.getCooking(3)[i].isEmpty())
				{
					salad.signalDone(last_time);
					break;
				}
				else if (activity.getCooking(3)[i].isWarn(last_time) && !activity.getCooking(3)[i].isEmpty())
				{
					salad.signalWarn(last_time);
					break;
				}
		}
	}
	
	/**
	 * Same as loadSalad for the dessert bar, gated by its own shown flag.
	 */
	private void loadDessert(float ryscale, float width, float height, long time)
	{
		if (activity.getAppSlots(4) == 0 || !activity.getSharedPref().getBoolean("dessert_shown", false))
			return;
		
		dessert = new Appliance(activity, MainActivity.appimgs[4][activity.getAppUpgrade(4)], exclamation, warning, 0.529947917f, scene.getY(0) / height + ryscale * (0.18359375f), width, height, AnimatedElement.Animation.NONE, time);
		appliances.add(dessert);
		for (int i = 0; i < activity.getCooking(4).length; i++)
		{
			if (activity.getCooking(4)[i] != null)
				if (activity.getCooking(4)[i].isReady(last_time) && !activity.getCooking(4)[i].isEmpty())
				{
					dessert.signalDone(last_time);
					break;
				}
				else if (activity.getCooking(4)[i].isWarn(last_time) && !activity.getCooking(4)[i].isEmpty())
				{
					dessert.signalWarn(last_time);
					break;
				}
		}
	}
	
	/**
	 * Shows tutorial message index once and returns true; if it was already shown, it returns
	 * false. The chosen indices use one speaker image and all others use the other. The shown flag
	 * is committed at once, so a second call in the same frame returns false.
	 */
	public boolean checkMessage(int index)
	{
		if (activity.getSharedPref().getBoolean("msg_"+index, false))
			return false;
		String chosen = "dialogue_ownerpatti";
		if (index == 1 
				|| index == 3
				|| index == 5
				|| index == 8
				|| index == 13
				|| index > 15)
			chosen = "dialogue_chefluc";
		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		loadDialog(width/height, width, height, chosen, C2MValues.TUTORIAL_DIALOG[activity.getLanguage()][index]);
		activity.getPrefEditor().putBoolean("msg_" + index, true);
		activity.getPrefEditor().commit();
		return true;
	}

	/**
	 * Draws one frame in this order: the base layer, appliances, the menus layer, then panel items
	 * and slots or the order total, then drivers or orders, the overlay text, the driver alert and
	 * the pause menu. It first builds the scene if needed, retires a finished order and checks
	 * tutorial triggers. At the end it schedules the next redraw.
	 */
	public void onDraw(GraphicsContainer r)
	{	
		long time = activity.getTime();

		float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
		float width = background.getWidth();
		float height= activity.getCanvas().getRZHeight() / scale;
		
		if (!loaded)
			loadResources(width/height, width, height);

		// Only the head of the order queue is checked, so at most one order is removed per frame,
		// once getElapsed passes 200.
		if (activity.getOrders().size() > 0)
		{
			if (((AnimatedOrder) activity.getOrders().peek()).isAnimatingOut() && ((AnimatedOrder) activity.getOrders().peek()).getElapsed(time) > 200)
			{
				removeOrder(((AnimatedOrder) activity.getOrders().peek()), time);
			}
			else
			{
				// Check for pizza available
				if (select_appliance == oven1 && apploaded && (activity.getCooking(0)[0] != null && (activity.getCooking(0)[0].isReady(time) || activity.getCooking(0)[0].isWarn(time))))
				{
					checkMessage(6);
				}
				
				// Tutorial 15 appears when the stored "orders" count is exactly 2.
				if (activity.getSharedPref().getInt("orders", 0) == 2)
				{
					checkMessage(15);
				}
			}
		}
		
		activity.refresh(time);
			
		// Any render that returns false clears stable, which asks for an immediate redraw at the
		// end of the frame.
		boolean stable = true;
		for (int i = 0; i < aelist.size(); i++)
			if (!((AnimatedElement) aelist.get(i)).render(r, time))
				stable = false;
		for (int i = 0; i < appliances.size(); i++)
			if (!((AnimatedElement) appliances.get(i)).render(r, time))
				stable = false;
		for (int i = 0; i < menus.size(); i++)
			if (!((AnimatedElement) menus.get(i)).render(r, time))
				stable = false;
				
		if (apploaded)
		{
			int app = getAppCode(select_appliance);
			boolean hasempty = false;
			for (int i = 0; i < activity.getAppSlots(app); i++)
				if (activity.getCooking(app)[i].isEmpty())
					hasempty = true;
			for (int i = 0; i < appmenu.length; i++)
				if (appmenu[i] != null)
					if (!appmenu[i].render(r, time))
						stable = false;
			for (int i = 0; i < appmenuold.length; i++)
				if (appmenuold[i] != null)
					if (!appmenuold[i].render(r, time))
						stable = false;
			boolean extra_slot = false;
			if (appslotup != null)
				extra_slot = true;
			// Includes the extra plus position, so that slot is also drawn.
			for (int i = 0; i < activity.getAppSlots(app) + (extra_slot ? 1 : 0); i++)
			{
				// A slot that just burnt plays a sound and shows tutorial 18 (oven1) or 19
				// (drink). If it was held, it is released.
				if (activity.getCooking(app)[i].fetchBurntSignal(time))
				{
					activity.playSound("food_burnt");
					if (app == 0)
						checkMessage(18);
					else
					if (app == 2)
					{
						checkMessage(19);
					}
					if (on_slot == i)
					{
						activity.getCooking(app)[i].deselect();
						on_slot = -1;
					}
				}
				// Once its burnt time has passed, the slot is emptied.
				if (activity.getCooking(app)[i].clearBurntTime(time))
					activity.getCooking(app)[i].setEmpty(appempty, appready);
				if (!activity.getCooking(app)[i].render(r, time))
					stable = false;
			}
		}
		else if (orderloaded && !deliveryloaded)
		{
			int price = 0;
			for (int i = 0; i < orderitems.size(); i++)
			{
				price += ((OrderItem) orderitems.get(i)).getValue();
				if (!((OrderItem) orderitems.get(i)).render(r, time))
					stable = false;
			}
			// Each translate is undone after drawing, so the origin returns to 0,0. The total
			// label is at 414/1536 of width and the price is centred at 414+693 = 1107/1536. The
			// last translate reverses both moves together.
			r.translate((int) (width * 414.0f / 1536.0f), (int) (scene.getY(0) + width * 0.14127605f));
			activity.getBrady().renderString(r, 0xFF000000, C2MValues.TEXT_TOTAL[activity.getLanguage()]);
			r.translate((int) (width * 693.0f / 1536.0f) - activity.getBrady().measure("$" + price) / 2, 0);
			activity.getBrady().renderString(r, 0xFF008000, "$" + price);
			r.translate(-(int) (width * 1107.0f / 1536.0f) + activity.getBrady().measure("$" + price) / 2, -(int) (scene.getY(0) + width * 0.14127605f));
		}
		
		if (deliveryloaded)
		{
			for (int i = 0; i < deliveries.size(); i++)
			{
				// Drivers with state 2 or above are unavailable. They are darkened and stop
				// pulsing, while available ones pulse with the bounce. The filter is cleared
				// after each render because the element is shared between frames.
				if (activity.getDeliveryState(i) >= 2)
				{
					((AnimatedDelivery) deliveries.get(i)).setFilter(MenuView.filter_dark);
					if (((AnimatedDelivery) deliveries.get(i)).getAnimation() == AnimatedElement.Animation.BOUNCE)
						((AnimatedDelivery) deliveries.get(i)).animate(AnimatedElement.Animation.NONE, time);
				}
				else if (((AnimatedDelivery) deliveries.get(i)).getAnimation() != AnimatedElement.Animation.BOUNCE)
					((AnimatedDelivery) deliveries.get(i)).animate(AnimatedElement.Animation.BOUNCE, time);
				if (!((AnimatedDelivery) deliveries.get(i)).render(r, time))
					stable = false;
				((AnimatedDelivery) deliveries.get(i)).setFilter(null);
			}
			// The two lines of the choose-driver text sit 80/1536 of width apart, above the
			// chooser canvas.
			r.translate((int) (width * 240.0f / 1536.0f), (int) (deliverycanv.getY(time) - width * 70.0f / 1536.0f));
			activity.getBrady().renderString(r, 0xFF000000, C2MValues.TEXT_CHOOSE_DRIVER[activity.getLanguage()][0]);
			r.translate(0, (int) (width * 80.0f / 1536.0f));
			activity.getBrady().renderString(r, 0xFF000000, C2MValues.TEXT_CHOOSE_DRIVER[activity.getLanguage()][1]);
			r.translate(-(int) (width * 240.0f / 1536.0f), -(int) (deliverycanv.getY(time) - width * 70.0f / 1536.0f) - (int) (width * 80.0f / 1536.0f));
		}
		else
		for (int i = 0; i < activity.getOrders().size(); i++)
		{
			boolean matches = false;
			boolean dimmed = false;
			// While a slot is held, every order that does not need it is darkened. dimmed records
			// whether this frame added the filter, so only that filter is removed after drawing.
			// An order that was already dark, such as a pressed one, keeps its filter.
			if (apploaded && on_slot != -1)
			{
				int app = getAppCode(select_appliance);
				// Only a ready or warning item can match, and a new order never matches.
				if ((activity.getCooking(app)[on_slot].isReady(last_time) || activity.getCooking(app)[on_slot].isWarn(last_time)) && !((AnimatedOrder) activity.getOrders().get(i)).isNew())
				{
					String con = activity.getCooking(app)[on_slot].getItemResource();
					for (int j = 0; j < MainActivity.cookitems[app].length; j++)
						if (MainActivity.cookitems[app][j].equals(con) && ((AnimatedOrder) activity.getOrders().get(i)).needsItem(app, j))
							matches = true;
				}
				if (!matches)
				{
					if (((AnimatedOrder) activity.getOrders().get(i)).getFilter() != MenuView.filter_dark)
						dimmed = true;
					((AnimatedOrder) activity.getOrders().get(i)).setFilter(MenuView.filter_dark);
				}
			}

			// With nothing held, ready orders pulse (the bounce). With an item held, only the
			// orders that need it pulse.
			if ((on_slot == -1 && ((AnimatedOrder) activity.getOrders().get(i)).isReady()) || matches)
			{
				if (((AnimatedOrder) activity.getOrders().get(i)).getAnimation() != AnimatedElement.Animation.BOUNCE)
					((AnimatedOrder) activity.getOrders().get(i)).animate(AnimatedElement.Animation.BOUNCE, time);
			}
			else
			{
				if (((AnimatedOrder) activity.getOrders().get(i)).getAnimation() == AnimatedElement.Animation.BOUNCE)
					((AnimatedOrder) activity.getOrders().get(i)).animate(AnimatedElement.Animation.NONE, time);
			}
			if (!((AnimatedOrder) activity.getOrders().get(i)).render(r, time))
				stable = false;
			if (!matches && dimmed)
				((AnimatedOrder) activity.getOrders().get(i)).setFilter(null);
		}
		
		// Only one overlay's text is drawn: level-up, else dialog, else upgrade.
		if (leveluploaded)
		{
			for (int i = 0; i < overmenu.size(); i++)
				if (!((AnimatedElement) overmenu.get(i)).render(r, time))
					stable = false;
			if (isvictory)
			{
				r.translate((int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]) / 2), (int) (leveluppanel.getY(time) + width * (-0.22460938f)));
				activity.getBrady().renderString(r, 0xFF007788, C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]);
				r.translate(-(int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]) / 2), -(int) (leveluppanel.getY(time) + width * (-0.22460938f)));
				for (int i = 0; i < C2MValues.TEXT_VICTORY[activity.getLanguage()].length; i++)
				{
					r.translate((int) (width/2.0f - activity.getKomika().measure(C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase()) / 2), (int) (leveluppanel.getY(time) + (-181.0f + 70.0f * i)/2048.0f * 4.0f/3.0f * width));
					activity.getKomika().renderString(r, 0xFF000000, C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase());
					r.translate(-(int) (width/2.0f - activity.getKomika().measure(C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase()) / 2), -(int) (leveluppanel.getY(time) + (-181.0f + 70.0f * i)/2048.0f * 4.0f/3.0f * width));
				}
			}
			else
			{
				r.translate((int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]) / 2), (int) (leveluppanel.getY(time) + width * (-0.19270833f)));
				activity.getBrady().renderString(r, 0xFF007788, C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]);
				r.translate(-(int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]) / 2), -(int) (leveluppanel.getY(time) + width * (-0.19270833f)));
				r.translate((int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()]) / 2), (int) (leveluppanel.getY(time) + width * (-0.10221354f)));
				activity.getBrady().renderString(r, 0xFF000000, C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()]);
				r.translate(-(int) (width/2.0f - activity.getBrady().measure(C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()]) / 2), -(int) (leveluppanel.getY(time) + width * (-0.10221354f)));
				r.translate((int) (width/2.0f - activity.getCartoon().measure(String.valueOf(activity.getLevel())) / 2), (int) (leveluppanel.getY(time) + width * (-0.022786459f)));
				activity.getCartoon().renderString(r, 0xFF007788, String.valueOf(activity.getLevel()));
				r.translate(-(int) (width/2.0f - activity.getCartoon().measure(String.valueOf(activity.getLevel())) / 2), -(int) (leveluppanel.getY(time) + width * (-0.022786459f)));
			}
		}
		else
		if (dialogloaded)
		{
			for (int i = 0; i < overmenu.size(); i++)
				if (!((AnimatedElement) overmenu.get(i)).render(r, time))
					stable = false;
			r.translate((int) (width * 159.0f / 1536.0f), (int) (bwood.getY(0) + width * (-0.71875f)));

			// The speaker's name is chosen from the dialog image resource. An image not in this
			// list draws no name.
			if (dialog_res.equals("dialogue_ownerpatti"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][0]);
			else if (dialog_res.equals("dialogue_chefluc"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][1]);
			else if (dialog_res.equals("dialogue_elizabeth"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][2]);
			else if (dialog_res.equals("dialogue_emily"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][3]);
			else if (dialog_res.equals("dialogue_jacob"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][4]);
			else if (dialog_res.equals("dialogue_josh"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][5]);
			else if (dialog_res.equals("dialogue_nathan"))
				activity.getCartoon().renderString(r, 0xFFFFFFFF, C2MValues.CHARACTER_NAMES[activity.getLanguage()][6]);
			r.translate(-(int) (width * 159.0f / 1536.0f), -(int) (bwood.getY(0) + width * (-0.71875f)));
			r.translate((int) (width * 195.0f / 1536.0f), (int) (bwood.getY(0) + width * (-0.5807292f)));
			// Draws up to three lines from dialog_index, each only if it exists.
			activity.getKomika().renderString(r, 0xFF000000, dialog_lines[dialog_index]);
			r.translate(-(int) (width * 195.0f / 1536.0f), -(int) (bwood.getY(0) + width * (-0.5807292f)));
			if (dialog_lines.length > dialog_index + 1)
			{
				r.translate((int) (width * 195.0f / 1536.0f), (int) (bwood.getY(0) + width * (-0.52213544f)));
				activity.getKomika().renderString(r, 0xFF000000, dialog_lines[dialog_index + 1]);
				r.translate(-(int) (width * 195.0f / 1536.0f), -(int) (bwood.getY(0) + width * (-0.52213544f)));
			}
			if (dialog_lines.length > dialog_index + 2)
			{
				r.translate((int) (width * 195.0f / 1536.0f), (int) (bwood.getY(0) + width * (-0.46354166f)));
				activity.getKomika().renderString(r, 0xFF000000, dialog_lines[dialog_index + 2]);
				r.translate(-(int) (width * 195.0f / 1536.0f), -(int) (bwood.getY(0) + width * (-0.46354166f)));
			}
		}
		else
		if (upgradeloaded)
		{
			// The game is paused again every frame while the upgrade screen is open.
			activity.pause();
			
			for (int i = 0; i < overmenu.size(); i++)
				if (!((AnimatedElement) overmenu.get(i)).render(r, time))
					stable = false;
			
			// The name index is max(0, code−1), so both ovens use entry 0.
			String appname = C2MValues.APPLIANCE_NAMES[activity.getLanguage()][Math.max(0,getAppCode(select_appliance)-1)];
			
			String[] lines = new String[4];
			float[] pos = new float[4];
			
			// Four lines are centred on the picture at fractions of its height: two above it and
			// two below.
			pos[0] = -0.79f; pos[1] = -0.615f; pos[2] = 0.521f; pos[3] = 0.685f;
			lines[0] = ""; lines[1] = "";
			lines[2] = C2MValues.TEXT_UPGRADE_COST[activity.getLanguage()] + "  $" + upgrade_cost;
			lines[3] = C2MValues.TEXT_YOUR_CASH[activity.getLanguage()] + "   $" + activity.getMoney();
			
			if (upgrade_isfortime)
			{
				// The prep-time text reads −2 for the ovens and −1 for the other appliances.
				if (getAppCode(select_appliance) < 2)
					lines[0] += "-2 " + C2MValues.TEXT_PREP_TIME[activity.getLanguage()];
				else
					lines[0] += "-1 " + C2MValues.TEXT_PREP_TIME[activity.getLanguage()];
				lines[1] += C2MValues.TEXT_UPTO_1[activity.getLanguage()] + appname + C2MValues.TEXT_UPTO_2[activity.getLanguage()];
			}
			else if (select_appliance == oven1 && activity.getAppSlots(1) == 0 && activity.getAppSlots(0) == 3)
			{
				lines[0] += C2MValues.TEXT_BUY_OVEN[activity.getLanguage()];
				lines[1] += C2MValues.TEXT_ADDS_OVEN[activity.getLanguage()];
			}
			else
			{
				lines[0] += appname;
				lines[1] += C2MValues.TEXT_ADDS_SLOT[activity.getLanguage()];
			}

			for (int i = 0; i < 4; i++)
			{
				r.translate((int) upimg.getX(0) - activity.getBrady().measure(lines[i]) / 2, (int) (upimg.getY(0) + upimg.getHeight() * pos[i]));
				activity.getBrady().renderString(r, 0xFF000000, lines[i]);
				r.translate(-(int) upimg.getX(0) + activity.getBrady().measure(lines[i]) / 2, -(int) (upimg.getY(0) + upimg.getHeight() * pos[i]));
			}
		}

		// The map button gets one alert mark when any driver is in state 1 or 2.
		for (int i = 0; i < activity.getDeliverers(); i++)
		{
			if (activity.getDeliveryState(i) == 1 || activity.getDeliveryState(i) == 2)
			{
				r.drawImage(exclamation, (int) (map.getX(time) + map.getWidth()/2), (int) (map.getY(time) - map.getHeight()/2), 10);
				break;
			}
		}
		
		// Drawing while paused never forces an immediate redraw, even if something is still
		// animating.
		if (activity.isPaused())
			stable = true;
		
		// The pause menu is built on the first paused frame with no other overlay. It animates by
		// System.currentTimeMillis rather than the game time used elsewhere.
		if (activity.isPaused() && !upgradeloaded && !dialogloaded && !leveluploaded)
		{
			long now = System.currentTimeMillis();
			
			if (!options_loaded)
				loadOptions(width/height, width, height, now);
			
			for (int i = 0; i < overmenu.size(); i++)
				if (!((AnimatedElement) overmenu.get(i)).render(r, now))
					stable = false;
			// The PAUSED text sits at 408/1536 of width, plus the same shift for taller screens
			// that loadOptions uses.
			r.translate((int) (optioncanv.getX(now) - activity.getCartoon().measure(C2MValues.TEXT_PAUSED[activity.getLanguage()]) / 2), (int) (width * 408.0f / 1536.0f + height * (1.0f - width/height * 4.0f/3.0f)));
			activity.getCartoon().renderString(r, 0xFF007788, C2MValues.TEXT_PAUSED[activity.getLanguage()]);
			r.translate(-(int) (optioncanv.getX(now) - activity.getCartoon().measure(C2MValues.TEXT_PAUSED[activity.getLanguage()]) / 2), -(int) (width * 408.0f / 1536.0f + height * (1.0f - width/height * 4.0f/3.0f)));
		}
		
		// An unstable frame redraws at once. Otherwise the next frame comes 100 after the previous
		// one with a panel open, or 1000 without. Example: 40 elapsed since the last frame with a
		// panel open gives a delay of 60.
		if (!stable)
		{
			activity.invalidate();
		}
		else
		if (apploaded)
		{
			activity.postInvalidateDelayed(100 - (time - last_time));
		}
		else
		{
			activity.postInvalidateDelayed(1000 - (time - last_time));
		}
			
		last_time = time;
	}
	
	/**
	 * Compares by reference to the appliance fields and returns 0–4, or -1 when nothing matches. A
	 * null argument matches the first of these fields that is still null.
	 */
	public int getAppCode(Appliance a)
	{
		if (a == oven1)
			return 0;
		else
		if (a == oven2)
			return 1;
		else
		if (a == drink)
			return 2;
		else
		if (a == salad)
			return 3;
		else
		if (a == dessert)
			return 4;
		else
			return -1;
	}
	
	/**
	 * The inverse of getAppCode. It returns null for an appliance not yet created or for an id
	 * outside 0–4.
	 */
	public Appliance getAppliance(int id)
	{
		switch (id)
		{
			case 0: return oven1;
			case 1: return oven2;
			case 2: return drink;
			case 3: return salad;
			case 4: return dessert;
			default: return null;
		}
	}
	
	/**
	 * Action 1 is release, 2 is press and 3 is drag. Every event asks for a redraw. Input is
	 * ignored until the scene exists. A release returns false and a press or drag returns true.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();
		activity.invalidate();
		if (!loaded)
			return false;
		switch (action)
		{
			case 1:
				// Release
				boolean plus_clicked = false;
				boolean appliance_clicked = false;
				switch (select_option)
				{
					// If an overlay opened between press and release, the map tap only clears its
					// highlight.
					case MenuOption.MAP:
						if (leveluploaded || upgradeloaded || dialogloaded)
							map.setFilter(null);
						else
							activity.openMap();
						break;
					case MenuOption.PAUSE:
						pause.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
						{
							// Unpausing closes the options menu. Pausing builds it with the wall
							// clock used to draw it.
							activity.togglePause();
							if (!activity.isPaused())
							{
								unloadOptions();
								break;
							}
							float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
							float width = background.getWidth();
							float height= activity.getCanvas().getRZHeight() / scale;
							loadOptions(width/height,width, height,System.currentTimeMillis());
						}
						break;
					case MenuOption.LEVELUP_OK:
						unloadLevelUp();
						break;
					case MenuOption.ORDER:
						// With a slot held, a ready item the order needs is added to it and the
						// slot empties. An item that is not ready is simply dropped. With the
						// panel open and nothing held, the panel closes and the order sheet opens
						// instead.
						select_order.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
						{
							if (apploaded)
							{
								if (on_slot != -1)
								{
									int app = getAppCode(select_appliance);
									if (activity.getCooking(app)[on_slot].isReady(last_time) || activity.getCooking(app)[on_slot].isWarn(last_time))
									{
										String con = activity.getCooking(app)[on_slot].getItemResource();
										for (int j = 0; j < MainActivity.cookitems[app].length; j++)
											if (MainActivity.cookitems[app][j].equals(con))
											{
												if (select_order.needsItem(app, j))
												{
													select_order.addItem(app,j);
													activity.getCooking(app)[on_slot].deselect();
													activity.getCooking(app)[on_slot].setEmpty(appempty, appready);
													on_slot = -1;
												}
												break;
											}
									}
									else
									{
										activity.getCooking(app)[on_slot].deselect();
										on_slot = -1;
									}
									select_order = null;
									break;
								}
								else
								{
									unloadApp();
									select_appliance = null;
								}
							}
							// Tapping the order whose sheet is open closes it. Tapping another
							// order switches the sheet to that order.
							if (select_order == on_order)
							{	
								unloadOrder();
								on_order = null;
								select_order = null;
							}
							else
							{
								if (orderloaded)
									unloadOrder();
								on_order = select_order;
								on_order.select();

								float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
								float width = background.getWidth();
								float height= activity.getCanvas().getRZHeight() / scale;
								loadOrder(width/height, width, height);
								select_order = null;
							}
						}
						break;
					case MenuOption.ORDER_OK:
					case MenuOption.DELIVERY_NO:
						// Focus goes back to the order before closing. With the chooser open,
						// unloadOrder closes the chooser.
						activity.getCanvas().setFocus(on_order);
						unloadOrder();
						on_order = null;
						break;
					case MenuOption.QUIT:
						activity.loadAll();
						activity.openMainMenu();
						break;
					case MenuOption.SOUND:
						// Sound and music are flipped together. The toggle image and the music
						// then follow sound_on.
						activity.getPrefEditor().putBoolean("sound_on",!activity.getSharedPref().getBoolean("sound_on", true));
						activity.getPrefEditor().putBoolean("music_on",!activity.getSharedPref().getBoolean("music_on", true));
						activity.getPrefEditor().commit();
						if (activity.getSharedPref().getBoolean("sound_on", true))
						{
							sound.setPNG("toggleon_sound");
							activity.getMusic().startMusic();
						}
						else
						{
							sound.setPNG("toggleoff_sound");
							activity.getMusic().stopMusic();
						}
						sound.setFilter(null);
						break;
					case MenuOption.BACK:
						unloadOptions();
						activity.resume();
						break;
					case MenuOption.DELIVERY:
						((AnimatedDelivery) deliveries.get(select_delivery)).setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
						{
							// The order is handed to the driver before it is removed from the
							// queue. removeOrder's unloadOrder then tears down the chooser
							// because deliveryloaded is still set.
							activity.addToDelivery(select_delivery, on_order, last_time);
							removeOrder(on_order, last_time);
							select_delivery = -1;
							if (orderloaded)
								unloadOrder();
							checkMessage(11);
							activity.getCanvas().setFocus(map);
						}
						break;
					case MenuOption.DIALOG:
						// Example with 7 lines: the first release moves to 3 and keeps Next, the
						// second moves to 6 and shows OK (7 ≤ 9), and the third passes the end and
						// closes.
						dialog_index+=LINES_PER_DIALOG;
						if (dialog_lines.length > dialog_index)
						{
							if (dialog_lines.length <= (dialog_index + LINES_PER_DIALOG))
								dialog_btn.setPNG("button_dialogueok");
							 
							dialog_btn.setFilter(null);
						}
						else
							unloadDialog();
						break;
					case MenuOption.APPLIANCE:
						appliance_clicked = true;
						break;
					case MenuOption.UP_BACK:
					{
						unloadUpgrade();
						
						activity.resume();
						
						float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
						float width = background.getWidth();
						float height= activity.getCanvas().getRZHeight() / scale;
						loadApp(width/height, width, height);
						break;
					}
					case MenuOption.UP_UPGRADE:
					{
						// A prep-time upgrade reopens the panel at once. A slot purchase first
						// shows a message, then reopens the panel through dialog_to_app.
						if (upgrade_isfortime)
						{
							activity.upgradeAppliance(getAppCode(select_appliance));
							app_canupgrade = false;
							
							unloadUpgrade();
							activity.resume();
							
							float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
							float width = background.getWidth();
							float height= activity.getCanvas().getRZHeight() / scale;
							loadApp(width/height, width, height);
							break;
						}
						
						activity.addApplianceSlot(getAppCode(select_appliance));
						app_canaddslot = false;
						
						// If oven1 was at three slots and this purchase gave oven2 its first slot,
						// oven2 is built now so it appears in the kitchen.
						if (select_appliance == oven1 && activity.getAppSlots(1) == 1 && activity.getAppSlots(0) == 3)
						{
							float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
							float width = background.getWidth();
							float height= activity.getCanvas().getRZHeight() / scale;
							loadOven2(width/height, width, height, last_time);
						}
						
						// Reopen the appliance once the dialog is closed
						dialog_to_app = true;
						unloadUpgrade();

						float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
						float width = background.getWidth();
						float height= activity.getCanvas().getRZHeight() / scale;

						// Oven slots are counted across both ovens. The message index is count−2.
						// Example: oven1 at 3 and oven2 at 1 gives 4, which is entry 2.
						int app = Math.max(1,getAppCode(select_appliance));
						int app_slots = activity.getAppSlots(app);
						if (app == 1)
							app_slots += activity.getAppSlots(0);
						switch (app)
						{
							case 1:
								if (app_slots != 5)
									loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.PIZZA_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								else
									loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.PIZZA_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								break;
							case 2:
								if (app_slots == 3)
									loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.BEVERAGE_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								else
									loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.BEVERAGE_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								break;
							case 3:
								if (app_slots == 2)
									loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.SALAD_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								else
									loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.SALAD_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								break;
							case 4:
								if (app_slots == 3)
									loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.DESSERT_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								else
									loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.DESSERT_SLOT_BOUGHT_MESSAGES[activity.getLanguage()][app_slots-2]);
								break;
						}
						select_option = MenuOption.NONE;
						// Returns here, skipping the held-slot cleanup and state reset at the end
						// of the release branch.
						return false;
					}
					case MenuOption.APP_OK:
						unloadApp();
						// Focus goes back to the appliance whose panel closed.
						activity.getCanvas().setFocus(select_appliance);
						select_appliance = null;
						break;
					case MenuOption.APP_NEXT:
						appnext.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
							appNext(last_time);
						break;
					case MenuOption.APP_PREV:
						appprev.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
							appPrev(last_time);
						break;
					case MenuOption.APP_MENU:
						appmenu[select_menu].setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
							addCooking(getAppCode(select_appliance), select_menu + pageoffset, last_time);
						break;
					case MenuOption.APP_TRASH:
						apptrash.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
						{
							activity.getCooking(getAppCode(select_appliance))[on_slot].deselect();
							activity.getCooking(getAppCode(select_appliance))[on_slot].setEmpty(appempty, appready);
							on_slot = -1;
							activity.getCanvas().setFocus(appok);
						}
						break;
					case MenuOption.APP_SLOT:
						
						// Pressing a slot moves the hold to it if it is selectable. Otherwise the
						// earlier hold is still released.
						if (on_slot != -1)
							activity.getCooking(getAppCode(select_appliance))[on_slot].deselect();
					
						activity.getCooking(getAppCode(select_appliance))[select_slot].setFilter(null);
						
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
						{
							if (activity.getCooking(getAppCode(select_appliance))[select_slot].isSelectable())
							{
								activity.getCooking(getAppCode(select_appliance))[select_slot].setSelected(activity,"white_border_selection_forslot");
								on_slot = select_slot;
							}
						}
						break;
					case MenuOption.APP_PLUS:
						appplus.setFilter(null);
						if (!leveluploaded && !upgradeloaded && !dialogloaded)
							plus_clicked = true;
						break;
					case MenuOption.APP_PLUSSLOT:
						plus_clicked = true;
						break;
				}
				
				// Plus button or extra slot: forget the shown flag, then reopen as if the appliance was tapped
				if (plus_clicked)
				{
					if (select_option == MenuOption.APP_PLUSSLOT)
						activity.getCooking(getAppCode(select_appliance))[select_slot].setFilter(null);
					if (!leveluploaded && !upgradeloaded && !dialogloaded)
					{
						int app = Math.max(1,getAppCode(select_appliance));
						// The plus button clears the shown flag for the next upgrade level. A plus
						// slot, or the second-oven offer, clears the flag for the next slot count.
						// Example: ovens at 4 slots clear "upgrade_shown_A1_S5". The offer dialog
						// therefore shows again when the tap below reopens the appliance.
						if (select_option != MenuOption.APP_PLUSSLOT && !isslotasupgrade)
							activity.getPrefEditor().putBoolean("upgrade_shown_A" + app + "_U" + (activity.getApplianceUpgrade(app)+1), false);
						else
						{
							int slots = activity.getAppSlots(app);
							if (app == 1)
								slots += activity.getAppSlots(0);
							activity.getPrefEditor().putBoolean("upgrade_shown_A" + app + "_S" + (slots+1), false);
						}
						activity.getPrefEditor().commit();
						unloadApp();
						appliance_clicked = true;
					}
				}
				
				if (appliance_clicked)
				{
					select_appliance.setFilter(null);
					if (!leveluploaded && !upgradeloaded && !dialogloaded)
					{
						select_appliance.clearSignal();

						float scale = (float) activity.getCanvas().getRZWidth() / background.getWidth();
						float width = background.getWidth();
						float height= activity.getCanvas().getRZHeight() / scale;
						
						// max(1, code) makes both ovens use appliance 1's tables and keys.
						int app = Math.max(1,getAppCode(select_appliance));
						boolean upgrade_offered = false;
						
						// Do we do upgrade first or not?
						if (activity.getApplianceUpgrade(app) < 2 && activity.getLevel() >= C2MValues.APPLIANCE_UPGRADES[(app - 1) * 4 + activity.getApplianceUpgrade(app) * 2] && activity.getMoney() >= C2MValues.APPLIANCE_UPGRADES[(app - 1) * 4 + activity.getApplianceUpgrade(app) * 2 + 1])
						{
							app_canupgrade = true;
							if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_U"+(activity.getApplianceUpgrade(app)+1), false))
							{
								upgrade_res = MainActivity.appups[app][activity.getApplianceUpgrade(app)+1];
								upgrade_cost = C2MValues.APPLIANCE_UPGRADES[(app - 1) * 4 + activity.getApplianceUpgrade(app) * 2 + 1];
								upgrade_isfortime = true;
								dialog_to_upgrade = true;
								
								int messageid = 0;
								// The message index is app·2 + upgrade − 2. Example: app 3 at
								// upgrade 1 gives 5. The speaker is chosen by the key value.
								switch (app * 2 + activity.getApplianceUpgrade(app))
								{
									case 2:
									case 4:
									case 7:
									case 8:
										messageid = (app * 2 + activity.getApplianceUpgrade(app))-2;
										loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.APPLIANCE_UPGRADE_MESSAGES[activity.getLanguage()][messageid]);
										break;
									default:
										messageid = (app * 2 + activity.getApplianceUpgrade(app))-2;
										loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.APPLIANCE_UPGRADE_MESSAGES[activity.getLanguage()][messageid]);
										break;
								}
		
								// Marked shown at once. When this dialog closes, dialog_to_upgrade
								// opens the upgrade screen.
								activity.getPrefEditor().putBoolean("upgrade_shown_A" + app + "_U"+(activity.getApplianceUpgrade(app)+1), true);
								activity.getPrefEditor().commit();
								upgrade_offered = true;
							}
						}
						if (!upgrade_offered)
						{
							int app_slots = activity.getAppSlots(app);
							if (app == 1)
								app_slots += activity.getAppSlots(0);
							// Slot offers apply when the appliance has fewer than 3 slots, when
							// oven2 is tapped with fewer than 6 oven slots in total, or when oven1
							// is tapped at exactly 3 (the second-oven purchase).
							if (app_slots < 3 || (select_appliance == oven2 && app_slots < 6) || (select_appliance == oven1 && app_slots == 3))
							{
								boolean matchleft = false;
								int cost = 0;
								switch (app)
								{
									case 2:
										// Slot tables hold two values per slot count: level at
										// (n−1)·2 and cost at (n−1)·2+1 for going from n to n+1
										// slots. Example: 2 slots reads the level at 2 and the
										// cost at 3.
										cost = C2MValues.BEVERAGE_SLOTS[app_slots * 2 -1];
										if (activity.getLevel() >= C2MValues.BEVERAGE_SLOTS[app_slots * 2 -2] && activity.getMoney() >= cost)
										{
											matchleft = true;
											if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), false))
											{
												if (app_slots == 2)
													loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.BEVERAGE_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
												else
													loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.BEVERAGE_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
											}
										}
										break;
									case 3:
										cost = C2MValues.SALAD_SLOTS[app_slots * 2 -1];
										if (activity.getLevel() >= C2MValues.SALAD_SLOTS[app_slots * 2 -2] && activity.getMoney() >= cost)
										{
											matchleft = true;
											if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), false))
											{
												if (app_slots == 2)
													loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.SALAD_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
												else
													loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.SALAD_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
											}
										}
										break;
									case 4:
										cost = C2MValues.DESSERT_SLOTS[app_slots * 2 -1];
										if (activity.getLevel() >= C2MValues.DESSERT_SLOTS[app_slots * 2 -2] && activity.getMoney() >= cost)
										{
											matchleft = true;
											if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), false))
											{
												if (app_slots == 1)
													loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.DESSERT_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
												else
													loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.DESSERT_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
											}
										}
										break;
									default:
										cost = C2MValues.PIZZA_SLOTS[app_slots * 2 -1];
										if (activity.getLevel() >= C2MValues.PIZZA_SLOTS[app_slots * 2 -2] && activity.getMoney() >= cost)
										{
											matchleft = true;
											if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), false))
											{
												if (app_slots > 3)
													loadDialog(width/height, width, height, "dialogue_chefluc", C2MValues.PIZZA_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
												else
													loadDialog(width/height, width, height, "dialogue_ownerpatti", C2MValues.PIZZA_SLOT_AVAILABLE_MESSAGES[activity.getLanguage()][app_slots-1]);
											}
										}
										break;
								}
								// An affordable offer turns on the extra slot or plus button. If
								// it is new, its dialog is already open and dialog_to_upgrade
								// sends it on to the upgrade screen. Otherwise the panel opens at
								// once.
								if (matchleft)
								{
									app_canaddslot = true;
									if (app_slots == 3 && app == 1)
										isslotasupgrade = true;
									if (!activity.getSharedPref().getBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), false))
									{
										upgrade_res = MainActivity.appups[app][activity.getApplianceUpgrade(app)];
										upgrade_cost = cost;
										upgrade_isfortime = false;
										dialog_to_upgrade = true;
			
										activity.getPrefEditor().putBoolean("upgrade_shown_A" + app + "_S"+(app_slots+1), true);
										activity.getPrefEditor().commit();
									}
									else
										loadApp(width/height, width, height);
								}
								else
									loadApp(width/height, width, height);
							}
							else
								loadApp(width/height, width, height);
						}
					}
				}
				
				// A release anywhere other than on a slot drops the held slot.
				if (select_option != MenuOption.APP_SLOT && on_slot != -1)
				{
					activity.getCooking(getAppCode(select_appliance))[on_slot].deselect();
					on_slot = -1;
				}
				clickx = -1;
				select_option = MenuOption.NONE;
				return false;
			case 2:
				// Press
				if (leveluploaded)
				{
					if (levelupok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
					{
						select_option = MenuOption.LEVELUP_OK;
						levelupok.setFilter(MenuView.filter_dark);
						activity.playSound("standard_click");
					}
					return true;
				}
				else
				if (dialogloaded)
				{
					if (dialog_btn.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
					{
						select_option = MenuOption.DIALOG;
						dialog_btn.setFilter(MenuView.filter_dark);
						activity.playSound("standard_click");
					}
					return true;
				}
				else
				if (upgradeloaded)
				{
					if (upback.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
					{
						select_option = MenuOption.UP_BACK;
						upback.setFilter(MenuView.filter_dark);
						activity.playSound("standard_click");
					}
					else
					if (upupgrade.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
					{
						select_option = MenuOption.UP_UPGRADE;
						upupgrade.setFilter(MenuView.filter_dark);
						activity.playSound("confirm_upgrade");
					}
					return true;
				}
				else
				if (pause.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
				{
					select_option = MenuOption.PAUSE;
					pause.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
					return true;
				}
				else
				{
					if (activity.isPaused())
					{
						// While paused, only the options buttons respond.
						if (options_loaded)
						{
							if (quit.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.QUIT;
								quit.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
							}
							else if (sound.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.SOUND;
								sound.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
							}
							else if (back.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.BACK;
								back.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
							}
						}
						return true;
					}
					else
					if (map.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()) && !deliveryloaded)
					{
						select_option = MenuOption.MAP;
						map.setFilter(MenuView.filter_dark);
						activity.playSound("standard_click");
					}
					else if (apploaded)
					{
						if (appok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.APP_OK;
							appok.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						}
						else if (appnext.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.APP_NEXT;
							appnext.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						}
						else if (appprev.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.APP_PREV;
							appprev.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						}
						else if (apptrash.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()) && on_slot != -1)
						{
							select_option = MenuOption.APP_TRASH;
							apptrash.setFilter(MenuView.filter_dark);
							activity.playSound("trash_items");
						}
						else
						{
							// The plus hit test does not return, so a later item or slot test
							// under the same point can still replace select_option.
							if (appplus != null && appplus.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.APP_PLUS;
								appplus.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
							}
							
							// Pick a menu item if a slot is free
							for (int i = 0;i < activity.getAppSlots(getAppCode(select_appliance)); i++)
								if (activity.getCooking(getAppCode(select_appliance))[i].isEmpty())
								{
									for (int j = 0; j < 6; j++)
										if (appmenu[j] != null)
											if (appmenu[j].inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
											{
												select_option = MenuOption.APP_MENU;
												select_menu = j;
												appmenu[select_menu].setFilter(MenuView.filter_dark);
												activity.playSound("put_food_in_slots");
												break;
											}
									break;
								}
							int app = getAppCode(select_appliance);
							// Select a filled slot or the extra purchasable slot
							for (int i = 0; i < 3; i++)
							{
								if (activity.getCooking(app)[i] != null)
									if (activity.getCooking(app)[i].inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
									{
										if (activity.getCooking(app)[i].isPlus())
										{
											select_option = MenuOption.APP_PLUSSLOT;
											select_slot = i;
											activity.getCooking(app)[select_slot].setFilter(MenuView.filter_dark);
											activity.playSound("standard_click");
											break;
										}
										if (!activity.getCooking(app)[i].isEmpty())
										{
											select_option = MenuOption.APP_SLOT;
											select_slot = i;
											activity.getCooking(app)[select_slot].setFilter(MenuView.filter_dark);
											activity.playSound("pick_up_food");
											break;
										}
									}
							}
							
							// While a slot is held, only a ready item pressed onto a non-new order
							// that needs it is accepted. Anything else plays an error sound and
							// consumes the press.
							if (on_slot != -1)
							{
								if (activity.getCooking(app)[on_slot].isReady(last_time) || activity.getCooking(app)[on_slot].isWarn(last_time))
								{
									for (int i = 0; i < activity.getOrders().size(); i++)
									{
										if (((AnimatedOrder) activity.getOrders().get(i)).isNew())
											continue;
										String con = activity.getCooking(app)[on_slot].getItemResource();
										boolean found = false;
										for (int j = 0; j < MainActivity.cookitems[app].length; j++)
											if (MainActivity.cookitems[app][j].equals(con))
											{
												if (((AnimatedOrder) activity.getOrders().get(i)).needsItem(app, j))
													found = true;
												break;
											}

										if (((AnimatedOrder) activity.getOrders().get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()) && found)
										{
											select_option = MenuOption.ORDER;
											select_order = ((AnimatedOrder) activity.getOrders().get(i));
											select_order.setFilter(MenuView.filter_dark);
											activity.playSound("standard_click");
											return true;
										}
									}
								}
								activity.playSound("food_error");
								return true;
							}
							else
							{
								for (int i = 0; i < activity.getOrders().size(); i++)
									if (((AnimatedOrder) activity.getOrders().get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
									{
										select_option = MenuOption.ORDER;
										select_order = ((AnimatedOrder) activity.getOrders().get(i));
										select_order.setFilter(MenuView.filter_dark);
										activity.playSound("standard_click");
										return true;
									}
							}
						}
						// A press in the upper-middle band may start a page swipe.
						if ((float) event.getY() / activity.getCanvas().getRZHeight() > 0.1f && (float) event.getY() / activity.getCanvas().getRZHeight() < 0.5f)
							clickx = event.getX();
						// Pressing anything other than trash, a slot or an order drops the held
						// slot.
						if (on_slot != -1 && select_option != MenuOption.APP_TRASH && select_option != MenuOption.APP_SLOT && select_option != MenuOption.ORDER)
						{
							activity.getCooking(getAppCode(select_appliance))[on_slot].deselect();
							on_slot = -1;
							activity.playSound("standard_click");
						}
					}
					else
					if (orderloaded)
					{
						if (deliveryloaded)
						{
							for (int i = 0;i < deliveries.size(); i++)
							{
								// Unavailable drivers (state 2 or above) cannot be pressed.
								if (((AnimatedDelivery) deliveries.get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()) && activity.getDeliveryState(i) < 2)
								{
									select_option = MenuOption.DELIVERY;
									select_delivery = i;
									((AnimatedDelivery) deliveries.get(i)).setFilter(MenuView.filter_dark);
									activity.playSound("standard_click");
									return true;
								}
								else if (deliveryno.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
								{
									select_option = MenuOption.DELIVERY_NO;
									deliveryno.setFilter(MenuView.filter_dark);
									activity.playSound("standard_click");
									return true;
								}
							}
							return true;
						}
						else
						if (orderok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.ORDER_OK;
							orderok.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
							return true;
						}
						for (int i = 0; i < activity.getOrders().size(); i++)
							if (((AnimatedOrder) activity.getOrders().get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.ORDER;
								select_order = ((AnimatedOrder) activity.getOrders().get(i));
								select_order.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
								return true;
							}
					}
					else
					{
						// Appliances are tested before orders, so an appliance wins where the two
						// overlap.
						for (int i = 0;i < appliances.size(); i++)
							if (((Appliance) appliances.get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.APPLIANCE;
								select_appliance = (Appliance) appliances.get(i);
								select_appliance.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
								return true;
							}
						for (int i = 0; i < activity.getOrders().size(); i++)
							if (((AnimatedOrder) activity.getOrders().get(i)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
							{
								select_option = MenuOption.ORDER;
								select_order = ((AnimatedOrder) activity.getOrders().get(i));
								select_order.setFilter(MenuView.filter_dark);
								activity.playSound("standard_click");
								return true;
							}
					}
				}
		
				return true;
			case 3:
				// Drag
				switch (select_option)
				{
					case MenuOption.MAP:
						if (!map.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							map.setFilter(null);
						}
						break;
					case MenuOption.PAUSE:
						if (!pause.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							pause.setFilter(null);
						}
						break;
					case MenuOption.ORDER:
						if (!select_order.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							select_order.setFilter(null);
							select_order = null;
						}
						break;
					case MenuOption.ORDER_OK:
						if (!orderok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							orderok.setFilter(null);
						}
						break;
					case MenuOption.APPLIANCE:
						if (!select_appliance.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							select_appliance.setFilter(null);
							select_appliance = null;
						}
						break;
					case MenuOption.APP_NEXT:
						if (!appnext.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							appnext.setFilter(null);
						}
						break;
					case MenuOption.APP_PREV:
						if (!appprev.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							appprev.setFilter(null);
						}
						break;
					case MenuOption.APP_OK:
						if (!appok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							appok.setFilter(null);
						}
						break;
					case MenuOption.APP_SLOT:
					case MenuOption.APP_PLUSSLOT:
						if (!activity.getCooking(getAppCode(select_appliance))[select_slot].inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							activity.getCooking(getAppCode(select_appliance))[select_slot].setFilter(null);
							select_slot = -1;
						}
						break;
					case MenuOption.APP_MENU:
						if (!appmenu[select_menu].inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							appmenu[select_menu].setFilter(null);
							select_menu = -1;
						}
						break;
					case MenuOption.APP_TRASH:
						if (!apptrash.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							apptrash.setFilter(null);
						}
						break;
					case MenuOption.APP_PLUS:
						if (!appplus.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							appplus.setFilter(null);
						}
						break;
					case MenuOption.DELIVERY:
						if (!((AnimatedDelivery) deliveries.get(select_delivery)).inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							((AnimatedDelivery) deliveries.get(select_delivery)).setFilter(null);
							select_delivery = -1;
						}
						break;
					case MenuOption.DELIVERY_NO:
						if (!deliveryno.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							deliveryno.setFilter(null);
						}
						break;
					case MenuOption.QUIT:
						if (!quit.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							quit.setFilter(null);
						}
						break;
					case MenuOption.SOUND:
						if (!sound.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							sound.setFilter(null);
						}
						break;
					case MenuOption.BACK:
						if (!back.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							back.setFilter(null);
						}
						break;
					case MenuOption.UP_BACK:
						if (!upback.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							upback.setFilter(null);
						}
						break;
					case MenuOption.UP_UPGRADE:
						if (!upupgrade.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							upupgrade.setFilter(null);
						}
						break;
					case MenuOption.DIALOG:
						if (!dialog_btn.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							dialog_btn.setFilter(null);
						}
						break;
					case MenuOption.LEVELUP_OK:
						if (!levelupok.inRange((float) event.getX() / activity.getCanvas().getRZWidth(), (float) event.getY() / activity.getCanvas().getRZHeight()))
						{
							select_option = MenuOption.NONE;
							levelupok.setFilter(null);
						}
						break;
				}
				// A swipe needs more than a tenth of the canvas width and no pressed button. Right
				// turns back a page and left turns forward. Example: canvas 480 wide gives a
				// threshold of 48. clickx is then cleared, so one swipe turns one page.
				if (clickx != -1 && apploaded && select_option == MenuOption.NONE && event.getX() - clickx > activity.getCanvas().getRZWidth() / 10)
				{
					appPrev(last_time);
					clickx = -1;
				}
				if (clickx != -1 && apploaded && select_option == MenuOption.NONE && clickx - event.getX() > activity.getCanvas().getRZWidth() / 10)
				{
					appNext(last_time);
					clickx = -1;
				}
				return true;
		}
		return true;
	}
	
	/**
	 * Values for select_option. They are compile-time constants, so they can be used as switch
	 * labels, and each needs only to be distinct.
	 */
	public static class MenuOption
	{
		public static final int NONE = 0;
		public static final int MAP = 1;
		public static final int PAUSE = 2;
		public static final int ORDER = 3;
		public static final int ORDER_OK = 4;
		public static final int APPLIANCE = 5;
		public static final int APP_OK = 6;
		public static final int APP_NEXT = 7;
		public static final int APP_PREV = 8;
		public static final int APP_MENU = 9;
		public static final int APP_SLOT = 10;
		public static final int APP_PLUS = 11;
		public static final int APP_PLUSSLOT = 12;
		public static final int APP_TRASH = 13;
		public static final int DELIVERY = 14;
		public static final int UP_BACK = 15;
		public static final int UP_UPGRADE = 16;
		public static final int DIALOG = 17;
		public static final int QUIT = 18;
		public static final int SOUND = 19;
		public static final int BACK = 20;
		public static final int DELIVERY_NO = 21;
		public static final int LEVELUP_OK = 22;
	}
}
