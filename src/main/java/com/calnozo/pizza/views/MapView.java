/*
 * Draws and drives the map screen: a 5×5 grid of houses with roads, the deliverers waiting at the
 * bottom, order timers framed around houses, each deliverer's route, and overlays for upgrades,
 * speaker dialogs, level-up or victory, and the pause options. The layout is built on the first
 * onDraw, because positions depend on the canvas size, and later frames redraw everything from the
 * activity's game state. Touch input runs as press (remember and darken a control), drag (cancel
 * when the pointer leaves it) and release (act), while traverse supplies focus moves for keys. The
 * *loaded flags track which overlays are open, and any open overlay blocks the map's own controls
 * until it closes.
 */
package com.calnozo.pizza.views;

import com.calnozo.pizza.animated.AnimatedDelivery;
import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.animated.StatusBar;
import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;
import com.calnozo.pizza.utils.ColorMatrixColorFilter;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.List;
import com.calnozo.pizza.utils.MotionEvent;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Owns every element of the screen: aelist holds the base items and the deliverer sprites, and
 * menus holds overlay items. Each list is drawn in insertion order, so later additions cover
 * earlier ones.
 */
public class MapView{
	/**
	 * Codes kept in select_option from press to release; only their distinctness matters, since
	 * they are compared in switch statements.
	 */
	public static class MenuOption {
		public static final int NONE = 0;
		public static final int KITCHEN = 1;
		public static final int DELIVERY = 2;
		public static final int HOUSE = 3;
		public static final int PLUS = 4;
		public static final int UP_BACK = 5;
		public static final int UP_UPGRADE = 6;
		public static final int PAUSE = 7;
		public static final int DIALOG = 8;
		public static final int QUIT = 18;
		public static final int SOUND = 19;
		public static final int BACK = 20;
		public static final int LEVELUP_OK = 21;
	}
	/**
	 * filter_light marks houses that a chosen deliverer can go to, and filter_dark marks the other
	 * houses or a pressed control; traverse and onTouchEvent read a house's state by comparing its
	 * filter to these instances by identity.
	 */
	public static final ColorMatrixColorFilter
		filter_dark = new ColorMatrixColorFilter(ColorMatrixColorFilter.DARK),
		filter_light = new ColorMatrixColorFilter(ColorMatrixColorFilter.LIGHT);
	/**
	 * Image names indexed [row][column] exactly like houses, so houses[r][c] shows
	 * house_ids[r][c].
	 */
	public static final String[][] house_ids = {
		{ "building_1_1", "building_1_2", "building_1_3", "building_1_4", "building_1_5" },
		{ "building_2_1", "building_2_2", "building_2_3", "building_2_4", "building_2_5" },
		{ "building_3_1", "building_3_2", "building_3_3", "building_3_4", "building_3_5" },
		{ "building_4_1", "building_4_2", "building_4_3", "building_4_4", "building_4_5" },
		{ "building_5_1", "building_5_2", "building_5_3", "building_5_4", "building_5_5" },
	};
	/**
	 * Length of each horizontal lane dash as a fraction of the column spacing; with the 0.1666666
	 * step in onDraw, dash and gap are about equal.
	 */
	public static final float DASH_SIZE = 0.0833333f;
	/**
	 * Timer frame geometry in house-spacing units: TIME_RADIUS is 0.375, SPACING 0.05 and
	 * OUT_RADIUS 0.425, so the frame's outer edge sits 0.425 of a spacing from the house center
	 * and each bar is 0.1 thick.
	 */
	public static final float TIME_RADIUS = (22.5f/60f);
	public static final float SPACING = (3f/60f);
	public static final float OUT_RADIUS = (TIME_RADIUS+SPACING);
	/**
	 * Speaker portraits for the message shown after a delivery upgrade, indexed by the new upgrade
	 * count minus one; the four entries match the limit of four upgrades tested in loadResources.
	 */
	public static final String[] delivery_upgrade_speakers = {
		"dialogue_jacob",
		"dialogue_emily",
		"dialogue_josh",
		"dialogue_elizabeth"
	};
	public static final String[] delivery_hired_speakers = {
		"dialogue_chefluc",
		"dialogue_ownerpatti",
		"dialogue_emily",
		"dialogue_chefluc",
		"dialogue_ownerpatti",
		"dialogue_josh",
		"dialogue_jacob",
		"dialogue_ownerpatti",
		"dialogue_elizabeth",
		"dialogue_ownerpatti",
		"dialogue_emily",
		"dialogue_nathan"
	};
	private MainActivity activity;
	private Image background;
	private StatusBar topbar;
	/**
	 * houses is the 5×5 grid; delivery holds the small deliverer icons that move over the grid,
	 * indexed like deliverers.
	 */
	private AnimatedElement pause, twood, bwood, map, kitchen, houses[][], delivery[];
	/**
	 * Slots fill from index 0 upward as deliverers are hired, up to five; loops that stop at the
	 * first null rely on that order.
	 */
	private AnimatedDelivery deliverers[];
	/**
	 * Set by loadResources; until then onTouchEvent ignores input and onDraw builds the layout
	 * first.
	 */
	private boolean loaded = false;
	private List aelist, menus;
	/**
	 * Control pressed but not yet released; the release branch of onTouchEvent acts on it and then
	 * resets it to NONE.
	 */
	private int select_option = MenuOption.NONE;
	/**
	 * Index of the deliverer under a press, kept until release or until the pointer drags off it.
	 */
	private int select_delivery = -1;
	/**
	 * Deliverer whose route is being chosen, or −1; while it is set, houses are lit or darkened
	 * and lit ones can be tapped as stops.
	 */
	private int on_delivery = -1;
	/**
	 * House pressed but not yet released, as row i and column j.
	 */
	private int select_housej = -1, select_housei = -1;
	/**
	 * First stop already chosen on a two-order run; −1 until that first house is picked.
	 */
	private int dest_housej = -1, dest_housei = -1;
	/**
	 * Time of the last drawn frame; elements created between frames start their animation from it.
	 */
	private long last_time = 0;
	/**
	 * Upgrade button placed over the grid when an upgrade is both unlocked and affordable; null
	 * otherwise, which is why its users test for null first.
	 */
	private AnimatedElement appplus;
	private boolean upgradeloaded = false;
	private AnimatedElement upcanv, upimg, upback, upupgrade;
	/**
	 * Cost written in the upgrade panel's text.
	 */
	private int upgrade_cost;
	/**
	 * Reused every frame to collect the orders whose timers are drawn.
	 */
	private List drawlist;
	private boolean dialogloaded = false;
	/**
	 * Dialog text wrapped into lines that fit the box, shown three at a time starting at
	 * dialog_index.
	 */
	private String[] dialog_lines;
	private int dialog_index;
	/**
	 * Portrait resource of the current speaker; onDraw picks the speaker's name from it.
	 */
	private String dialog_res;
	private AnimatedElement dialog_box, dialog_img, dialog_btn;
	/**
	 * Position in the hired-message chain: below 2, closing a dialog opens the next message;
	 * checkMessage sets 2 and an upgrade sets 3, so nothing follows those.
	 */
	private int dialog_seq = 0;
	private boolean options_loaded = false;
	private AnimatedElement optioncanv, quit, music, sound, back;
	/**
	 * Kitchen badges drawn by onDraw when a dish needs attention or is ready.
	 */
	private Image exclamation, warning;
	private boolean leveluploaded = false;
	private AnimatedElement leveluppanel, levelupowner, levelupstar, levelupok;
	/**
	 * Makes onDraw write the victory text over the shared level-up panel instead of the level
	 * number.
	 */
	private boolean isvictory = false;
	/**
	 * Element that had focus when a dialog opened; it is restored on close and then returned once
	 * by traverse before normal movement resumes.
	 */
	private AnimatedElement post_dialog_target = null;
	/**
	 * A failed image load is swallowed and leaves that image null. The deliverers array gets its
	 * five slots here, while houses and delivery are created in loadResources.
	 */
	public MapView(MainActivity activity){
		this.activity = activity;
		this.aelist = new List();
		this.menus = new List();
		try {
			background = Image.createImage("/background.png");
			exclamation = Image.createImage("/completion_exclamation.png");
			warning = Image.createImage("/warning_exclamation.png");
		} catch (Exception e) {}
		this.deliverers = new AnimatedDelivery[5];
		this.drawlist = new List();
	}
	public void destroy(){
		// The overlays are closed first: closing one lays out from the background and may move
		// the focus to the kitchen button.
		if(upgradeloaded){
			unloadUpgrade();
		}
		if(dialogloaded){
			unloadDialog();
		}
		if(options_loaded){
			unloadOptions();
		}
		if(leveluploaded){
			unloadLevelUp();
		}
		// Slots are filled in order from 0, so in the loops below the first null marks the end of
		// the used part.
		background = null;
		if(topbar!=null){
			this.topbar = null;
			this.pause = null;
			this.kitchen = null;
			this.map = null;
		}
		appplus = null;
		for(int i = 0; i < deliverers.length; i++){
			if(deliverers[i] == null){
				break;
			}
			deliverers[i] = null;
		}
		for(int i = 0; i < delivery.length; i++){
			if(delivery[i] == null){
				break;
			}
			delivery[i] = null;
		}
		for(int i = 0; i < houses.length; i++){
			for(int j = 0; j < houses[i].length; j++){
				houses[i][j] = null;
			}
		}
		// Hints the VM to reclaim the released images and elements now.
		System.gc();
	}
	/**
	 * Returns the element that key focus moves to from ae in a Canvas direction. Overlays come
	 * first: while paused with no overlay open, not even options, focus stays on pause; a level-up
	 * keeps it on its OK, a dialog on its button, and a saved post-dialog target is handed out
	 * once and cleared. After that each direction maps the current element to a neighbour, and the
	 * kitchen button is the usual fallback.
	 */
	public AnimatedElement traverse(AnimatedElement ae, int direction){
		AnimatedElement potential = null;
		boolean set = false;
		if(activity.isPaused()&&!upgradeloaded&&!dialogloaded&&!options_loaded&&!leveluploaded) return pause;
		if(leveluploaded) return levelupok;
		if(dialogloaded) return dialog_btn;
		// Cleared here so only the first move after a dialog jumps back to the saved element.
		if(post_dialog_target!=null){
			AnimatedElement ret = post_dialog_target;
			post_dialog_target = null;
			return ret;
		}
		switch(direction){
		case Canvas.UP:
			// The options panel stacks quit, sound and back: up from back reaches sound, and up
			// from anything else reaches quit.
			if(options_loaded){
				if(ae==back) return sound;
				else return quit;
			}
			// From a deliverer, up goes to the upgrade button if shown, else to pause when no
			// route is open, else to the first lit house. From the kitchen, up goes to the first
			// deliverer in state 1 or 2, the only states in which onTouchEvent lets a deliverer be
			// picked.
			for(int i = 0; i < activity.getDeliverers(); i++){
				if(ae==deliverers[i]){
					if(appplus!=null) return appplus;
					else if(on_delivery==-1) return pause;
					else{
						for(int r = 0; r < houses.length; r++){
							for(int c = 0; c < houses.length; c++){
								if(houses[r][c].getFilter()==filter_light) return houses[r][c];
							}
						}
					}
				} else if(ae==kitchen){
					if(activity.getDeliveryState(i)==2||activity.getDeliveryState(i)==1) return deliverers[i];
				}
			}
			// With no pickable deliverer, the kitchen goes up to the upgrade button; from that
			// button, up goes to pause or to a lit house, as from a deliverer.
			if(appplus!=null){
				if(ae==appplus){
					if(on_delivery==-1) return pause;
					else{
						for(int r = 0; r < houses.length; r++){
							for(int c = 0; c < houses.length; c++){
								if(houses[r][c].getFilter()==filter_light) return houses[r][c];
							}
						}
					}
				} else if(ae==kitchen){
					return appplus;
				}
			}
			// Kitchen and every house go up to pause, and pause keeps focus.
			if(ae==kitchen){
				return pause;
			}
			for(int r = 0; r < houses.length; r++){
				for(int c = 0; c < houses.length; c++){
					if(ae==houses[r][c]){
						return pause;
					}
				}
			}
			if(ae==pause){
				return pause;
			}
			// Upgrade panel buttons keep focus on vertical moves.
			if(upgradeloaded){
				if(ae==upupgrade){
					return upupgrade;
				} else if(ae==upback){
					return upback;
				}
			}
			return kitchen;
		case Canvas.LEFT:
			
			// Horizontal moves do nothing inside the options panel.
			if(options_loaded) return ae;
			
			// Pause and kitchen keep focus when moving left; in the upgrade panel, left always
			// lands on the upgrade button.
			if(ae==pause){
				return pause;
			} else if(ae==kitchen){
				return kitchen;
			} if(upgradeloaded){
				if(ae==upupgrade){
					return upupgrade;
				} else if(ae==upback){
					return upupgrade;
				}
			}
			if(ae==appplus&&appplus!=null){
				return appplus;
			}
			// While routing, left or right from a house hops between lit houses: the scan keeps
			// the last lit house other than ae in row-major order, and ae only if no other is lit.
			// Example: stops [1][2] and [3][0] with focus on [1][2] give [3][0]; from [3][0] the
			// scan ends with potential still [1][2], so two stops toggle.
			if(on_delivery!=-1){
				for(int r = 0; r < houses.length; r++){
					for(int c = 0; c < houses[r].length; c++){
						if(ae==houses[r][c]){
							if(potential==null){
								potential = houses[r][c];
							}
							set = true;
						} else if(houses[r][c].getFilter()==filter_light){
							potential = houses[r][c];
						}
					}
				}
				if(set) return potential;
			}
			// Left from a deliverer picks the nearest lower-indexed deliverer in state 1 or 2, and
			// keeps focus if there is none.
			for(int i = 0; i < activity.getDeliverers(); i++){
				if(ae==deliverers[i]){
					for(int d = i-1; d >= 0; d--){
						if(activity.getDeliveryState(d)==2||activity.getDeliveryState(d)==1){
							return deliverers[d];
						}
					}
					return ae;
				}
			}
			return kitchen;
		case Canvas.DOWN:
			
			// Down from quit reaches sound, and down from sound or back reaches back.
			if(options_loaded){
				if(ae==quit) return sound;
				else return back;
			}
			// Down from pause goes to the first lit house while a route is open; otherwise it goes
			// on as if focus were on the top-left house.
			if(ae==pause){
				if(on_delivery!=-1){
					for(int r = 0; r < houses.length; r++){
						for(int c = 0; c < houses.length; c++){
							if(houses[r][c].getFilter()==filter_light){
								return houses[r][c];
							}
						}
					}
				} else{
					ae = houses[0][0];
				}
			}
			// Down from any house, or from the upgrade button, goes first to the upgrade button if
			// focus is not already there, then to the first pickable deliverer, then to the
			// kitchen.
			for(int r = 0; r < houses.length; r++){
				for(int c = 0; c < houses[r].length; c++){
					if(ae==houses[r][c]||(ae==appplus&&appplus!=null)){
						if(appplus!=null&&ae!=appplus) return appplus;
						for(int i = 0; i < activity.getDeliverers(); i++){
							if(activity.getDeliveryState(i)==2||activity.getDeliveryState(i)==1) return deliverers[i];
						}
						return kitchen;
					}
				}
			}
			// Kitchen keeps focus on down, and so do the upgrade panel buttons.
			if(ae==kitchen) return kitchen;
			if(upgradeloaded){
				if(ae==upupgrade){
					return upupgrade;
				} else if(ae==upback){
					return upback;
				}
			}
			return kitchen;
		// Mirrors the left case, except that in the upgrade panel right always lands on the back
		// button and deliverers are searched towards higher indices.
		case Canvas.RIGHT:
			if(options_loaded) return ae;
			if(ae==pause){
				return pause;
			} else if(ae==kitchen){
				return kitchen;
			} if(upgradeloaded){
				if(ae==upupgrade){
					return upback;
				} else if(ae==upback){
					return upback;
				}
			}
			if(ae==appplus&&appplus!=null){
				return appplus;
			}
			if(on_delivery!=-1){
				for(int r = 0; r < houses.length; r++){
					for(int c = 0; c < houses[r].length; c++){
						if(ae==houses[r][c]){
							if(potential==null){
								potential = houses[r][c];
							}
							set = true;
						} else if(houses[r][c].getFilter()==filter_light){
							potential = houses[r][c];
						}
					}
				}
				if(set) return potential;
			}
			for(int i = 0; i < activity.getDeliverers(); i++){
				if(ae==deliverers[i]){
					for(int d = i+1; d < activity.getDeliverers(); d++){
						if(activity.getDeliveryState(d)==2||activity.getDeliveryState(d)==1){
							return deliverers[d];
						}
					}
					return ae;
				}
			}
			return kitchen;
		// Any other key code leaves focus where it is.
		default:
			return ae;
		}
	}
	/**
	 * Builds the base layout in background-image units, with the width fixed to the background
	 * image width and the height scaled to match the canvas. It must run before anything touches
	 * houses, map, bwood or deliverers, which is why onDraw calls it on the first frame.
	 */
	private void loadResources(float SCREEN_ASPECT, float SCREEN_WIDTH, float SCREEN_HEIGHT){
		long cur_time = last_time;
		// vertical positions blend between the 4:3 and the 16:9 layout
		topbar = new StatusBar(activity, activity.topbar, 0.44596353f, 0.046875f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.05346027f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		// The blend weight t = (H/W − 4/3)·9/4 is 0 at a height-to-width ratio of 4/3 and 1 at
		// 16/9: for 16/9, H/W − 4/3 = 4/9 and 4/9·9/4 = 1, so y takes the second constant. In
		// between, the two constants mix linearly.
		pause = new AnimatedElement(activity.pausebutton, 0.9433594f, 0.046875f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.05346027f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		kitchen = new AnimatedElement(activity.kitchenbutton, 0.24869792f, 0.9238281f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.91175395f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		map = new AnimatedElement(activity.mapbutton, 0.75130206f, 0.9238281f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.91175395f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		bwood = new AnimatedElement(activity.wood, 0.5f, 0.8847656f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.8293665f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		// The top strip gets the same wood image after construction; its center lies above the top
		// edge, so only its lower part shows.
		twood = new AnimatedElement(0.5f, -0.1274414f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)-0.062614426f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		twood.setPNG(activity.wood);
		// Column x runs from 0.1 to 0.9 in steps of 0.2; row y adds aspect·(0.15r − 0.35) to the
		// blended center, so at aspect 0.75 rows sit from −0.2625 to +0.1875 around it.
		houses = new AnimatedElement[5][5];
		for(int r = 0; r < houses.length; r++){
			for(int c = 0; c < houses[r].length; c++){
				houses[r][c] = new AnimatedElement(activity, house_ids[r][c], 0.1f+0.2f*c, 0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f+SCREEN_ASPECT*(0.15f*r-0.35f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
			}
		}
		// Base elements drawn every frame in this order, under the overlays in menus.
		aelist.addAll(new AnimatedElement[]{bwood, twood, topbar, pause, kitchen, map});
		delivery = new AnimatedElement[5];
		// Only hired deliverers get sprites here, and onLevelUp adds later ones. Each sits above
		// the map button at x = 0.1 + 0.2i, and its icon starts on the top grid row until onDraw
		// moves it.
		for(int i = 0; i < activity.getDeliverers(); i++){
			delivery[i] = new AnimatedElement(activity, MainActivity.delivery_icons[i], 0.70000005f, 0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f+SCREEN_ASPECT*-0.35f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
			deliverers[i] = new AnimatedDelivery(activity, MainActivity.delivery_pics[i], activity.getEmptyOrder(), activity.getFullOrder(), 0.1f+i*0.2f, map.getY(0)/SCREEN_HEIGHT - 0.2233073f*SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.BOUNCE, 0, i);
			aelist.add(deliverers[i]);
		}
		// Focus starts on the kitchen; loadUpgrade below may move it to the upgrade button.
		activity.getCanvas().setFocus(kitchen);
		// DELIVERY_UPGRADES holds a pair per tier, the required level at 2u and the cost at 2u+1,
		// with u the current upgrade count; for example, u = 1 reads indices 2 and 3. The button
		// appears only with fewer than four upgrades and when both level and money suffice.
		if(activity.getDeliveryUpgrade()<4&&activity.getLevel()>=C2MValues.DELIVERY_UPGRADES[activity.getDeliveryUpgrade()*2]&&activity.getMoney()>=C2MValues.DELIVERY_UPGRADES[(activity.getDeliveryUpgrade()*2)+1]){
			appplus = new AnimatedElement(activity, "upgradeplus", (houses[4][2].getX(0)/SCREEN_WIDTH), (houses[4][2].getY(0)/SCREEN_HEIGHT), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
			menus.add(appplus);
			// The panel opens by itself once per tier; the preference key records that tier u+1
			// was shown.
			if(!activity.getSharedPref().getBoolean("upgrade_shown_D_U"+(activity.getDeliveryUpgrade()+1), false)){
				activity.getPrefEditor().putBoolean("upgrade_shown_D_U"+(activity.getDeliveryUpgrade()+1), true);
				activity.getPrefEditor().commit();
				loadUpgrade(SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, MainActivity.deliveryups[activity.getDeliveryUpgrade()], C2MValues.DELIVERY_UPGRADES[(activity.getDeliveryUpgrade()*2)+1]);
			}
		}
		// deliveryInit then opens the hire dialogs if a deliverer was hired since they were last
		// shown.
		loaded = true;
		deliveryInit();
	}
	/**
	 * Handles the back key by closing the top overlay: the upgrade panel (resuming play), then the
	 * level-up panel, then a dialog. With none open it toggles pause, opening the options panel
	 * when pausing and closing it when resuming. Every path returns true.
	 */
	public boolean goBack(){
		activity.invalidate();
		if(upgradeloaded){
			unloadUpgrade();
			activity.resume();
			return true;
		}
		if(leveluploaded){
			unloadLevelUp();
			return true;
		}
		if(dialogloaded){
			unloadDialog();
			return true;
		}
		if(activity.isPaused()==false){
			activity.togglePause();
			// Screen units as in onDraw: width is the background width and height is the canvas
			// height divided by the same scale. Example: a 1536-wide background on a 768×1024
			// canvas gives scale 0.5, height 2048 and aspect 0.75.
			float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
			final float SCREEN_WIDTH = background.getWidth();
			final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
			loadOptions(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, System.currentTimeMillis());
			return true;
		}
		activity.togglePause();
		unloadOptions();
		return true;
	}
	/**
	 * Opens a speaker dialog: saves the current focus for after it closes, pauses play, word-wraps
	 * the upper-cased message to the box width, and adds portrait, box and button to menus.
	 */
	private void loadDialog(float SCREEN_ASPECT, float SCREEN_WIDTH, float SCREEN_HEIGHT, String res, String message){
		post_dialog_target = activity.getCanvas().getFocus();
		activity.pause();
		if(dialogloaded) unloadDialog();
		dialog_res = res;
		dialog_index = 0;
		int length = 1;
		float linelen = 0;
		float dialog_width = 1160f*SCREEN_WIDTH/1536f;
		message = message.toUpperCase();
		message += " ";
		// First pass counts lines greedily: a word joins the current line while the running width
		// stays below dialog_width, otherwise it starts a new line. Words after the first keep
		// their leading space, so that space is included in the measured width. The appended space
		// ends the last word, and the loop stops when i reaches it, since i+1 then equals the
		// length.
		for(int i = 0; i+1 < message.length(); i = message.indexOf(" ", i+1)){
			if(linelen+activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)))<dialog_width){
				linelen += activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)));
			} else{
				linelen = activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)));
				length++;
			}
		}
		dialog_lines = new String[length];
		dialog_lines[0] = " ";
		int substring = 0;
		linelen = 0;
		for(int i = 0; i+1 < message.length(); i = message.indexOf(" ", i+1)){
			if(linelen+activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)))<dialog_width){
				linelen += activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)));
				dialog_lines[substring] += message.substring(i,message.indexOf(" ",i+1));
			} else{
				linelen = activity.getKomika().measure(message.substring(i,message.indexOf(" ",i+1)));
				substring++;
				dialog_lines[substring] = message.substring(i,message.indexOf(" ",i+1));
			}
		}
		long cur_time = last_time;
		dialog_box = new AnimatedElement(activity, "dialoguebox", 0.5f, (bwood.getY(0)/SCREEN_HEIGHT)-0.5449219f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		dialog_img = new AnimatedElement(activity, res, 0.69466144f, (bwood.getY(0)/SCREEN_HEIGHT)-0.79752606f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		// More than three lines means more than one page, so the button starts as next; the DIALOG
		// release switches it to ok on the last page.
		if(dialog_lines.length>3){
			dialog_btn = new AnimatedElement(activity, "button_dialoguenext", 0.5f, (bwood.getY(0)/SCREEN_HEIGHT)-0.35546875f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		} else{
			dialog_btn = new AnimatedElement(activity, "button_dialogueok", 0.5f, (bwood.getY(0)/SCREEN_HEIGHT)-0.35546875f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		}
		// Portrait is added first so the box draws over it.
		menus.addAll(new AnimatedElement[]{dialog_img, dialog_box, dialog_btn});
		dialogloaded = true;
		activity.getCanvas().setFocus(dialog_btn);
	}
	/**
	 * Removes the dialog elements, then either chains to the next hired message or resumes play
	 * and restores the saved focus.
	 */
	private void unloadDialog(){
		menus.removeAll(new AnimatedElement[]{dialog_img, dialog_box, dialog_btn});
		dialog_img = null;
		dialog_box = null;
		dialog_btn = null;
		dialogloaded = false;
		// Screen units are recomputed because the next dialog in the chain is laid out from here.
		float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
		final float SCREEN_WIDTH = background.getWidth();
		final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
		if(dialog_seq<2){
			dialog_seq++;
			// Hired messages come in groups of three per deliverer count, starting at two
			// deliverers. For example, 3 deliverers with dialog_seq 1 gives index 3×1+1 = 4.
			// delivery_hired_speakers has 12 entries, which covers 2 to 5 deliverers. Focus goes
			// back to the saved element first, so the next dialog saves that one again.
			activity.getCanvas().setFocus(post_dialog_target);
			loadDialog(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, delivery_hired_speakers[(3*(activity.getDeliverers()-2))+dialog_seq], C2MValues.DELIVERY_HIRED_MESSAGES[activity.getLanguage()][(3*(activity.getDeliverers()-2))+dialog_seq]);
		} else{
			activity.resume();
			activity.getCanvas().setFocus(post_dialog_target);
		}
	}
	/**
	 * Shows the delivery upgrade panel around the grid's blended center: a language-specific
	 * canvas image, the upgrade picture res, and back and upgrade buttons, with focus on the
	 * upgrade button. onDraw pauses play on every frame while it is open.
	 */
	private void loadUpgrade(float SCREEN_ASPECT, float SCREEN_WIDTH, float SCREEN_HEIGHT, String res, int cost){
		upgrade_cost = cost;
		float center = 0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f;
		long cur_time = last_time;
		upcanv = new AnimatedElement(activity, activity.getLanguageCode()+"upgradecanvas", 0.5f, center-0.032552082f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		upimg = new AnimatedElement(activity, res, 0.5f, center-0.055338543f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		upback = new AnimatedElement(activity, "button_back", 0.65690106f, center+0.2298177f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		upupgrade = new AnimatedElement(activity, "button_upgrade", 0.34114584f, center+0.2298177f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		menus.addAll(new AnimatedElement[]{upcanv, upimg, upback, upupgrade});
		activity.getCanvas().setFocus(upupgrade);
		upgradeloaded = true;
	}
	/**
	 * The elements stay in their fields until the next loadUpgrade replaces them; callers resume
	 * play where needed.
	 */
	private void unloadUpgrade(){
		menus.removeAll(new AnimatedElement[]{upcanv, upimg, upback, upupgrade});
		activity.getCanvas().setFocus(kitchen);
		upgradeloaded = false;
	}
	/**
	 * Builds the pause options with a fly-in started at cur_time. Each y is aspect·k/1536 plus 1 −
	 * aspect·4/3: the offset is 0 at aspect 0.75 and 0.25 at aspect 0.5625, which pushes the panel
	 * down on taller screens. Focus starts on the sound toggle.
	 */
	private void loadOptions(float SCREEN_ASPECT, float SCREEN_WIDTH, float SCREEN_HEIGHT, long cur_time){
		optioncanv = new AnimatedElement(activity, "options_canvas", 0.5f, SCREEN_ASPECT*800f/1536f+(1f-SCREEN_ASPECT*4f/3f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.FLY_LEFT, cur_time);
		quit = new AnimatedElement(activity, activity.getLanguageCode()+"button_quitgame", 0.5f, SCREEN_ASPECT*678f/1536f+(1f-SCREEN_ASPECT*4f/3f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.FLY_LEFT, cur_time);
		// The toggle image follows the sound_on preference, which counts as on when unset.
		if(activity.getSharedPref().getBoolean("sound_on", true)){
			sound = new AnimatedElement(activity, "toggleon_sound", 0.5f, SCREEN_ASPECT*879f/1536f+(1f-SCREEN_ASPECT*4f/3f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.FLY_LEFT, cur_time);
		} else{
			sound = new AnimatedElement(activity, "toggleoff_sound", 0.5f, SCREEN_ASPECT*879f/1536f+(1f-SCREEN_ASPECT*4f/3f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.FLY_LEFT, cur_time);
		}
		back = new AnimatedElement(activity, "button_back", 0.2578125f, SCREEN_ASPECT*1098f/1536f+(1f-SCREEN_ASPECT*4f/3f), SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.FLY_LEFT, cur_time);
		menus.addAll(new AnimatedElement[]{optioncanv, quit, sound, back});
		options_loaded = true;
		activity.getCanvas().setFocus(sound);
	}
	/**
	 * Each element is recycled after removal, so the panel needs a new loadOptions before it shows
	 * again; onDraw does that while paused.
	 */
	private void unloadOptions(){
		for(AnimatedElement ae : new AnimatedElement[]{optioncanv, quit, sound, back}){
			menus.remove(ae);
			ae.recycle();
		}
		options_loaded = false;
	}
	/**
	 * Pauses play and shows the level-up panel, owner picture, star and OK button. center is in
	 * screen units here, so each position divides it by SCREEN_HEIGHT again. onDraw writes the
	 * congratulation text and the level over the panel.
	 */
	public void loadLevelUp(float SCREEN_ASPECT, float SCREEN_WIDTH, float SCREEN_HEIGHT){
		activity.pause();
		float center = SCREEN_HEIGHT*(0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f);
		long cur_time = last_time;
		leveluppanel = new AnimatedElement(activity, "panel_levelup", 0.5f, (center/SCREEN_HEIGHT)+0.2063802f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupowner = new AnimatedElement(activity, "shop_and_owner", 0.5f, (center/SCREEN_HEIGHT)-0.140625f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupstar = new AnimatedElement(activity, "star", 0.5f, (center/SCREEN_HEIGHT)+0.22526042f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupok = new AnimatedElement(activity, "button_dialogueok", 0.5f, (center/SCREEN_HEIGHT)+0.36002603f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		menus.addAll(new AnimatedElement[]{levelupowner, leveluppanel, levelupstar, levelupok});
		leveluploaded = true;
	}
	/**
	 * Closes the level-up or victory panel and resumes play, then offers the hire dialogs for a
	 * newly gained deliverer and tutorial message 14 through the activity. All four elements are
	 * recycled, including the star that onVictory builds but leaves out of menus.
	 */
	public void unloadLevelUp(){
		activity.resume();
		this.leveluploaded = false;
		menus.removeAll(new AnimatedElement[]{levelupowner, leveluppanel, levelupstar, levelupok});
		levelupowner.recycle();
		leveluppanel.recycle();
		levelupstar.recycle();
		levelupok.recycle();
		deliveryInit();
		activity.checkMessage(14);
	}
	/**
	 * Starts the three-message hire chain when more deliverers are hired than the delivery_shown
	 * preference records (1 when unset), then stores the current count so the chain plays once per
	 * hire. Example: 4 deliverers with delivery_shown 3 open message (4−2)·3 = 6, and unloadDialog
	 * follows with 7 and 8.
	 */
	public void deliveryInit(){
		if(activity.getDeliverers()>activity.getSharedPref().getInt("delivery_shown", 1)){
			final float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
			final float SCREEN_WIDTH = background.getWidth();
			final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
			// dialog_seq 0 lets unloadDialog chain two more messages; clearing select_option stops
			// a press made before the dialog from acting on release.
			dialog_seq = 0;
			select_option = MenuOption.NONE;
			loadDialog(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, delivery_hired_speakers[((activity.getDeliverers()-2)*3)], C2MValues.DELIVERY_HIRED_MESSAGES[activity.getLanguage()][((activity.getDeliverers()-2)*3)]);
			activity.getPrefEditor().putInt("delivery_shown", activity.getDeliverers());
			activity.getPrefEditor().commit();
		}
	}
	/**
	 * Adds sprites for the newest deliverer, at index getDeliverers()−1, if its slot is still
	 * empty, then shows the level-up panel.
	 */
	public void onLevelUp(){
		float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
		final float SCREEN_WIDTH = background.getWidth();
		final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
		final float SCREEN_ASPECT = SCREEN_WIDTH/SCREEN_HEIGHT;
		int i = activity.getDeliverers()-1;
		if(delivery[i]==null){
			long cur_time = last_time;
			delivery[i] = new AnimatedElement(activity, MainActivity.delivery_icons[i], 0.70000005f, 0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f+SCREEN_ASPECT*-0.35f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
			deliverers[i] = new AnimatedDelivery(activity, MainActivity.delivery_pics[i], activity.getEmptyOrder(), activity.getFullOrder(), 0.1f+i*0.2f, map.getY(0)/SCREEN_HEIGHT - 0.2233073f*SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.BOUNCE, 0, i);
			aelist.add(deliverers[i]);
		}
		loadLevelUp(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT);
	}
	/**
	 * Reuses the level-up fields for a victory panel with owner picture and OK button; isvictory
	 * makes onDraw write the victory lines instead of the level.
	 */
	public void onVictory(){
		float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
		final float SCREEN_WIDTH = background.getWidth();
		final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
		final float SCREEN_ASPECT = SCREEN_WIDTH/SCREEN_HEIGHT;
		float center = SCREEN_HEIGHT*(0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f);
		activity.pause();
		long cur_time = last_time;
		leveluppanel = new AnimatedElement(activity, "panel_victory", 0.5f, (center/SCREEN_HEIGHT)+0.23828125f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupowner = new AnimatedElement(activity, "shop_and_owner", 0.5f, (center/SCREEN_HEIGHT)-0.140625f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupstar = new AnimatedElement(activity, "star", 0f, 0f, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		levelupok = new AnimatedElement(activity, "button_dialogueok", 0.5f, (center/SCREEN_HEIGHT)+0.421875f*SCREEN_ASPECT, SCREEN_WIDTH, SCREEN_HEIGHT, AnimatedElement.Animation.NONE, cur_time);
		menus.addAll(new AnimatedElement[]{levelupowner, leveluppanel, levelupok});
		leveluploaded = true;
		isvictory = true;
	}
	/**
	 * Shows tutorial message msg only once: returns false if the msg_<n> preference already
	 * records it, otherwise opens the dialog, records it and returns true. dialog_seq 2 stops
	 * unloadDialog from chaining a hire message afterwards.
	 */
	public boolean checkMessage(int msg){
		if(activity.getSharedPref().getBoolean("msg_"+msg, false)==true) return false;
		dialog_seq = 2;
		float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
		final float SCREEN_WIDTH = background.getWidth();
		final float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
		String res = "dialogue_ownerpatti";
		// The listed message numbers, and every number above 15, use the dialogue_chefluc
		// portrait; the rest keep dialogue_ownerpatti.
		if(msg==1||msg==3||msg==5||msg==8||msg==13||msg>15){
			res = "dialogue_chefluc";
		}
		loadDialog(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, res, C2MValues.TUTORIAL_DIALOG[activity.getLanguage()][msg]);
		activity.getPrefEditor().putBoolean("msg_"+msg, true);
		activity.getPrefEditor().commit();
		return true;
	}
	/**
	 * Draws one frame in layers: grass, roads, houses, lane dashes, crossings, base elements,
	 * order timers, routes, moving icons, overlays with their text, the kitchen badge, and the
	 * pause panel. It also syncs deliverer sprites with their delivery state, and keeps asking for
	 * frames while play runs or the pause panel is still flying in.
	 */
	public void onDraw(GraphicsContainer g){
		final long cur_time = activity.getTime();
		float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
		float SCREEN_WIDTH = background.getWidth();
		float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
		if(!loaded) loadResources(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT);
		activity.refresh(cur_time);
		g.setColor(0xff005500);
		g.fillRect(0, 0, activity.getCanvas().getRZWidth(), activity.getCanvas().getRZHeight());
		g.setColor(0xff414141);
		// w and h are the pixel distances between neighbouring house columns and rows; every road,
		// dash and timer size below is a fraction of them.
		float w = houses[0][1].getX(0)-houses[0][0].getX(0), h = (houses[1][0].getY(0)-houses[0][0].getY(0));
		float spacing = (0.12f), ddash = (0f);
		int delivery = activity.getDeliverers();
		// State 2 falls through to state 1 on purpose, so both clear the dark filter. Only state 2
		// restarts the bounce and offers tutorial message 12. States 0 and 3–5 darken a deliverer
		// only on leaving the bounce.
		for(int i = 0; i < delivery; i++){
			switch(activity.getDeliveryState(i)){
			case 2:
				if(deliverers[i].getAnimation() != AnimatedElement.Animation.BOUNCE){
					deliverers[i].animate(AnimatedElement.Animation.BOUNCE, cur_time);
				}
				checkMessage(12);
			case 1:
				deliverers[i].setFilter(null);
				break;
			case 0:
			case 3: case 4: case 5:
				if(deliverers[i].getAnimation() == AnimatedElement.Animation.BOUNCE){
					deliverers[i].setFilter(MenuView.filter_dark);
					deliverers[i].animate(AnimatedElement.Animation.NONE, cur_time);
				}
			}
		}
		// Six vertical roads for five columns (c runs to houses.length inclusive), each centered
		// half a spacing left of column c, 0.24 of a spacing wide, and reaching from above the top
		// row to below the bottom row.
		for(int c = 0; c <= houses.length; c++){
			g.fillRect((int)(houses[0][0].getX(0)+w*(c-0.5f-spacing)), (int)(houses[0][0].getY(0)-h*(0.5f-ddash+spacing)), (int)(w*(2*spacing)), (int)(houses[houses.length-1][0].getY(0)+h*(0.5f+ddash+spacing))-(int)(houses[0][0].getY(0)-h*(0.5f-ddash+spacing)));
		}
		// Six horizontal roads are laid out the same way, between and around the rows.
		for(int r = 0; r <= houses[0].length; r++){
			g.fillRect((int)(houses[0][0].getX(0)-w*(0.5f+spacing)), (int)(houses[0][0].getY(0)+h*(r-0.5f+ddash-spacing)),
					(int)(houses[0][houses[0].length-1].getX(0)+w*(0.5f+spacing))-(int)(houses[0][0].getX(0)-w*(0.5f+spacing)), (int)(h*(2*spacing)));
		}
		for(int r = 0; r < houses.length; r++){
			for(int c = 0; c < houses[r].length; c++){
				houses[r][c].render(g, cur_time);
			}
		}
		// Center-line dashes: vertical ones step 0.1166 of a row and are 0.0583 long, horizontal
		// ones step 0.1666 of a column and are DASH_SIZE long, so each line is about half dash and
		// half gap.
		g.setColor(0xff999900);
		float ldash = 0.005f;
		for(int c = 0; c <= houses.length; c++){
			for(float r = 0; r < houses.length; r+=0.116666615f){
				g.fillRect((int)(houses[0][0].getX(0)+w*(c-0.5f-ldash)), (int)(houses[0][0].getY(0)+h*(r-0.5f+ddash)), (int)(w*(2*ldash)), (int)(h*0.058333308f));
			}
		}
		for(int c = 0; c <= houses[0].length; c++){
			for(float r = 0; r < houses[0].length; r+=0.1666666f){
				g.fillRect((int)(houses[0][0].getX(0)+w*(r-0.5f)), (int)(houses[0][0].getY(0)+h*(c-0.5f+ddash-ldash)), (int)(w*DASH_SIZE), (int)(h*(2*ldash)));
			}
		}
		// Gray squares over all 36 crossings cover the dashes where roads meet.
		g.setColor(0xff414141);
		spacing = (0.12f);
		for(int c = 0; c <= houses.length; c++){
			for(int r = 0; r <= houses[0].length; r++){
				g.fillRect((int)(houses[0][0].getX(0)+w*(c-0.5f-spacing)), (int)(houses[0][0].getY(0)+h*(r-0.5f+ddash-spacing)), (int)(w*(2*spacing)), (int)(h*(2*spacing)));
			}
		}
		for(int i = 0; i < aelist.size(); i++){
			((AnimatedElement)aelist.get(i)).render(g, cur_time);
		}
		// Timers are drawn for orders still waiting at houses and for the undelivered orders each
		// deliverer carries; slot 1 is added only when it holds a different order than slot 0.
		drawlist.clear();
		drawlist.addAll(activity.getOrders());
		for(int i = 0; i < delivery; i++){
			if(activity.getDeliveryItem(i, 0)!=null){
				if(!activity.getDeliveryItem(i, 0).isDelivered()) drawlist.add(activity.getDeliveryItem(i, 0));
				if(activity.getDeliveryItem(i, 0)!=activity.getDeliveryItem(i, 1)){
					if(!activity.getDeliveryItem(i, 1).isDelivered()) drawlist.add(activity.getDeliveryItem(i, 1));
				}
			}
		}
		float slack;
		AnimatedElement aelm;
		// remaining time is drawn as a frame around the house, one side per quarter
		for(int i = 0; i < drawlist.size(); i++){
			aelm = houses[((AnimatedOrder)drawlist.get(i)).getRow()][((AnimatedOrder)drawlist.get(i)).getColumn()];
			// slack = 4 × remaining, clamped per side: 0–1 grows the top bar, 1–2 the right side,
			// 2–3 the bottom and above 3 the left. Example: slack 2.5 gives full top and right
			// bars, a bottom bar from the center to the right corner, and no left bar.
			slack = (4*((AnimatedOrder)drawlist.get(i)).getRemaining(cur_time));
			// A darkened house gets a dim timer, so the lit stops stand out while routing.
			if(aelm.getFilter()==filter_dark) g.setColor(0xff004044);
			else g.setColor(0xff00eeff);
			g.fillRect((int)(aelm.getX(0)-w*OUT_RADIUS), (int)(aelm.getY(0)-h*OUT_RADIUS), (int)(w*Math.min(1000, (int)(slack*1000f))/1000f*OUT_RADIUS*2), (int)(w*SPACING*2));
			g.fillRect((int)(aelm.getX(0)+w*0.325f), (int)(aelm.getY(0)-h*OUT_RADIUS), (int)(w*SPACING*2), (int)(h*(((Math.min(2000, Math.max(1000, (int)(slack*1000f)))/1000f)-1)*OUT_RADIUS*2)));
			g.fillRect((int)(aelm.getX(0)-w*(((Math.min(3000, Math.max(2000, (int)(slack*1000f)))/1000f)-2.5f)*OUT_RADIUS*2)), (int)(aelm.getY(0)+h*TIME_RADIUS-w*SPACING), (int)(w*(((Math.min(3000, Math.max(2000, (int)(slack*1000f)))/1000f)-2)*OUT_RADIUS*2)), (int)(w*SPACING*2));
			g.fillRect((int)(aelm.getX(0)-w*OUT_RADIUS), (int)(aelm.getY(0)-h*((Math.max(3000, (int)(slack*1000f))/1000f)-3.5f)*OUT_RADIUS*2), (int)(w*SPACING*2), (int)(h*((Math.max(3000, (int)(slack*1000f))/1000f)-3)*OUT_RADIUS*2));
		}
		// Each route gets its own color and an offset that grows with i, so overlapping routes
		// stay visible; translate is reset to the origin after each one.
		for(int i = 0; i < delivery; i++){
			switch(i){
			case 0:
				g.setColor(0xff0066cc); break;
			case 1:
				g.setColor(0xffbb0000); break;
			case 2:
				g.setColor(0xff00bb00); break;
			case 3:
				g.setColor(0xffbbbb00); break;
			case 4:
				g.setColor(0xffff00ff); break;
			}
			g.translate((int)(houses[0][0].getX(0)+w*0.02f*(i+2)), (int)(houses[0][0].getY(0)+h*(0.5f+(0.02f*(i+2)))));
			activity.getPath(i).render(g, w*0.04f, h*0.04f);
			g.translate(-g.getTranslateX(), -g.getTranslateY());
		}
		// Icons follow each deliverer's grid position. The −0.275 term equals 0.15·(y+0.5) − 0.35,
		// which puts the icon half a row below house row y, between rows y and y+1.
		for(int i = 0; i < delivery; i++){
			this.delivery[i].setX((0.1f)+(0.2f)*activity.getDeliveryX(i));
			this.delivery[i].setY(0.40185547f*(1f-((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f)+0.38484073f*((SCREEN_HEIGHT/SCREEN_WIDTH)-(4f/3f))*9f/4f+SCREEN_WIDTH/SCREEN_HEIGHT*(0.15f*activity.getDeliveryY(i)-0.275f));
			this.delivery[i].render(g, cur_time);
		}
		// Pausing on every frame keeps the game clock stopped for as long as an upgrade panel or
		// dialog stays open.
		if(upgradeloaded||dialogloaded) activity.pause();
		// While paused, the options pass below draws menus instead, using wall-clock time.
		if(options_loaded==false){
			for(int i = 0; i < menus.size(); i++){
				((AnimatedElement)menus.get(i)).render(g, cur_time);
			}
		}
		if(leveluploaded){
			if(isvictory){
				g.translate((int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()])/2), (int)(leveluppanel.getY(cur_time)+(-0x0.398000p0f*SCREEN_WIDTH)));
				activity.getBrady().renderString(g, 0xff007788, C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]);
				g.translate(-(int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()])/2), -(int)(leveluppanel.getY(cur_time)+(-0x0.398000p0f*SCREEN_WIDTH)));
				for(int i = 0; i < C2MValues.TEXT_VICTORY[activity.getLanguage()].length; i++){
					g.translate((int)((SCREEN_WIDTH/2)-activity.getKomika().measure(C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase())/2), (int)(leveluppanel.getY(cur_time)+(-181f+70f*i)/2048f*4f/3f*SCREEN_WIDTH));
					activity.getKomika().renderString(g, 0xff000000, C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase());
					g.translate(-(int)((SCREEN_WIDTH/2)-activity.getKomika().measure(C2MValues.TEXT_VICTORY[activity.getLanguage()][i].toUpperCase())/2), -(int)(leveluppanel.getY(cur_time)+(-181f+70f*i)/2048f*4f/3f*SCREEN_WIDTH));
				}
			} else{
				g.translate((int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()])/2), (int)(leveluppanel.getY(cur_time)+(-0.19270833f*SCREEN_WIDTH)));
				activity.getBrady().renderString(g, 0xff007788, C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()]);
				g.translate(-(int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_CONGRATULATIONS[activity.getLanguage()])/2), -(int)(leveluppanel.getY(cur_time)+(-0.19270833f*SCREEN_WIDTH)));
				g.translate((int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()])/2), (int)(leveluppanel.getY(cur_time)+(-0.10221354f*SCREEN_WIDTH)));
				activity.getBrady().renderString(g, 0xff000000, C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()]);
				g.translate(-(int)((SCREEN_WIDTH/2)-activity.getBrady().measure(C2MValues.TEXT_REACHED_LEVEL[activity.getLanguage()])/2), -(int)(leveluppanel.getY(cur_time)+(-0.10221354f*SCREEN_WIDTH)));
				g.translate((int)((SCREEN_WIDTH/2)-activity.getCartoon().measure(String.valueOf(activity.getLevel()))/2), (int)(leveluppanel.getY(cur_time)+(-0.022786459f*SCREEN_WIDTH)));
				activity.getCartoon().renderString(g, 0xff007788, String.valueOf(activity.getLevel()));
				g.translate(-(int)((SCREEN_WIDTH/2)-activity.getCartoon().measure(String.valueOf(activity.getLevel()))/2), -(int)(leveluppanel.getY(cur_time)+(-0.022786459f*SCREEN_WIDTH)));
			}
		} else if(dialogloaded){
			for(int i = 0; i < menus.size(); i++){
				((AnimatedElement)menus.get(i)).render(g, cur_time);
			}
			// The speaker name is chosen from the portrait resource and drawn above the text; up
			// to three lines from dialog_index follow at fixed steps below it.
			g.translate((int)(SCREEN_WIDTH*159f/1536f), (int)(bwood.getY(0)-0.71875f*SCREEN_WIDTH));
			if(dialog_res=="dialogue_ownerpatti"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][0]);
			} else if(dialog_res=="dialogue_chefluc"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][1]);
			} else if(dialog_res=="dialogue_elizabeth"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][2]);
			} else if(dialog_res=="dialogue_emily"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][3]);
			} else if(dialog_res=="dialogue_jacob"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][4]);
			} else if(dialog_res=="dialogue_josh"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][5]);
			} else if(dialog_res=="dialogue_nathan"){
				activity.getCartoon().renderString(g, 0xffffffff, C2MValues.CHARACTER_NAMES[activity.getLanguage()][6]);
			}
			g.translate(-(int)(SCREEN_WIDTH*159f/1536f), -(int)(bwood.getY(0)-0.71875f*SCREEN_WIDTH));
			g.translate((int)(SCREEN_WIDTH*195f/1536f), (int)(bwood.getY(0)-0.5807292f*SCREEN_WIDTH));
			activity.getKomika().renderString(g, 0xff000000, dialog_lines[dialog_index]);
			g.translate(-(int)(SCREEN_WIDTH*195f/1536f), -(int)(bwood.getY(0)-0.5807292f*SCREEN_WIDTH));
			if(dialog_lines.length>dialog_index+1){
				g.translate((int)(SCREEN_WIDTH*195f/1536f), (int)(bwood.getY(0)-0.52213544f*SCREEN_WIDTH));
				activity.getKomika().renderString(g, 0xff000000, dialog_lines[dialog_index+1]);
				g.translate(-(int)(SCREEN_WIDTH*195f/1536f), -(int)(bwood.getY(0)-0.52213544f*SCREEN_WIDTH));
			}
			if(dialog_lines.length>dialog_index+2){
				g.translate((int)(SCREEN_WIDTH*195f/1536f), (int)(bwood.getY(0)-0.46354166f*SCREEN_WIDTH));
				activity.getKomika().renderString(g, 0xff000000, dialog_lines[dialog_index+2]);
				g.translate(-(int)(SCREEN_WIDTH*195f/1536f), -(int)(bwood.getY(0)-0.46354166f*SCREEN_WIDTH));
			}
		} else if(upgradeloaded){
			// Upgrade panel text: title, the next vehicle name, the cost and the player's cash,
			// each centered on the picture at a fraction of its height. With no upgrades yet, the
			// title becomes the new-slot wording.
			String tname = C2MValues.VEHICLE_NAMES[activity.getLanguage()][activity.getDeliveryUpgrade()];
			String[] name = {
				C2MValues.TEXT_DELIVERY_SPEED[activity.getLanguage()],
				C2MValues.TEXT_UPTO_1[activity.getLanguage()]+tname+C2MValues.TEXT_UPTO_2[activity.getLanguage()],
				C2MValues.TEXT_UPGRADE_COST[activity.getLanguage()]+"  $"+upgrade_cost,
				C2MValues.TEXT_YOUR_CASH[activity.getLanguage()]+"   $"+activity.getMoney(),
			};
			if(activity.getDeliveryUpgrade()+1==1) name[0] = C2MValues.TEXT_SLOT_DELIVERY[activity.getLanguage()];
			float[] text_y = {-0.79f, -0.615f, 0.521f, 0.685f};
			for(int i = 0; i < 4; i++){
				g.translate((int)upimg.getX(0)-activity.getBrady().measure(name[i])/2,
						(int)(upimg.getY(0)+upimg.getHeight()*(text_y[i])));
				activity.getBrady().renderString(g, 0xff000000, name[i]);
				g.translate(-(int)upimg.getX(0)+activity.getBrady().measure(name[i])/2,
						-(int)(upimg.getY(0)+upimg.getHeight()*(text_y[i])));
			}
		}
		// Scans the five cooking lists; a warning outranks a ready dish, so at most one badge is
		// drawn at the kitchen button's corner.
		boolean ready = false, warn = false;
		for(int i = 0; i < 5; i++){
			for(int j = 0; j < activity.getCooking(i).length; j++){
				if(activity.getCooking(i)[j]!=null){
					if(activity.getCooking(i)[j].isReady(cur_time)){
						ready = true;
					}
					if(activity.getCooking(i)[j].isWarn(cur_time)){
						warn = true;
					}
				}
			}
		}
		if(warn){
			g.drawImage(warning, (int)(kitchen.getX(cur_time)+kitchen.getWidth()/2), (int)(map.getY(cur_time)-map.getHeight()/2), 10);
		} else if(ready){
			g.drawImage(exclamation, (int)(kitchen.getX(cur_time)+kitchen.getWidth()/2), (int)(map.getY(cur_time)-map.getHeight()/2), 10);
		}
		boolean animating = false;
		// The pause panel appears only when no other overlay is open. It is loaded on the first
		// paused frame and rendered with System.currentTimeMillis because the game clock is
		// stopped; render returning false means an element is still flying in.
		if(activity.isPaused()&&!upgradeloaded&&!dialogloaded&&!leveluploaded){
			final long render_instance = System.currentTimeMillis();
			if(!options_loaded) loadOptions(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, render_instance);
			AnimatedElement ae;
			for(int i = 0; i < menus.size(); i++){
				ae = ((AnimatedElement)menus.get(i));
				if(ae.render(g, render_instance)==false) animating = true;
			}
			g.translate((int)((optioncanv.getX(render_instance))-activity.getCartoon().measure(C2MValues.TEXT_PAUSED[activity.getLanguage()])/2), (int)(SCREEN_WIDTH*408f/1536f+SCREEN_HEIGHT*(1-SCREEN_WIDTH/SCREEN_HEIGHT*4f/3f)));
			activity.getCartoon().renderString(g, 0xff007788, C2MValues.TEXT_PAUSED[activity.getLanguage()]);
			g.translate(-(int)((optioncanv.getX(render_instance))-activity.getCartoon().measure(C2MValues.TEXT_PAUSED[activity.getLanguage()])/2), -(int)(SCREEN_WIDTH*408f/1536f+SCREEN_HEIGHT*(1-SCREEN_WIDTH/SCREEN_HEIGHT*4f/3f)));
		}
		// Frames keep coming while play runs; once paused, they stop when the fly-in ends.
		if(!activity.isPaused()||animating){
			activity.invalidate();
		}
		this.last_time = cur_time;
	}
	/**
	 * Handles a touch in normalized coordinates, the pixel position divided by canvas size. A
	 * press selects at most one control, checked from the top overlay down, darkens it and plays a
	 * sound; dragging off the control cancels; a release runs the selection and clears it. Release
	 * returns false and every other action returns true.
	 */
	public boolean onTouchEvent(MotionEvent e){
		final int action = e.getAction();
		activity.invalidate();
		if(!loaded) return false;
		switch(action){
		case 2: // press: remember the touched control
			// Each open overlay captures the press, so nothing under it can be selected.
			if(leveluploaded){
				if(levelupok.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.LEVELUP_OK;
					levelupok.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
				}
				return true;
			} else if(dialogloaded){
				if(dialog_btn.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.DIALOG;
					dialog_btn.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
				}
				return true;
			} else if(upgradeloaded){
				if(upback.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.UP_BACK;
					upback.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
				} else if(upupgrade.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.UP_UPGRADE;
					upupgrade.setFilter(MenuView.filter_dark);
					activity.playSound("confirm_upgrade");
				}
				return true;
			} else{
				// The pause button is checked before the paused test, so it also responds while
				// the options are open.
				if(pause.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.PAUSE;
					pause.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
					return true;
				} else if(activity.isPaused()){
					if(options_loaded){
						if(quit.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
							select_option = MenuOption.QUIT;
							quit.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						} else if(sound.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
							select_option = MenuOption.SOUND;
							sound.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						} else if(back.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
							select_option = MenuOption.BACK;
							back.setFilter(MenuView.filter_dark);
							activity.playSound("standard_click");
						}
					}
					return true;
				}
				if(kitchen.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.KITCHEN;
					kitchen.setFilter(MenuView.filter_dark);
					activity.playSound("standard_click");
				} else{
					if(appplus!=null&&appplus.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
						select_option = MenuOption.PLUS;
						appplus.setFilter(MenuView.filter_dark);
						activity.playSound("standard_click");
						return true;
					}
					// Only deliverers in state 1 or 2 can be picked; the scan stops at the first
					// unhired slot.
					int i = 0;
					for(int j = 0; j < deliverers.length; j++){
						if(deliverers[j]==null) break;
						if(deliverers[j].inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
							if(activity.getDeliveryState(i)==2||activity.getDeliveryState(i)==1){
								select_option = MenuOption.DELIVERY;
								deliverers[j].setFilter(MenuView.filter_dark);
								select_delivery = i;
								activity.playSound("standard_click");
								return true;
							}
						}
						i++;
					}
					// While routing, only lit houses accept a press.
					if(on_delivery!=-1){
						for(int r = 0; r < houses.length; r++){
							for(int c = 0; c < houses[r].length; c++){
								if(houses[r][c].inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())&&houses[r][c].getFilter()==filter_light){
									select_option = MenuOption.HOUSE;
									houses[r][c].setFilter(filter_dark);
									select_housej = c;
									select_housei = r;
									activity.playSound("standard_click");
									return true;
								}
							}
						}
					}
				}
			}
			return true;
		case 3: // drag: drop the selection once the pointer leaves the control
			switch(select_option){
			case MenuOption.KITCHEN:
				if(!kitchen.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					kitchen.setFilter(null);
				}
				break;
			case MenuOption.DELIVERY:
				// The empty statement keeps the selection while the pointer stays on the
				// deliverer.
				if(deliverers[select_delivery].inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight()));
				else{
					select_option = MenuOption.NONE;
					deliverers[select_delivery].setFilter(null);
					select_delivery = -1;
				}
				break;
			case MenuOption.UP_BACK:
				if(!upback.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					upback.setFilter(null);
				}
				break;
			case MenuOption.UP_UPGRADE:
				if(!upupgrade.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					upupgrade.setFilter(null);
				}
				break;
			// A house dragged off goes back to lit, not plain, because it is still a valid stop.
			case MenuOption.HOUSE:
				if(!houses[select_housei][select_housej].inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					houses[select_housei][select_housej].setFilter(filter_light);
					select_housej = -1;
					select_housei = -1;
				}
				break;
			case MenuOption.PLUS:
				if(!appplus.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					appplus.setFilter(null);
				}
				break;
			case MenuOption.PAUSE:
				if(!pause.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					pause.setFilter(null);
				}
				break;
			case MenuOption.DIALOG:
				if(!dialog_btn.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					dialog_btn.setFilter(null);
				}
				break;
			case MenuOption.QUIT:
				if(!quit.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					quit.setFilter(null);
				}
				break;
			case MenuOption.SOUND:
				if(!sound.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					sound.setFilter(null);
				}
				break;
			case MenuOption.BACK:
				if(!back.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					back.setFilter(null);
				}
				break;
			case MenuOption.LEVELUP_OK:
				if(!levelupok.inRange((float)e.getX()/(float)activity.getCanvas().getRZWidth(), (float)e.getY()/(float)activity.getCanvas().getRZHeight())){
					select_option = MenuOption.NONE;
					levelupok.setFilter(null);
				}
				break;
			}
			return true;
		case 1: // release: run the selected control
			switch(select_option){
			case MenuOption.KITCHEN:
				// With an overlay open, a pressed map control only clears its filter and does not
				// act.
				if(leveluploaded||upgradeloaded||dialogloaded){
					kitchen.setFilter(null);
				} else{
					activity.openKitchen();
				}
				break;
			case MenuOption.DELIVERY:
				deliverers[select_delivery].setFilter(null);
				// Pressing the deliverer already being routed cancels routing and clears every
				// house filter.
				if(leveluploaded||upgradeloaded||dialogloaded);
				else if(select_delivery==on_delivery){
					on_delivery = -1;
					select_delivery = -1;
					for(int r = 0; r < houses.length; r++){
						for(int c = 0; c < houses.length; c++){
							houses[r][c].setFilter(null);
						}
					}
				} else{
					// Otherwise the houses of its one or two orders are lit, the rest darkened,
					// and focus moves to a lit one, with no first stop chosen yet. Item 0 must be
					// present here, while item 1 may be null.
					for(int r = 0; r < houses.length; r++){
						for(int c = 0; c < houses[r].length; c++){
							boolean o = false;
							if(activity.getDeliveryItem(select_delivery, 0).getRow()==r&&activity.getDeliveryItem(select_delivery, 0).getColumn()==c){
								o = true;
							} else if(activity.getDeliveryItem(select_delivery, 1)!=null){
								if(activity.getDeliveryItem(select_delivery, 1).getRow()==r&&activity.getDeliveryItem(select_delivery, 1).getColumn()==c){
									o = true;
								}
							}
							if(o){
								houses[r][c].setFilter(filter_light);
								activity.getCanvas().setFocus(houses[r][c]);
							} else{
								houses[r][c].setFilter(filter_dark);
							}
						}
					}
					on_delivery = select_delivery;
					select_delivery = -1;
					dest_housej = -1;
					dest_housei = -1;
				}
				break;
			// Resuming drops the options panel; pausing builds it with wall-clock time for its
			// fly-in.
			case MenuOption.PAUSE:
				pause.setFilter(null);
				if(leveluploaded||upgradeloaded||dialogloaded);
				else{
					activity.togglePause();
					if(!activity.isPaused()){
						unloadOptions();
						break;
					}
					float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
					float SCREEN_WIDTH = background.getWidth();
					float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
					loadOptions(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, System.currentTimeMillis());
				}
				break;
			// Two-stop flow: with two different orders bound for different houses and no first
			// stop yet, the picked house becomes the first stop, is darkened, and focus jumps to
			// the other lit house. If it holds item 1, swapDeliveryOrder puts that order first.
			// Otherwise, with one order, both at one house, or on the second pick, the deliverer
			// is sent out and routing resets.
			case MenuOption.HOUSE:
				if(leveluploaded||upgradeloaded||dialogloaded);
				else if(activity.getDeliveryItem(on_delivery, 1)!=activity.getDeliveryItem(on_delivery, 0)&&dest_housei==-1&&!activity.getDeliveryItem(on_delivery, 1).sameHouse(activity.getDeliveryItem(on_delivery, 0))){
					dest_housej = select_housej;
					dest_housei = select_housei;
					select_housej = -1;
					select_housei = -1;
					houses[dest_housei][dest_housej].setFilter(filter_dark);
					activity.getCanvas().setFocus(traverse(houses[dest_housei][dest_housej], Canvas.RIGHT));
					if(activity.getDeliveryItem(on_delivery, 1).getRow()==dest_housei&&activity.getDeliveryItem(on_delivery, 1).getColumn()==dest_housej){
						activity.swapDeliveryOrder(on_delivery);
					}
				} else{
					for(int r = 0; r < houses.length; r++){
						for(int c = 0; c < houses.length; c++){
							houses[r][c].setFilter(null);
						}
					}
					activity.sendOut(on_delivery);
					activity.getCanvas().setFocus(kitchen);
					select_housej = -1;
					select_housei = -1;
					dest_housej = -1;
					dest_housei = -1;
					on_delivery = -1;
				}
				break;
			// Opens the upgrade panel for the current tier, with the cost taken from the same
			// level/cost table as in loadResources.
			case MenuOption.PLUS:
				appplus.setFilter(null);
				if(leveluploaded||upgradeloaded||dialogloaded);
				else{
					float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
					float SCREEN_WIDTH = background.getWidth();
					float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
					loadUpgrade(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, MainActivity.deliveryups[activity.getDeliveryUpgrade()], C2MValues.DELIVERY_UPGRADES[(activity.getDeliveryUpgrade()*2)+1]);
				}
				break;
			case MenuOption.UP_BACK:
				unloadUpgrade();
				activity.resume();
				activity.getCanvas().setFocus(kitchen);
				break;
			// After upgrading, the plus button is dropped, and only loadResources creates another.
			// dialog_seq 3 stops a hire chain, and the message index is the new upgrade count
			// minus one, so the first upgrade reads entry 0.
			case MenuOption.UP_UPGRADE:
				activity.upgradeDelivery();
				menus.remove(appplus);
				this.appplus = null;
				float scale = (float)activity.getCanvas().getRZWidth()/(float)background.getWidth();
				float SCREEN_WIDTH = background.getWidth();
				float SCREEN_HEIGHT = (float)activity.getCanvas().getRZHeight()/scale;
				unloadUpgrade();
				dialog_seq = 3;
				loadDialog(SCREEN_WIDTH/SCREEN_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT, delivery_upgrade_speakers[activity.getDeliveryUpgrade()-1], C2MValues.DELIVERY_UPGRADE_MESSAGES[activity.getLanguage()][activity.getDeliveryUpgrade()-1]);
				break;
			// Advances one page of three lines. Example: a 7-line dialog shows pages starting at
			// 0, 3 and 6, the button turns to ok on the third, and the next press closes the
			// dialog.
			case MenuOption.DIALOG:
				dialog_index+=3;
				if(dialog_lines.length>dialog_index){
					if(dialog_lines.length>dialog_index+3);
					else{
						dialog_btn.setPNG("button_dialogueok");
					}
					dialog_btn.setFilter(null);
				} else{
					unloadDialog();
				}
				break;
			case MenuOption.QUIT:
				activity.loadAll();
				activity.openMainMenu();
				break;
			// Sound and music are each flipped from their own stored value; the toggle image and
			// the music player follow sound_on only.
			case MenuOption.SOUND:
				activity.getPrefEditor().putBoolean("sound_on", !activity.getSharedPref().getBoolean("sound_on", true));
				activity.getPrefEditor().putBoolean("music_on", !activity.getSharedPref().getBoolean("music_on", true));
				activity.getPrefEditor().commit();
				if(activity.getSharedPref().getBoolean("sound_on", true)){
					sound.setPNG("toggleon_sound");
					activity.getMusic().startMusic();
				} else{
					sound.setPNG("toggleoff_sound");
					activity.getMusic().stopMusic();
				}
				sound.setFilter(null);
				break;
			case MenuOption.BACK:
				unloadOptions();
				activity.resume();
				break;
			case MenuOption.LEVELUP_OK:
				unloadLevelUp();
				break;
			}
			// Cleared after every release, including one with nothing selected.
			select_option = MenuOption.NONE;
			return false;
		default:
			return true;
		}
	}
}
