/*
 * Runs a pizzeria game as a MIDlet: it owns the repaint thread, the screen state machine
 * (splashes, language, sound, menu, kitchen, map) and the game economy saved through
 * SharedPreferences. init starts the thread and the first splash, and each screen calls back an
 * onXComplete method to move to the next one. loadAll must run, from onLanguageComplete or
 * resetAll, before refresh or the upgrade methods, because it allocates the cooking, delivery and
 * item arrays they index. refresh, called with a game time from getTime, creates orders, polls
 * cooking slots and moves delivery vehicles; getTime leaves out paused time. Money, points, level,
 * slots and upgrades are written through pref_editor and committed as they change.
 */
package com.calnozo.pizza.main;

import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.animated.CookItem;
import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.sounds.MenuMusic;
import com.calnozo.pizza.utils.BMPFont;
import com.calnozo.pizza.utils.List;
import com.calnozo.pizza.utils.Path;
import com.calnozo.pizza.utils.SharedPreferences;
import com.calnozo.pizza.views.KitchenView;
import com.calnozo.pizza.views.LanguageView;
import com.calnozo.pizza.views.MapView;
import com.calnozo.pizza.views.MenuView;
import com.calnozo.pizza.views.SoundView;
import com.calnozo.pizza.views.SplashC2MView;
import com.calnozo.pizza.views.SplashRocktasticView;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Implements Runnable so this object is the body of the repaint thread, which init starts and
 * startApp starts again after a minimize.
 */
public class MainActivity extends MIDlet implements Runnable
{
	//Base level table properties
    public static final float DOOR_OFFSET = 0.3f;
    /**
     * Grid row and column of the pizzeria; vehicles park at row PIZZERIA_ROW minus DOOR_OFFSET
     * (3.7) in column PIZZERIA_COL and leave through the road on row 4.
     */
    public static final int PIZZERIA_ROW = 4;
    public static final int PIZZERIA_COL = 2;
    /**
     * Multiplier from grid units to the units of the Path built by setPath, so column 2 becomes 50
     * and row 4 becomes 100.
     */
    public static final int PATH_SCALE = 25;
    /**
     * Highest level; addPoints stops levelling here and checks the victory threshold instead.
     */
    public static final int MAX_LEVEL = 45;

    /**
     * Integer screen ids kept in state; run, onBackPressed and the open methods switch on them.
     */
    public class State
    {
        public static final int OPENING = 1;
        public static final int MENU = 2;
        public static final int KITCHEN = 3;
        public static final int MAP = 4;
        /**
         * Ends the loop in run, which then kills the music and calls notifyDestroyed.
         */
        public static final int EXITING = 5;
        public static final int SPLASH_1 = 6;
        public static final int SPLASH_2 = 7;
        public static final int SOUND = 8;
        public static final int LANGUAGE = 9;
    }

    /**
     * Per-appliance tables rebuilt by setAvailableSlots for the current level; appliances 0 and 1
     * both take item category 0, and appliances 2 to 4 take categories 1 to 3. appitems holds each
     * item name with spaces removed and a _slice suffix.
     */
    public static String[][] appitems;
    /**
     * Same item names as appitems without the suffix.
     */
    public static String[][] cookitems;
    /**
     * Localized display names, picked by the current language.
     */
    public static String[][] cooknames;
    /**
     * Prices interpolated per item index in setAvailableSlots.
     */
    public static int[][] cookprices;


    /**
     * Indexed by appliance 0 to 4; the first two entries match because appliances 0 and 1 are both
     * ovens.
     */
    public static final String[] appcanv = {
            "order_build_canvas_pizza", "order_build_canvas_pizza",
            "order_build_canvas_beverage", "order_build_canvas_salad",
            "order_build_canvas_dessert"
    };

    /**
     * Image names indexed [appliance][upgrade level 0 to 2]; rows 0 and 1 share the oven art.
     */
    public static final String[][] appimgs = {
            {"oven_lvl1", "oven_lvl2", "oven_lvl3"},
            {"oven_lvl1", "oven_lvl2", "oven_lvl3"},
            {"sodamachine_lvl1", "sodamachine_lvl2", "sodamachine_lvl3"},
            {"saladbar_lvl1", "saladbar_lvl2", "saladbar_lvl3"},
            {"dessert_lvl1", "dessert_lvl2", "dessert_lvl3"}
    };

    /**
     * Upgrade screen image names with the same [appliance][level] layout as appimgs.
     */
    public static final String[][] appups = {
            {"upgradeview_oven_level1", "upgradeview_oven_level2", "upgradeview_oven_level3"},
            {"upgradeview_oven_level1", "upgradeview_oven_level2", "upgradeview_oven_level3"},
            {"upgradeview_sodamachine_level1", "upgradeview_sodamachine_level2", "upgradeview_sodamachine_level3"},
            {"upgradeview_saladbar_level1", "upgradeview_saladbar_level2", "upgradeview_saladbar_level3"},
            {"upgradeview_dessert_level1", "upgradeview_dessert_level2", "upgradeview_dessert_level3"}
    };

    /**
     * One portrait per delivery vehicle, with the same index as delivery_state.
     */
    public static final String[] delivery_pics = {
            "deliveryportrait1_jacob", "deliveryportrait2_emily", "deliveryportrait3_josh",
            "deliveryportrait4_elizabeth", "deliveryportrait5_nathan"
    };

    /**
     * One map icon per delivery vehicle, with the same index as delivery_state.
     */
    public static final String[] delivery_icons = {
            "deliveryicon1_jacob", "deliveryicon2_emily", "deliveryicon3_josh",
            "deliveryicon4_elizabeth", "deliveryicon5_nathan"
    };

    public static final String[] deliveryups = {
            "vehicle_level2", "vehicle_level3", "vehicle_level4", "vehicle_level5"
    };

    /**
     * Screen objects; the open methods destroy and null the one being left before creating the
     * next.
     */
    private MenuView menu;
    private KitchenView kitchen;
    private MapView map;

    private SplashC2MView splashone; //Splash screen 1, C2M logo
    private SplashRocktasticView splashtwo; //Splash screen 2, custom R
    private SoundView soundview; //Sound option screen
    /**
     * Set to null by pauseApp and created again by run once a menu, kitchen or map screen is
     * showing.
     */
    private MenuMusic music;
    /**
     * One of the State ids; decides which screen gets callbacks and which branch run, checkMessage
     * and the open methods take.
     */
    private int state;

    /**
     * Pending customer orders added by addOrder; refresh stops adding once the size reaches
     * MAX_ORDERS_BY_LEVEL for the level.
     */
    private List orders;
    /**
     * Grid position of each of the five vehicles. Whole x values are column centres and x.5 values
     * are the vertical roads between columns; whole y values are the horizontal roads, and a y
     * just below a whole row, such as 3.7, is a door stop.
     */
    private float[] delivery_x;
    private float[] delivery_y;

    /**
     * A value of -1 marks a locked vehicle; setAvailableSlots opens it once the level reaches its
     * DELIVERY_SLOTS entry.
     */
    private int[] delivery_state; //0 if open, 1 if loaded, 2 if packed, 3 if delivering, 4 if delivering rear, 5 if returning to base
    /**
     * With a single order loaded, both slots hold the same object; refresh and setPath compare the
     * two by reference to detect a second stop.
     */
    private AnimatedOrder[][] delivery_items; //Up to two items per driver
    /**
     * Indexes delivery_hspeed and delivery_vspeed, so a new level takes effect on the next
     * refresh.
     */
    private int delivery_upgrade; //Delivery vehicle upgrade level
    /**
     * Wall-clock origin of game time; resume and getTime move it forward to drop paused time and
     * long stalls.
     */
    private long start_time; //game loop
    /**
     * Wall-clock moment of the last pause; getTime returns pause_time minus start_time while
     * paused.
     */
    private long pause_time; //game loop

    private SharedPreferences shared_pref;
    private SharedPreferences.Editor pref_editor;

    private boolean paused = false;

    /**
     * Entries 0 and 1 split the saved oven slot count between the two ovens.
     */
    private int[] appslots; //How many items can be prepared at once?
    private int[] appupgrades; //What is the current upgrade level for each appliance?
    /**
     * Three slots per appliance; refresh only polls the first appslots[i] of them.
     */
    private CookItem[][] cooklist; //The actual items being prepared
    private BMPFont brady;
    private BMPFont cartoon;

    /**
     * refresh multiplies vehicle speeds by the gap between the new time and this value, then
     * stores the new time here.
     */
    private long refresh_time; //Time of the last refresh
    private Path[] deliver_paths; //Dynamic delivery paths
    private int level; //Current level
    private int money;
    private int points;
    /**
     * Loaded in splashTaskOne; stays null if the image fails to load.
     */
    private Image emptyorderbmp;
    private Image fullorderbmp;
    /**
     * Set by registerDimensions; addOrder uses the height to width ratio to place new orders.
     */
    private float width;
    private float height;
    /**
     * Grid cells per millisecond, one entry per delivery upgrade level, filled by
     * setAvailableSlots.
     */
    private float[] delivery_hspeed; //Car speed per millisecond
    private float[] delivery_vspeed; //Car speed per millisecond

    /**
     * Last value getTime returned, used to limit the step between calls.
     */
    private long last_time=0;

    private MainCanvas canvas;
    private Thread thread;

    /**
     * Earliest wall-clock time of the next repaint; run sleeps until it is within 30 ms, and
     * invalidate pulls it to now.
     */
    private long invalidate_time;
    private boolean started = false;
    /**
     * Set by pauseApp; run returns at once while it is set, and startApp clears it and starts a
     * new thread.
     */
    private boolean isminimized = false;
    private LanguageView languageview;
    /**
     * Values 2 to 4 are also mapped by getLanguageCode and getBMGLang.
     */
    private int language = 0; //0 is english, 1 is french
    /**
     * Kitchen and map bar images, loaded in openKitchen when leaving the menu and set to null in
     * openMainMenu.
     */
    public Image topbar;
    public Image pausebutton;
    public Image wood;
    public Image mapbutton;
    public Image kitchenbutton;

    private boolean hidden = false; //Is the view currently hidden?
    /**
     * run increments this at the start of each thread, so an older thread sees a mismatch and
     * stops after its current pass.
     */
    private int currthread = 0; //Current gameloop thread

    /**
     * The first call builds everything through init; a later call after pauseApp starts the loop
     * again on a new thread, and any other call does nothing.
     */
    protected void startApp() throws MIDletStateChangeException
    {
        if(!started)
        {
            started = true;
            init();
        } else if(isminimized)
        {
            isminimized = false;
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Called once from startApp. The canvas is created and shown before the thread starts, because
     * run calls repaint and isShown on it every pass.
     */
    private void init()
    {
        // Sets the first repaint for now, so the loop paints without waiting.
        invalidate_time = System.currentTimeMillis();

        thread = new Thread(this);
        Display display = Display.getDisplay(this);

        canvas = new MainCanvas(this);

        display.setCurrent(canvas);
        canvas.setFullScreenMode(true);
        shared_pref = new SharedPreferences();
        pref_editor = shared_pref.edit();
        splashone = new SplashC2MView(this);
        // Set before the thread starts, so the first pass already paints the first splash.
        state = State.SPLASH_1;
        thread.start();
    }

    public void splashTaskOne() //Loads Brady font and order slot images
    {
        // Runs during the first splash; if either image fails to load the exception is swallowed
        // and the order images stay null.
        brady = new BMPFont("brady", "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ:/+-x$'!.?()c@,ÁÂÀÄÃªÇÉÊÈÍ¡¿ÑÓÔÖÕºÚÛÜ");
        try
        {
            this.emptyorderbmp = Image.createImage("/portrait_pizzaslot_empty.png");
            this.fullorderbmp = Image.createImage("/portrait_pizzaslot_full.png");
        }catch(Exception e){}
    }

    /**
     * Loads the second font and sets start_time, so game time from getTime counts from this point.
     */
    public void splashTaskTwo()
    {
        cartoon = new BMPFont("cartoon", "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ,$ÁÂÀÄÃªÇÉÊÈÍ¿ÑÓÔÖÕºÚÛÜ");

        start_time = System.currentTimeMillis();
    }

    /**
     * Each onXComplete destroys the current screen before creating the next, moving SPLASH_1 to
     * SPLASH_2, LANGUAGE, SOUND, OPENING and then MENU.
     */
    public void onSplashOneComplete()
    {
        splashone.destroy();
        splashtwo = new SplashRocktasticView(this);
        state = State.SPLASH_2;
    }

    public void onSplashTwoComplete()
    {
        splashtwo.destroy();
        state = State.LANGUAGE;
        languageview = new LanguageView(this);
    }

    /**
     * Runs when the language screen finishes. The saved language is read before loadAll, because
     * loadAll builds apptitles with getLanguageCode and setAvailableSlots builds cooknames with
     * getLanguage.
     */
    public void onLanguageComplete()
    {
        languageview.destroy();
        soundview = new SoundView(this);
        state = State.SOUND;
        this.language = this.getSharedPref().getInt("language", 0);
        // Loads the game while the sound screen is up; loadAll also leaves game time paused.
        loadAll();
    }

    public void onSoundComplete() //Step through next loading process
    {
        soundview.destroy();
        // openMainMenu reads OPENING to tell MenuView this is the first opening.
        state = State.OPENING;
        music = new MenuMusic(this, 50, 50);
        music.startMusic();
        openMainMenu();
    }

    public SplashC2MView getSplashOne()
    {
        return this.splashone;
    }

    public SplashRocktasticView getSplashTwo()
    {
        return this.splashtwo;
    }

    public SoundView getSoundView()
    {
        return this.soundview;
    }

    public LanguageView getLanguageView()
    {
        return this.languageview;
    }

    /**
     * Writes the new-game defaults to preferences, commits them once, then rebuilds in-memory
     * state through loadAll. A new game starts at level 1 with no money or points, one oven slot,
     * one drink slot, no salad or dessert slots and no upgrades.
     */
    public void resetAll()
    {
        // app_page keys cover appliances 0 to 4, while the upgrade_shown and index_shown keys
        // below use 1 to 4.
        for(int i=0; i<5; i++)
            this.getPrefEditor().putInt("app_page"+i, 0);

        for(int i=1; i<5; i++)
        {
            this.getPrefEditor().putBoolean("upgrade_shown_A"+i+"_U1", false);
            this.getPrefEditor().putBoolean("upgrade_shown_A"+i+"_U2", false);
            this.getPrefEditor().putBoolean("upgrade_shown_A"+i+"_S2", false);
            this.getPrefEditor().putBoolean("upgrade_shown_A"+i+"_S3", false);
            this.getPrefEditor().putBoolean("upgrade_shown_D_U"+i, false);
            this.getPrefEditor().putInt("index_shown_A" + i, 4);
        }

        // Clears the message flags msg_1 to msg_20.
        for(int i=1; i<=20; i++)
            this.getPrefEditor().putBoolean("msg_"+i, false);
        this.getPrefEditor().putBoolean("upgrade_shown_A1_S4", false);
        this.getPrefEditor().putBoolean("upgrade_shown_A1_S5", false);
        this.getPrefEditor().putBoolean("upgrade_shown_A1_S6", false);
        this.getPrefEditor().putBoolean("salad_shown", false);
        this.getPrefEditor().putBoolean("dessert_shown", false);

        this.getPrefEditor().putLong("elapsed", 0);
        this.getPrefEditor().putInt("orders", 0);
        this.getPrefEditor().putLong("order_time", 0);

        this.getPrefEditor().putInt("level", 1);
        this.getPrefEditor().putInt("money", 0);
        this.getPrefEditor().putInt("points", 0);

        this.getPrefEditor().putInt("upgrade_oven", 0);
        this.getPrefEditor().putInt("upgrade_dessert", 0);
        this.getPrefEditor().putInt("upgrade_drink", 0);
        this.getPrefEditor().putInt("upgrade_salad", 0);

        this.getPrefEditor().putInt("slots_oven", 1);
        this.getPrefEditor().putInt("slots_dessert", 0);
        this.getPrefEditor().putInt("slots_drink", 1);
        this.getPrefEditor().putInt("slots_salad", 0);

        this.getPrefEditor().putInt("delivery_upgrade", 0);
        this.getPrefEditor().putInt("delivery_shown", 1);

        this.getPrefEditor().putBoolean("victory_shown", false);

        // A single commit covers every put above; loadAll then reads the values back through
        // shared_pref.
        this.getPrefEditor().commit();

        this.loadAll();
    }

    /**
     * Rebuilds all in-memory game state from preferences: level, money, points, an empty order
     * list, appliance upgrades, empty cooking slots, and delivery vehicles parked at the pizzeria
     * with empty paths. The arrays here are allocated before setAvailableSlots, which fills the
     * item tables and writes delivery_state and the speed arrays. Game time is left paused;
     * openKitchen resumes it.
     */
    public void loadAll()
    {
        //Set level, money, points
        this.level = shared_pref.getInt("level", 1);
        this.money = shared_pref.getInt("money", 0);
        this.points = shared_pref.getInt("points", 0);
        // Pending orders are not read from preferences, so a reload starts with none.
        this.orders = new List();

        this.delivery_hspeed = new float[5];
        this.delivery_vspeed = new float[5];

        appitems = new String[5][];
        cookitems = new String[5][];
        cooknames = new String[5][];
        cookprices = new int[5][];

        //Mandatory pause for initialization

        pref_editor.putLong("order_time", getTime()+3000);
        // Freezes getTime at this moment; the game stays paused until resume runs, as openKitchen
        // does.
        this.pause();

        // Entries 0 and 1 both read upgrade_oven, so the two ovens share one level;
        // upgradeAppliance raises both together.
        appupgrades = new int[]
            {
                //Appliance levels
                this.shared_pref.getInt("upgrade_oven", 0),
                this.shared_pref.getInt("upgrade_oven", 0),
                this.shared_pref.getInt("upgrade_drink", 0),
                this.shared_pref.getInt("upgrade_salad", 0),
                this.shared_pref.getInt("upgrade_dessert", 0)
            };

        cooklist = new CookItem[5][];
        for(int i=0; i<cooklist.length; i++)
            cooklist[i] = new CookItem[3]; //3 slots available max

        // Only vehicle 0 starts open; setAvailableSlots opens the others as the level allows.
        delivery_state = new int[] {0,-1,-1,-1,-1};

        //Set appliance slots
        this.setAvailableSlots();

        //Set delivery upgrade level
        delivery_upgrade = shared_pref.getInt("delivery_upgrade", 0);

        // Every vehicle starts parked at PIZZERIA_COL, row 3.7, which is PIZZERIA_ROW minus
        // DOOR_OFFSET, inside the pizzeria.
        delivery_x = new float[] {2,2,2,2,2};
        delivery_y = new float[] {3.7f,3.7f,3.7f,3.7f,3.7f};

        // Both slots null means the vehicle carries nothing.
        this.delivery_items = new AnimatedOrder[5][2];

        // Each path starts empty and is filled by setPath only while the map is showing.
        this.deliver_paths = new Path[5];
        for(int i=0; i<deliver_paths.length; i++)
            deliver_paths[i] = new Path();

        // Resource names prefixed with the language folder, so French gives
        // fr/menutitle_pizzaoven; both oven entries share one title.
        this.apptitles = new String[] {
                this.getLanguageCode()+"menutitle_pizzaoven", this.getLanguageCode()+"menutitle_pizzaoven",
                this.getLanguageCode()+"menutitle_beveragestation", this.getLanguageCode()+"menutitle_saladbar",
                this.getLanguageCode()+"menutitle_desserttable"
            };

        // Starts the movement clock from the current game time, so the first refresh does not move
        // vehicles by a large gap.
        this.refresh_time = this.getTime(); //For refreshing purposes
    }

    public String[] apptitles;

    /**
     * Loop body of the repaint thread. Each pass sleeps in steps of at most 50 ms until
     * invalidate_time is within 30 ms, sets the next repaint 100 ms ahead, repaints, and pauses
     * with the music stopped while the canvas is hidden. Only the current thread, when leaving,
     * kills the music and calls notifyDestroyed.
     */
    public void run()
    {
        // Starting a new thread retires the old one, which sees mythread differ from currthread
        // and stops.
        currthread++;
        int mythread=currthread;

        while(state != State.EXITING && mythread == currthread)
        {
            try
            {
                while(true)
                {
                    if(isminimized)
                        return;

                    // Example: a repaint due in 120 ms sleeps 50 and checks again; one due in 25
                    // ms breaks out and paints at once.
                    long diff = invalidate_time - System.currentTimeMillis();
                    if(diff > 30)
                    {
                        Thread.sleep(Math.min(50, diff));
                    } else
                    {
                        break;
                    }
                }
            }catch(Exception e){}
            // Default spacing of 100 ms between repaints; invalidate or postInvalidateDelayed can
            // move it afterwards.
            invalidate_time = System.currentTimeMillis() + 100;

            // Checked again after the sleep, since state or the thread id may have changed
            // meanwhile.
            if(state == State.EXITING || mythread != currthread) break;

            canvas.repaint();

            // A hidden canvas pauses game time, so play does not run on while another display is
            // in front.
            if(!canvas.isShown() && mythread == currthread)
            {
                pause();
                if(music != null) music.stopMusic();
            }else if(mythread == currthread)
            {
                // Runs on every pass while the canvas is shown. After pauseApp has nulled the
                // music, a new player is only made on the menu, kitchen or map screens.
                if(music != null) music.startMusic();
                else if(state == State.MENU || state == State.KITCHEN || state == State.MAP)
                {
                    music = new MenuMusic(this, 50, 50);
                    music.startMusic();
                }
            }
        }
        // A retired thread exits quietly, so it does not destroy the MIDlet the newer thread still
        // serves.
        if(mythread == currthread)
        {
            if(music != null)
            {
                music.kill();
                music = null;
            }
            this.notifyDestroyed();
        }
    }

    /**
     * Makes the next loop pass repaint without the usual 100 ms wait.
     */
    public void invalidate(){invalidate_time = System.currentTimeMillis();}
    /**
     * Sets the next repaint delay ms from now; run still wakes at least every 50 ms to check it.
     */
    public void postInvalidateDelayed(long delay){invalidate_time=System.currentTimeMillis() + delay;}

    public MainCanvas getCanvas(){return canvas;}
    public int getState(){return state;}
    public int getLanguage(){return this.language;}

    /**
     * Locale tag for the current language; any value outside 1 to 4 falls back to the English tag.
     */
    public String getBMGLang()
    {
        switch(this.getLanguage())
        {
            case 1:
                return "fr-FR";
            case 2:
                return "de-DE";
            case 3:
                return "pt-PT";
            case 4:
                return "es-ES";
            default: //english
                return "en-GB";

        }
    }

    /**
     * Folder prefix for localized resources; English uses the root, so its prefix is empty.
     */
    public String getLanguageCode()
    {
        switch(this.getLanguage())
        {
            case 1:
                return "fr/";
            case 2:
                return "de/";
            case 3:
                return "pt/";
            case 4:
                return "es/";
            default: //english
                return "";

        }
    }

    /**
     * Recomputes the level tables from C2MValues and the saved slot counts. Appliance i maps to
     * item category max(0, i-1), so both ovens list pizzas and appliances 2 to 4 list categories 1
     * to 3. It also opens vehicles the level unlocks, sets appslots and derives vehicle speeds.
     * loadAll, addPoints and addApplianceSlot call it after the level or slot counts change.
     */
    private void setAvailableSlots()
    {
        for(int i=0; i<5; i++)
        {
            // Table sizes come from ITEMS_PER_LEVEL for the level and category, so a level up
            // lengthens the menus.
            appitems[i] = new String[C2MValues.ITEMS_PER_LEVEL[this.level][Math.max(0, i-1)]];
            cookitems[i] = new String[C2MValues.ITEMS_PER_LEVEL[this.level][Math.max(0, i-1)]];
            cooknames[i] = new String[C2MValues.ITEMS_PER_LEVEL[this.level][Math.max(0, i-1)]];
            cookprices[i] = new int[C2MValues.ITEMS_PER_LEVEL[this.level][Math.max(0, i-1)]];
            for(int j=0; j<C2MValues.ITEMS_PER_LEVEL[this.level][Math.max(0, i-1)]; j++)
            {
                // Slashes become spaces and the loop below strips every space, so a title such as
                // Ham/Pine Apple gives HamPineApple and HamPineApple_slice.
                appitems[i][j] = C2MValues.ITEM_TITLES[Math.max(0, i-1)][j].replace('/', ' ')+"_slice";
                cookitems[i][j] = C2MValues.ITEM_TITLES[Math.max(0, i-1)][j].replace('/', ' ');
                // k-- checks the same index again after a removal, so runs of spaces all go; both
                // strings share the prefix, so the same index is cut from each.
                for(int k=0; k<cookitems[i][j].length(); k++)
                    if(cookitems[i][j].charAt(k) == ' ')
                    {
                        cookitems[i][j] = cookitems[i][j].substring(0, k) + cookitems[i][j].substring(k+1);
                        appitems[i][j] = appitems[i][j].substring(0, k) + appitems[i][j].substring(k+1);
                        k--;
                    }
                cooknames[i][j] =
                        C2MValues.ITEM_NAMES[this.getLanguage()][Math.max(0, i-1)][j];
                // Interpolates between the category's low price ITEM_PRICES[2c] and high price
                // ITEM_PRICES[2c+1] by j/25, then adds 0.9 before truncating. Example with low 10,
                // high 20 and j 5: 10*20/25 + 20*5/25 = 8 + 4 = 12, plus 0.9 gives 12.9, stored as
                // 12.
                cookprices[i][j] =(int) ((((float)
                        C2MValues.ITEM_PRICES[Math.max(0, i-1)*2]) *
                        (25 - (float)j) / 25.0f) + ((float)
                        C2MValues.ITEM_PRICES[Math.max(0, i-1)*2 + 1]) *
                        ((float)j)/25.0f + 0.9f);
            }
        }
        //Set new false delivery users to open
        for(int i=1; i<this.delivery_state.length; i++)
            if(this.delivery_state[i] == -1 && this.level >= C2MValues.DELIVERY_SLOTS[i-1])
                this.delivery_state[i] = 0;

        // slots_oven counts both ovens: the first takes up to 3 and the second the rest, so 5
        // gives {3, 2}. Salad and dessert get at least one slot once the level's order mix
        // includes them (ITEMS_PER_ORDER_BY_LEVEL entries 5 and 7 nonzero), even with no slot
        // bought.
        this.appslots = new int[] {Math.min(3, shared_pref.getInt("slots_oven", 1)),
                Math.max(0, shared_pref.getInt("slots_oven", 1) - 3),
                shared_pref.getInt("slots_drink", 1),
                Math.max(Math.min(1,C2MValues.ITEMS_PER_ORDER_BY_LEVEL[this.level][5]),
                        shared_pref.getInt("slots_salad", 0)),
                Math.max(Math.min(1,C2MValues.ITEMS_PER_ORDER_BY_LEVEL[this.level][7]),
                        shared_pref.getInt("slots_dessert", 0))};


        // Speed for upgrade level i is DELIVERY_SPEED_PERCENT_BY_LEVEL[level] times 9.737, divided
        // by AVERAGE_DELIVERY_TIME_BY_UPGRADE[i] times 100000, in grid cells per millisecond; it
        // changes with the level.
        for(int i=0; i<5; i++)
        {
            this.delivery_hspeed[i] =
                    ((float)C2MValues.DELIVERY_SPEED_PERCENT_BY_LEVEL[this.level] * 9.737f)
                    / (float)(C2MValues.AVERAGE_DELIVERY_TIME_BY_UPGRADE[i] * 100000);
            // Vertical moves run at 70% of the horizontal speed.
            this.delivery_vspeed[i] = this.delivery_hspeed[i] * 0.7f;
        }
    }

    /**
     * Buys one more slot for appliance i if money covers the cost. i of 0 or 1 both mean the ovens
     * (j 0), whose count num is appslots[0] plus appslots[1]; other appliances use their own
     * count. The price is entry 2*num-1 of the appliance's slot table, so with one oven slot the
     * second costs PIZZA_SLOTS[1]. On payment it saves num+1, moves items already cooking and
     * rebuilds appslots.
     */
    public void addApplianceSlot(int i)
    {
        int j=Math.max(0, i-1);
        int num = appslots[j+1];
        if(j==0)
            num += appslots[0];
        int cost = 0;
        boolean paid = false;
        switch(j)
        {
            case 1:
                cost = C2MValues.BEVERAGE_SLOTS[2*num-1];
                if(this.money >= cost)
                {
                    this.pref_editor.putInt("slots_drink", num+1);
                    paid=true;
                }
                break;
            case 2:
                cost = C2MValues.SALAD_SLOTS[2*num-1];
                if(this.money >= cost)
                {
                    this.pref_editor.putInt("slots_salad", num+1);
                    paid=true;
                }
                break;
            case 3:
                cost = C2MValues.DESSERT_SLOTS[2*num-1];
                if(this.money >= cost)
                {
                    this.pref_editor.putInt("slots_dessert", num+1);
                    paid=true;
                }
                break;
            default:
                cost = C2MValues.PIZZA_SLOTS[2*num-1];
                if(this.money >= cost)
                {
                    this.pref_editor.putInt("slots_oven", num+1);
                    paid = true;
                }
                break;

        }
        if(paid)
        {
            this.chargeMoney(cost);
            this.pref_editor.commit();
            // Slots are spaced 2*129 apart on a 1536-wide layout centred on 768. The formula gives
            // the positions for num+1 slots: num 1 puts slot 0 at (768-129)/1536, about 0.416,
            // leaving 768+129 for the new one.
            int space = 129;
            int offset = 768;

            //Adjust x coordinates in cooking list
            int slots = num % 3;
            for(int k=0; k<slots; k++)
                if(j==0 && num < 3)
                {
                    if(this.cooklist[0][k] != null)
                        this.cooklist[0][k].
                            setX((offset + k*2*space - (num)*space) / 1536.0f);
                }
                else if(this.cooklist[j+1][k] != null)
                    this.cooklist[j+1][k].
                        setX((offset + k*2*space - (slots)*space) / 1536.0f);

            // Rebuilds appslots from the saved count, so refresh polls the new slot.
            this.setAvailableSlots();
        }
    }

    /**
     * Raises appliance i one upgrade level if affordable. The price is APPLIANCE_UPGRADES[j*4 +
     * level*2 + 1]: four entries per category and the odd entry of the pair for the current level,
     * so an oven at level 1 costs entry 3. An oven upgrade raises both appupgrades[0] and [1] and
     * redraws the second oven only when it has slots.
     */
    public void upgradeAppliance(int i)
    {
        int j=Math.max(0, i-1);
        int index = j*4 + this.appupgrades[j+1]*2 + 1;
        int cost = C2MValues.APPLIANCE_UPGRADES[index];
        if(this.money >= cost)
        {
            this.chargeMoney(cost);

            switch(j)
            {
                case 1:
                    this.appupgrades[j+1]++;
                    this.pref_editor.putInt("upgrade_drink", this.appupgrades[j+1]);
                    this.getKitchen().updateAppImage(2);
                    break;
                case 2:
                    this.appupgrades[j+1]++;
                    this.pref_editor.putInt("upgrade_salad", this.appupgrades[j+1]);
                    this.getKitchen().updateAppImage(3);
                    break;
                case 3:
                    this.appupgrades[j+1]++;
                    this.pref_editor.putInt("upgrade_dessert", this.appupgrades[j+1]);
                    this.getKitchen().updateAppImage(4);
                    break;
                default:
                    this.appupgrades[0]++;
                    this.appupgrades[j+1]++;
                    this.pref_editor.putInt("upgrade_oven", this.appupgrades[j+1]);
                    this.getKitchen().updateAppImage(0);
                    if(this.appslots[1] > 0)
                        this.getKitchen().updateAppImage(1);
                    break;
            }
            // Saves the new level; chargeMoney has already committed the lower balance.
            this.pref_editor.commit();
        }
    }

    /**
     * Priced like upgradeAppliance from the odd entry of each pair, so level 0 costs
     * DELIVERY_UPGRADES[1]. The new level selects another entry of the speed arrays on the next
     * refresh and can enable two slots per vehicle.
     */
    public void upgradeDelivery()
    {
        int index = this.delivery_upgrade*2 + 1;
        int cost = C2MValues.DELIVERY_UPGRADES[index];
        if(this.money >= cost)
        {
            this.chargeMoney(cost);
            this.delivery_upgrade++;
            this.pref_editor.putInt("delivery_upgrade", this.delivery_upgrade);
            this.pref_editor.commit();
        }
    }

    public int getDeliveryUpgrade(){return this.delivery_upgrade;}
    public int getApplianceUpgrade(int i){return this.appupgrades[i];}
    /**
     * Screen size used by addOrder when placing orders.
     */
    public void registerDimensions(float x, float y){this.width=x; this.height=y;}
    public Image getEmptyOrder(){return this.emptyorderbmp;}
    public Image getFullOrder(){return this.fullorderbmp;}

    public int getLevel(){return this.level;}
    public int getMoney(){return this.money;}
    public int getPoints(){return this.points;}
    /**
     * Saves and commits the balance at once, like chargeMoney.
     */
    public void addMoney(int i)
    {
        this.money+=i;
        this.pref_editor.putInt("money", money);
        this.pref_editor.commit();
    }
    /**
     * Does not check the balance; the purchase methods here compare money with the cost before
     * calling it.
     */
    public void chargeMoney(int i)
    {
        this.money-=i;
        this.pref_editor.putInt("money", money);
        this.pref_editor.commit();
    }

    /**
     * Reaching the next level's reputation threshold levels up and updates the open view. At
     * MAX_LEVEL, REPUTATION_FOR_VICTORY shows victory only once, guarded by victory_shown.
     */
    public void addPoints(int i)
    {
        this.points+=i;
        // The threshold is checked once per call, so one call gains at most one level.
        if(this.level < MAX_LEVEL)
            if(this.points >= C2MValues.REPUTATION_TO_REACH_LEVEL[this.level + 1])
            {
                // setAvailableSlots runs before the views are told, so they see the new level's
                // tables and unlocked vehicles.
                this.level++;
                this.pref_editor.putInt("level", this.level);
                this.setAvailableSlots();
                if(this.state == State.KITCHEN)
                    this.getKitchen().onLevelUp();
                else if(this.state == State.MAP)
                    this.getMap().onLevelUp();
                this.playSound("level_up");
            }else
                this.playSound("delivered_order");
        else
            if(this.points >= C2MValues.REPUTATION_FOR_VICTORY &&
                    !shared_pref.getBoolean("victory_shown", false))
            {
                // The flag is saved before the views are told, so a later call with enough points
                // goes to the delivered sound instead.
                this.pref_editor.putBoolean("victory_shown", true);
                this.pref_editor.commit();
                if(this.state == State.KITCHEN)
                    this.getKitchen().onVictory();
                else if(this.state == State.MAP)
                    this.getMap().onVictory();
                this.music.playVictory();
            }else
                this.playSound("delivered_order");
        // Points are saved on every path through the checks above.
        this.pref_editor.putInt("points", this.points);
        this.pref_editor.commit();
    }
    /**
     * Points never drop below the threshold of the current level, so a penalty cannot lose a
     * level. Example: threshold 100, points 110, minus 30 gives 100, not 80.
     */
    public void subtractPoints(int i)
    {
        this.points = Math.max(this.points-i, C2MValues.REPUTATION_TO_REACH_LEVEL[this.level]);
        this.pref_editor.putInt("points", this.points);
        this.pref_editor.commit();
    }

    /**
     * Swaps the front and rear orders of vehicle i; with one order loaded both slots hold the same
     * object, so nothing changes.
     */
    public void swapDeliveryOrder(int i)
    {
        AnimatedOrder temp = this.delivery_items[i][0];
        this.delivery_items[i][0] = this.delivery_items[i][1];
        this.delivery_items[i][1] = temp;
    }

    public int getDeliveryState(int i){return this.delivery_state[i];}
    public AnimatedOrder getDeliveryItem(int i, int j){return this.delivery_items[i][j];}
    /**
     * Loads order onto vehicle i. An empty open vehicle gets it in both slots and becomes 1 (room
     * for one more) with the two-slot upgrade, otherwise 2 (packed). A vehicle holding one order
     * takes the new one as its rear item when the upgrade allows, and is marked packed.
     */
    public void addToDelivery(int i, AnimatedOrder order, long time)
    {
        //Order list was full, so restart the order timer
        if(this.orders.size() == C2MValues.MAX_ORDERS_BY_LEVEL[this.level])
        {
            // While the list is full order_time can fall into the past, so without this the next
            // order would appear the moment a place frees up.
            pref_editor.putLong("order_time", time + C2MValues.TIME_BETWEEN_ORDERS[this.level] * 1000);
            pref_editor.commit();
        }

        if(delivery_items[i][0] == null && this.delivery_state[i] != -1)//New delivery
        {
            this.delivery_items[i][0] = this.delivery_items[i][1] = order;
            if(this.delivery_upgrade >= C2MValues.DELIVERY_UPGRADE_FOR_TWO_SLOTS)
                this.delivery_state[i] = 1;
            else
                this.delivery_state[i] = 2;
        }else
        {
            //Switch in delivery
            if(this.delivery_items[i][1] == this.delivery_items[i][0] && this.delivery_upgrade >= C2MValues.DELIVERY_UPGRADE_FOR_TWO_SLOTS)
                this.delivery_items[i][1] = order;
            this.delivery_state[i] = 2;
        }
    }

    /**
     * Counts vehicles that are not locked (-1), whatever they are doing.
     */
    public int getDeliverers()
    {
        int result=0;
        for(int i=0; i<this.delivery_state.length; i++)
        {
            if(this.delivery_state[i] != -1)  result ++;
        }
        return result;
    }

    /**
     * Adds a pending order at game time time, offset by 0.2 for each order already pending (first
     * at 0.1), with TIME_FOR_ORDER[level] seconds passed in milliseconds. It schedules the next
     * order TIME_BETWEEN_ORDERS[level] seconds later, hands the order to the kitchen when it is
     * showing and raises message 1.
     */
    public void addOrder(long time)
    {
        // Blends two constants by how far height/width exceeds 4:3, scaled by 9/4: at exactly 4/3
        // the factor is 0 and orderX is 0.9238281; at 16/9 the factor is (16/9 - 12/9)*9/4 = 1 and
        // orderX is 0.91175395.
        float orderX = 0.9238281f * (1 - (height/width-4/3f)*9/4f) + 0.91175395f*(height/width-4/3f)*9/4f;
        AnimatedOrder order = new AnimatedOrder(this, null, null,
                        getOrders().size() * 0.2f + 0.1f, orderX - 0.2233073f * width / height, width, height, time,
                        C2MValues.TIME_FOR_ORDER[this.level] * 1000, this.level);
        getOrders().add(order);

        this.playSound("order_coming_in");
        // Running total of orders, saved with the next order time.
        pref_editor.putInt("orders", this.getSharedPref().getInt("orders", 0)+1);
        pref_editor.putLong("order_time", time + C2MValues.TIME_BETWEEN_ORDERS[this.level] * 1000);
        pref_editor.commit();

        if(state==State.KITCHEN)
        {
            this.getKitchen().registerOrder(order);
        }

        //fetch message 1 if necessary
        this.checkMessage(1);
    }

    /**
     * Dispatches vehicle i by setting state 3; refresh moves it from then on. An empty vehicle
     * stays put. Vehicle 1 plays the female voice clip and the others the male one, then message
     * 13 is raised.
     */
    public void sendOut(int i)
    {
        if(this.delivery_state[i] == 0) return; //Vehicle is empty

        delivery_state[i] = 3;

        if(i==1)
            this.playSound("delivery_confirmation_female");
        else
            this.playSound("delivery_confirmation_male");

        //Message fetch for sending order out
        this.checkMessage(13);

    }

    public float getDeliveryX(int i){return this.delivery_x[i];}
    public float getDeliveryY(int i){return this.delivery_y[i];}

    /**
     * Two slots once delivery_upgrade reaches DELIVERY_UPGRADE_FOR_TWO_SLOTS, one before.
     */
    public int getDeliverySlots()
    {
        if(this.delivery_upgrade >= C2MValues.DELIVERY_UPGRADE_FOR_TWO_SLOTS)
            return 2;
        return 1;
    }

    public Path getPath(int i){return this.deliver_paths[i];}

    /**
     * Rebuilds the drawn route of vehicle index from its current position through the waypoints
     * still ahead. leaveAt is the leg the vehicle is on (0 pulling out, 1 to 4 toward the front
     * door, 5 to 9 toward the rear door, 10 to 14 home), and waypoint n is added only when leaveAt
     * is below n, so passed legs drop off. 15 leaves the path empty; nothing is built off the map
     * screen.
     */
    private void setPath(int index, int leaveAt)
    {
        if(state != State.MAP) return;
        this.deliver_paths[index].reset();

        if(leaveAt == 15) return;
        this.deliver_paths[index].moveTo(
            PATH_SCALE * delivery_x[index], PATH_SCALE * delivery_y[index]);

        // y 100 is PATH_SCALE times PIZZERIA_ROW, the road row just outside the pizzeria.
        if(leaveAt < 1)
            this.deliver_paths[index].lineTo(
                    PATH_SCALE * this.delivery_x[index], 100);
        // Picks the vertical road beside the destination column with the same rule refresh uses: x
        // + 0.49999 above the column takes column + 0.5, otherwise column - 0.5. For column 3, x 2
        // takes 2.5 and x 3 takes 3.5.
        if(this.delivery_x[index] + 0.49999f > this.delivery_items[index][0].getColumn())
        {
            if(leaveAt < 2)
                this.deliver_paths[index].lineTo(
                        PATH_SCALE * (this.delivery_items[index][0].getColumn() + 0.5f), 100);
            if(leaveAt < 3)
                this.deliver_paths[index].lineTo(
                        PATH_SCALE * (this.delivery_items[index][0].getColumn() + 0.5f), PATH_SCALE *
                        this.delivery_items[index][0].getRow());
        }else
        {
            if(leaveAt < 2)
                this.deliver_paths[index].lineTo(
                        PATH_SCALE * (this.delivery_items[index][0].getColumn() - 0.5f), 100);
            if(leaveAt < 3)
                this.deliver_paths[index].lineTo(
                        PATH_SCALE * (this.delivery_items[index][0].getColumn() - 0.5f), PATH_SCALE *
                        this.delivery_items[index][0].getRow());
        }
        // Centres on the destination column along its row, then moves DOOR_OFFSET up to the door
        // stop.
        if(leaveAt < 4)
            this.deliver_paths[index].lineTo(
                    PATH_SCALE *
                            this.delivery_items[index][0].getColumn(), PATH_SCALE * this.delivery_items[index][0].getRow());
        if(leaveAt < 5)
            this.deliver_paths[index].lineTo(
                    PATH_SCALE * this.delivery_items[index][0].getColumn(), PATH_SCALE * (this.delivery_items[index][0].getRow()-DOOR_OFFSET));
        //Check for rear delivery
        if(this.delivery_items[index][1] != this.delivery_items[index][0])
        {
            //L turn back up
            if(leaveAt < 6)
                this.deliver_paths[index].lineTo(
                        PATH_SCALE * this.delivery_items[index][0].getColumn(), PATH_SCALE * this.delivery_items[index][0].getRow());
            // Same side rule as the front order, measured from the front order's column toward the
            // rear order's column.
            if(this.delivery_items[index][0].getColumn() + 0.49999f > this.delivery_items[index][1].getColumn())
            {
                if(leaveAt < 7)
                    this.deliver_paths[index].lineTo(
                            PATH_SCALE * (this.delivery_items[index][1].getColumn()+0.5f),
                            PATH_SCALE * this.delivery_items[index][0].getRow());
                if(leaveAt < 8)
                    this.deliver_paths[index].lineTo(
                            PATH_SCALE * (this.delivery_items[index][1].getColumn()+0.5f),
                            PATH_SCALE* this.delivery_items[index][1].getRow());
            }else
            {
                if(leaveAt < 7)
                    this.deliver_paths[index].lineTo(
                            PATH_SCALE * (this.delivery_items[index][1].getColumn()-0.5f),
                            PATH_SCALE * this.delivery_items[index][0].getRow());
                if(leaveAt < 8)
                    this.deliver_paths[index].lineTo(
                            PATH_SCALE * (this.delivery_items[index][1].getColumn()-0.5f),
                            PATH_SCALE* this.delivery_items[index][1].getRow());
            }
            // Centre on the rear column, then stop at its door.
            if(leaveAt < 9)
                this.deliver_paths[index].lineTo(
                    PATH_SCALE*this.delivery_items[index][1].getColumn(),
                    PATH_SCALE*this.delivery_items[index][1].getRow());
            if(leaveAt < 10)
                this.deliver_paths[index].lineTo(
                    PATH_SCALE*this.delivery_items[index][1].getColumn(),
                    PATH_SCALE*(this.delivery_items[index][1].getRow()-DOOR_OFFSET));
        }

        //L turn back to start
        if(leaveAt < 11)
            this.deliver_paths[index].lineTo(
                PATH_SCALE*this.delivery_items[index][1].getColumn(),
                PATH_SCALE*this.delivery_items[index][1].getRow());
        // Side rule again, now toward PIZZERIA_COL from the last house.
        if(this.delivery_items[index][1].getColumn() + 0.49999f > PIZZERIA_COL)
        {
            if(leaveAt < 12)
                deliver_paths[index].lineTo(
                    PATH_SCALE*(PIZZERIA_COL+0.5f),
                    PATH_SCALE*this.delivery_items[index][1].getRow());
            if(leaveAt < 13)
                deliver_paths[index].lineTo(
                    PATH_SCALE*(PIZZERIA_COL+0.5f),
                    100);
        }else
        {
            if(leaveAt < 12)
                deliver_paths[index].lineTo(
                    PATH_SCALE*(PIZZERIA_COL-0.5f),
                    PATH_SCALE*this.delivery_items[index][1].getRow());
            if(leaveAt < 13)
                deliver_paths[index].lineTo(
                    PATH_SCALE*(PIZZERIA_COL-0.5f),
                    100);
        }
        if(leaveAt < 14)
            this.deliver_paths[index].lineTo(
                PATH_SCALE*PIZZERIA_COL,
                100);
        // 92.5 is PATH_SCALE times 3.7, the parked spot inside the pizzeria.
        if(leaveAt < 15)
            this.deliver_paths[index].lineTo(
                PATH_SCALE*PIZZERIA_COL,
                92.5f);
    }

    /**
     * Forwards a message id to the current game screen; on any other screen it returns false.
     */
    public boolean checkMessage(int messageid)
    {
        if(this.state == State.KITCHEN)
            return this.getKitchen().checkMessage(messageid);
        if(this.state == State.MAP)
            return this.getMap().checkMessage(messageid);
        return false;
    }

    /**
     * Advances the game to time refresh_time in three phases: create an order when order_time has
     * passed and the list is below the level cap, poll each active cooking slot for ready or spoil
     * warnings, then check each vehicle's orders for failures and move it one step along its
     * route. Movement uses the gap since the previous call, so the stored refresh_time is only
     * updated at the end.
     */
    public void refresh(long refresh_time)
    {
        //Create an order
        if(refresh_time > this.shared_pref.getLong("order_time", 0) &&
                this.orders.size() < C2MValues.MAX_ORDERS_BY_LEVEL[this.level])
            this.addOrder(refresh_time);
        //Check cooking
        for(int i=0; i<cooklist.length; i++)
        {
            // Only the first appslots[i] slots are polled; items in slots beyond that count are
            // not checked.
            for(int j=0; j<appslots[i]; j++)
            {
                if(cooklist[i][j] != null)
                {
                    //Check cooking progress
                    if(cooklist[i][j].fetchReadySignal(refresh_time))
                    {
                        this.playSound("food_ready");
                        // The appliance icon is flagged only when the player is not already
                        // viewing that appliance.
                        if(this.state == State.KITCHEN &&
                                this.getKitchen().getAppliance(i) !=
                                    this.getKitchen().getSelectedAppliance())
                        {
                            this.getKitchen().getAppliance(i).signalDone(refresh_time);
                            invalidate();
                        }
                        // Oven (0) raises message 5 and the drink station (2) message 8.
                        if(i==0)
                            this.checkMessage(5);
                        else if(i==2)
                            this.checkMessage(8);
                    } else
                    {
                        if(cooklist[i][j].fetchWarnSignal(refresh_time))
                        {
                            this.playSound("food_spoil_warning");
                            if(this.state == State.KITCHEN &&
                                this.getKitchen().getAppliance(i) !=
                                this.getKitchen().getSelectedAppliance())
                            {

                                this.getKitchen().getAppliance(i).signalWarn(refresh_time);
                                invalidate();
                            }
                            // Spoil warnings raise message 16 for the oven and 17 for the drink
                            // station.
                            if(i==0)
                                this.checkMessage(16);
                            else if(i==2)
                                this.checkMessage(17);
                        }
                    }
                }
            }
        }
        //Check delivery statuses
        for(int i=0; i<this.delivery_state.length; i++)
        {
            // Restores the rule that a single order fills both slots, for example after a purge
            // left only the front one.
            if(this.delivery_items[i][1] == null)
                if(this.delivery_items[i][0] != null)
                    this.delivery_items[i][1] = this.delivery_items[i][0];

            for(int j=0; j<2; j++)
            {
                if(this.delivery_items[i][j] != null)
                    if(this.delivery_items[i][j].checkFailed(refresh_time))
                        switch(this.delivery_state[i])
                        {
                            case 1: //Loading, so purge the failed entity
                                this.delivery_items[i][j] = null;
                                this.delivery_state[i] = 0;
                                break;
                            case 2: //Fully loaded, so purge rear and re-enter when possible
                                if(this.delivery_items[i][0] == this.delivery_items[i][1])
                                {
                                    this.delivery_items[i][0] = this.delivery_items[i][1] = null;
                                    this.delivery_state[i] = 0;
                                }else
                                {
                                    // When the front failed the rear moves up; both slots then
                                    // hold the survivor and the vehicle reopens for loading as
                                    // state 1.
                                    if(j==0)
                                        this.delivery_items[i][0] = this.delivery_items[i][1];
                                    this.delivery_items[i][1] = this.delivery_items[i][0];
                                    this.delivery_state[i] = 1;
                                }
                                break;
                            case 3: //Delivering, continue by importing from the rear if possible
                                // With one order on board there is nothing left to deliver, so the
                                // vehicle heads home as state 5.
                                if(this.delivery_items[i][0] == this.delivery_items[i][1])
                                    this.delivery_state[i] = 5;
                                else
                                   this.delivery_items[i][j] = this.delivery_items[i][1-j];
                                break;
                            case 4: //After rear is delivered, launch return home
                                this.delivery_items[i][1] = this.delivery_items[i][0];
                                this.delivery_state[i] = 5;
                                break;
                            default:
                                break;
                        }
            }

            //Move vehicle
            if(this.delivery_state[i] == 3)
            {
                //Pulling out of the pizzeria
                if(delivery_x[i] == PIZZERIA_COL && delivery_y[i] < PIZZERIA_ROW &&
                        this.delivery_y[i] > PIZZERIA_ROW-1)
                {

                    // Pulling out: y rises from 3.7 toward row 4 at vertical speed times elapsed
                    // ms, capped at the row. Example: speed 0.001 for 100 ms moves 3.7 to 3.8.
                    this.delivery_y[i] = min(PIZZERIA_ROW,
                        this.delivery_y[i] + this.delivery_vspeed[this.delivery_upgrade]*
                                (refresh_time-this.refresh_time));
                    setPath(i, 0);
                }else
                //Moving to turn for first item, leave left and right wide berth of float error
                if(this.delivery_y[i] != this.delivery_items[i][0].getRow() &&
                        (this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != this.delivery_items[i][0].getColumn() + .5f &&
                        this.delivery_x[i] != this.delivery_items[i][0].getColumn() - .5f)
                {
                    // This branch runs on a road row (the modulo test holds when y is within about
                    // 1e-5 of a whole number) before reaching a road beside the front order's
                    // column. The vehicle slides toward column + 0.5 or column - 0.5 with the same
                    // side rule as setPath.
                    if(this.delivery_x[i] + 0.49999f >
                            this.delivery_items[i][0].getColumn())
                    {
                        // x left of column + 0.5 moves right up to it; otherwise it moves left
                        // down to it.
                        if(this.delivery_x[i] - 0.5f < this.delivery_items[i][0].getColumn())
                            this.delivery_x[i] = min(this.delivery_items[i][0].getColumn() + .5f,
                                    this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                    (refresh_time - this.refresh_time));
                        else
                            this.delivery_x[i] = max(this.delivery_items[i][0].getColumn() + .5f,
                                    this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                    (refresh_time - this.refresh_time));
                    } else
                    {
                        // Left-side road: x is at most about column - 0.5, so it only moves right,
                        // capped there.
                        this.delivery_x[i] = min(this.delivery_items[i][0].getColumn() - .5f,
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                (refresh_time - this.refresh_time));
                    }
                    setPath(i, 1);
                }else
                //Move up to appropriate row
                if(this.delivery_y[i] != this.delivery_items[i][0].getRow() &&
                        (this.delivery_x[i] + 0.500001f) % 1 < 1e-5f)
                {
                    // On a side road (x + 0.500001 modulo 1 near 0 means x sits on a half column):
                    // drive vertically to the order's row, capped so it never overshoots.
                    if(this.delivery_y[i] < this.delivery_items[i][0].getRow())
                        this.delivery_y[i] = min(this.delivery_items[i][0].getRow(),
                                this.delivery_y[i] + this.delivery_vspeed[this.delivery_upgrade]*
                                (refresh_time - this.refresh_time));
                    else
                        this.delivery_y[i] = max(this.delivery_items[i][0].getRow(),
                                this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                                (refresh_time - this.refresh_time));
                    setPath(i, 2);
                }else
                //Center column
                if((this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != this.delivery_items[i][0].getColumn())
                {
                    // Back on a whole row: centre on the order's column.
                    if(this.delivery_x[i] < this.delivery_items[i][0].getColumn())
                        this.delivery_x[i] = min(this.delivery_items[i][0].getColumn(),
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                (refresh_time - this.refresh_time));
                    else
                        this.delivery_x[i] = max(this.delivery_items[i][0].getColumn(),
                                this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                (refresh_time - this.refresh_time));
                    setPath(i, 3);
                }else
                //Stop at door
                if((this.delivery_y[i] + 1.000001f + DOOR_OFFSET) % 1 >= 1e-5f)
                {
                    // Then move y down to row - DOOR_OFFSET; the test above stays true until y
                    // sits exactly DOOR_OFFSET below a whole number.
                    this.delivery_y[i] = max(this.delivery_items[i][0].getRow()-DOOR_OFFSET,
                            this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                            (refresh_time - this.refresh_time));
                    setPath(i, 4);
                }else
                //If get to door and a rear vehicle for another door, continue
                if(this.delivery_items[i][1] != this.delivery_items[i][0] &&
                        !this.delivery_items[i][1].sameHouse(this.delivery_items[i][0]))
                {
                    // The front order is delivered, and state 4 carries the vehicle on to the rear
                    // order's house.
                    this.delivery_items[i][0].deliver();
                    this.delivery_state[i] = 4;
                    setPath(i, 5); //Start at new turn
                }   else
                {
                    //If reach door with no rear or a rear for this door, purge and return home
                    this.delivery_items[i][0].deliver();
                    this.delivery_items[i][1].deliver();
                    this.delivery_state[i] = 5;
                    setPath(i, 10); //Start at next turn
                }
            }else if(this.delivery_state[i] == 4)
            {
                //Resume at door, turn to interior
                if(this.delivery_x[i] == this.delivery_items[i][0].getColumn()
                        && this.delivery_y[i] < this.delivery_items[i][0].getRow() &&
                        this.delivery_y[i] > this.delivery_items[i][0].getRow()-1)
                {
                    //Move up to correct row
                    this.delivery_y[i] = min(this.delivery_items[i][0].getRow(), this.delivery_y[i] +
                            this.delivery_vspeed[this.delivery_upgrade]*(refresh_time-this.refresh_time));
                    setPath(i, 5);
                }else
                //Moving to turn for rear item
                if(this.delivery_y[i] != this.delivery_items[i][1].getRow() &&
                        (this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != this.delivery_items[i][1].getColumn() + .5f &&
                        this.delivery_x[i] != this.delivery_items[i][1].getColumn() - .5f)
                {
                    // Same side rule as state 3, using the rear order's column.
                    if(this.delivery_x[i] + 0.49999f >
                            this.delivery_items[i][1].getColumn())
                    {
                        if(this.delivery_x[i] - 0.5f < this.delivery_items[i][1].getColumn())
                            this.delivery_x[i] = min(this.delivery_items[i][1].getColumn() + .5f,
                                    this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                            (refresh_time - this.refresh_time));
                        else
                            this.delivery_x[i] = max(this.delivery_items[i][1].getColumn() + .5f,
                                    this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                            (refresh_time - this.refresh_time));
                    } else
                    {
                        this.delivery_x[i] = min(this.delivery_items[i][1].getColumn() - .5f,
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    }
                    setPath(i, 6);
                }else
                //Move up to appropriate row
                if(this.delivery_y[i] != this.delivery_items[i][1].getRow() &&
                        (this.delivery_x[i] + 0.500001f) % 1 < 1e-5f)
                {
                    // Vertical drive to the rear order's row along the side road.
                    if(this.delivery_y[i] < this.delivery_items[i][1].getRow())
                        this.delivery_y[i] = min(this.delivery_items[i][1].getRow(),
                                this.delivery_y[i] + this.delivery_vspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    else
                        this.delivery_y[i] = max(this.delivery_items[i][1].getRow(),
                                this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    setPath(i, 7);
                }else
                //Center column
                if((this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != this.delivery_items[i][1].getColumn())
                {
                    // Centre on the rear order's column before the door stop.
                    if(this.delivery_x[i] < this.delivery_items[i][1].getColumn())
                        this.delivery_x[i] = min(this.delivery_items[i][1].getColumn(),
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    else
                        this.delivery_x[i] = max(this.delivery_items[i][1].getColumn(),
                                this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    setPath(i, 8);
                }else
                //Stop at door
                    if((this.delivery_y[i] + 1.000001f + DOOR_OFFSET) % 1 >= 1e-5f)
                    {
                        // Stop DOOR_OFFSET below the rear order's row, as at the front door.
                        this.delivery_y[i] = max(this.delivery_items[i][1].getRow()-DOOR_OFFSET,
                                this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                        setPath(i, 9);
                    }else
                    {
                        //If reach door with rear vehicle, purge and return home
                        this.delivery_items[i][1].deliver();
                        this.delivery_state[i] = 5;
                        setPath(i, 10);//Start at next turn
                    }
            }else if(this.delivery_state[i] == 5)
            {
                //Resume at door, return to interior
                if(this.delivery_x[i] == this.delivery_items[i][1].getColumn()
                        && this.delivery_y[i] < this.delivery_items[i][1].getRow() &&
                        this.delivery_y[i] > this.delivery_items[i][1].getRow()-1)
                {
                    //Move up to correct row
                    this.delivery_y[i] = min(this.delivery_items[i][1].getRow(), this.delivery_y[i] +
                            this.delivery_vspeed[this.delivery_upgrade]*(refresh_time-this.refresh_time));
                    setPath(i, 10);
                }else
                //Moving to turn toward the pizzeria, leave left and right wide berth of float error
                if(this.delivery_y[i] != PIZZERIA_ROW &&
                        (this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != PIZZERIA_COL + .5f &&
                        this.delivery_x[i] != PIZZERIA_COL - .5f)
                {
                    // Side rule toward PIZZERIA_COL, as in setPath's return legs.
                    if(this.delivery_x[i] + 0.49999f > PIZZERIA_COL)
                    {
                        if(this.delivery_x[i] - 0.5f < PIZZERIA_COL)
                            this.delivery_x[i] = min(PIZZERIA_COL + .5f,
                                    this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                            (refresh_time - this.refresh_time));
                        else
                            this.delivery_x[i] = max(PIZZERIA_COL + .5f,
                                    this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                            (refresh_time - this.refresh_time));
                    } else
                    {
                        this.delivery_x[i] = min(PIZZERIA_COL - .5f,
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    }
                    setPath(i, 11);
                }else
                //Move up to top row
                if(this.delivery_y[i] != PIZZERIA_ROW &&
                        (this.delivery_x[i] + 0.500001f) % 1 < 1e-5f)
                {
                    // Drive along the side road to PIZZERIA_ROW.
                    if(this.delivery_y[i] < PIZZERIA_ROW)
                        this.delivery_y[i] = min(PIZZERIA_ROW,
                                this.delivery_y[i] + this.delivery_vspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    else
                        this.delivery_y[i] = max(PIZZERIA_ROW,
                                this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    setPath(i, 12);
                }else
                //Center column
                if((this.delivery_y[i] + 1.000001f) % 1 < 1e-5f
                        && this.delivery_x[i] != PIZZERIA_COL)
                {
                    // Centre on PIZZERIA_COL on the pizzeria row.
                    if(this.delivery_x[i] < PIZZERIA_COL)
                        this.delivery_x[i] = min(PIZZERIA_COL,
                                this.delivery_x[i] + this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    else
                        this.delivery_x[i] = max(PIZZERIA_COL,
                                this.delivery_x[i] - this.delivery_hspeed[this.delivery_upgrade]*
                                        (refresh_time - this.refresh_time));
                    setPath(i, 13);
                }else
                //Stop at first row
                if((this.delivery_y[i] + 1.000001f + DOOR_OFFSET) % 1 >= 1e-5f)
                {
                    // Stops at the parked spot 3.7; the door-stop test treats it like any other
                    // door.
                    this.delivery_y[i] = max(3.7f,
                            this.delivery_y[i] - this.delivery_vspeed[this.delivery_upgrade]*
                                    (refresh_time - this.refresh_time));
                    setPath(i, 14);
                }else
                {
                    //Back at the pizzeria, free the vehicle
                    this.delivery_state[i] = 0;
                    this.delivery_items[i][0] = this.delivery_items[i][1] = null;
                    setPath(i, 15);
                }
            }
            else
            {
                // Idle or loading vehicles keep an empty path; locked vehicles (-1) are skipped.
                if(this.delivery_state[i] != -1)
                    setPath(i, 15);
            }
        }

        // Saved only after every vehicle moved, so all of them used the same time gap.
        this.refresh_time = refresh_time;
    }

    /**
     * Float minimum used to cap movement at a target coordinate.
     */
    private float min(float a, float b)
    {
        return (a>b) ? b : a;
    }

    /**
     * Float maximum used to cap movement when moving toward smaller values.
     */
    private float max(float a, float b)
    {
        return (a<b) ? b : a;
    }

    public KitchenView getKitchen(){return kitchen;}
    public MapView getMap(){return map;}
    public MenuView getMenu(){return menu;}
    public BMPFont getBrady(){return brady;}
    public BMPFont getCartoon(){return cartoon;}
    /**
     * Returns the same font object as getBrady.
     */
    public BMPFont getKomika(){return brady;}

    public SharedPreferences.Editor getPrefEditor(){return pref_editor;}
    public SharedPreferences getSharedPref(){return shared_pref;}

    public CookItem[] getCooking(int i){return cooklist[i];}
    public int getAppSlots(int i){return appslots[i];}
    public int getAppUpgrade(int i){return appupgrades[i];}

    /**
     * Switches between pause and resume; each already ignores a call in its own state.
     */
    public void togglePause()
    {
        if(paused) resume();
        else pause();
    }

    public boolean isPaused(){return paused;}

    /**
     * Freezes game time at pause_time and saves the elapsed game time; a second call before resume
     * keeps the first pause time.
     */
    public void pause()
    {
        if(paused) return;
        pause_time = System.currentTimeMillis();
        pref_editor.putLong("elapsed", pause_time - start_time);
        pref_editor.commit();
        paused = true;
    }

    /**
     * Moves start_time forward by the time spent paused, so getTime carries on from where it
     * stopped. Example: paused at 10000 ms of game time for 4 s, start_time grows by 4000 and
     * getTime resumes at 10000.
     */
    public void resume()
    {
        if(!paused) return;
        start_time+= System.currentTimeMillis() - pause_time;
        paused = false;
    }
    public MenuMusic getMusic(){return this.music;}
    public List getOrders(){return orders;}
    /**
     * Game time in ms since start_time, frozen while paused. Otherwise a step of more than 500 ms
     * since the last call is cut to 500 by moving start_time, so a stall advances the game by 500
     * ms at most. Example: last 1000 and raw 2600 moves start_time by 1100 and returns 1500.
     */
    public long getTime()
    {
        if(paused) return pause_time - start_time;

        long result = System.currentTimeMillis() - start_time;

        //Limit the jump between two calls to 500 ms
        if(result-last_time > 500)
        {
            start_time += result-last_time - 500;
            result=(last_time+=500);
        } else
        {
            last_time = result;
        }

        return result;
    }

    /**
     * Back goes first to the screen's own goBack or onBack; only when that handles nothing does
     * the game return to the menu and pause, or, from the menu, kill the music and set EXITING so
     * run ends and destroys the MIDlet.
     */
    public void onBackPressed()
    {
        switch(state)
        {
            case State.MAP:
                if(!this.getMap().goBack())
                {
                    this.openMainMenu();
                    pause();
                }
                break;
            case State.KITCHEN:
                if(!this.getKitchen().goBack())
                {
                    this.openMainMenu();
                    pause();
                }
                break;
            case State.MENU:
                // With no menu object there is nothing to close, so the game exits straight away.
                if(this.getMenu() == null)
                {
                    music.kill();
                    System.gc();
                    state = State.EXITING;
                    break;
                }

                if(!this.getMenu().onBack())
                {
                    this.getMenu().destroy();
                    this.menu=null;
                    music.kill();
                    System.gc();
                    state = State.EXITING;
                }
                break;
            case State.EXITING:
                 break;
            default:
                break;
        }
    }

    /**
     * From the kitchen the kitchen view is destroyed first; that case falls through to default,
     * and the map is then created for any state.
     */
    public void openMap()
    {
        switch(state)
        {
            case State.KITCHEN:
                if(kitchen != null)
                {
                    kitchen.destroy();
                    kitchen = null;
                }
            default:
                break;
        }
        map = new MapView(this);
        state = State.MAP;
    }

    /**
     * From the menu it destroys the menu, resumes game time, switches to the game music and loads
     * the bar images that openMainMenu later drops. From the map it destroys the map. A failed
     * image load stops the remaining loads and is swallowed.
     */
    public void openKitchen()
    {
        switch(state)
        {
            case State.MENU:
                if(menu != null)
                {
                    menu.destroy();
                    menu=null;
                }
                resume();
                this.music.playMusic("mainloop");
                try
                {
                	topbar = Image.createImage( "/topbar.png" );
                	pausebutton = Image.createImage( "/button_pause.png" );
                	wood = Image.createImage( "/bottompanel.png" );
                	mapbutton = Image.createImage( "/button_mapview.png" );
                	kitchenbutton = Image.createImage( "/button_restview.png" );
                }catch (Exception e) {}
                break;
            case State.MAP:
                if(map != null)
                {
                    map.destroy();
                    map = null;
                }
            default:
                break;
        }
        kitchen = new KitchenView(this);
        state = State.KITCHEN;
    }

    /**
     * From the kitchen or map it destroys that view, pauses and switches to the menu music, then
     * drops the bar images. MenuView is created with true only on the first opening.
     */
    public void openMainMenu()
    {
        switch(state)
        {
            case State.KITCHEN:
                if(kitchen != null)
                {
                    kitchen.destroy();
                    kitchen = null;
                }
                this.pause();
                this.music.playMusic("pizza_openingscreen_music_j2me");
                break;
            case State.MAP:
                if(map != null)
                {
                    map.destroy();
                    map = null;
                }
                this.pause();
                this.music.playMusic("pizza_openingscreen_music_j2me");
            default:
                break;
        }
        // state still holds the screen being left here, since it is only set to MENU at the end.
        if(state == State.KITCHEN || state == State.MAP)
        {
            topbar = null;
            pausebutton = null;
            wood = null;
            mapbutton = null;
            kitchenbutton = null;

            System.gc();
        }
        menu = new MenuView(this, state == State.OPENING);
        state = State.MENU;
    }

    /**
     * Hands the short sound name to the music player's effect channel.
     */
    public void playSound(String shortname)
        {music.playEffect(shortname);}

    /**
     * Destroys the view for the current screen, kills the music and sets EXITING, which makes run
     * leave its loop.
     */
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
        switch(state)
        {
            case State.MENU:
                menu.destroy();
                break;
            case State.KITCHEN:
                kitchen.destroy();
                break;
            case State.MAP:
                map.destroy();
                break;
            default:
                break;
        }                
        if(music != null) music.kill();
        System.gc();


        state = State.EXITING;
    }

    /**
     * Reuses startApp, so coming back to the foreground starts the loop again after hideNotify.
     */
    protected void showNotify()
    {
        try
        {
            startApp();
        }catch (Exception e) { }
    }

    /**
     * Going to the background is handled the same way as a pause request.
     */
    protected void hideNotify(){pauseApp();}

    /**
     * Pauses game time and releases the music; isminimized makes the running thread return at its
     * next check, and startApp starts a new one later.
     */
    protected void pauseApp()
    {
        pause();
        if(music != null)
        {
            music.kill();
            music = null;
        }

        isminimized = true;
    }
}
