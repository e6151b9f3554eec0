/*
 * Plays the kitchen on one game that starts once, in French (flag 1), before all tests. The tests
 * run in name order and build on what the earlier ones leave behind. Test a plays the whole
 * tutorial, test b switches it off, and the later tests set saved progress through Emulator.play.
 * Every tap is a pixel position on the 240x320 screen, and waits go through Emulator.waitFor,
 * which keeps painting so that game time passes.
 */
package com.calnozo.pizza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.animated.CookItem;
import com.calnozo.pizza.c2m.C2MValues;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The kitchen, in French, whose longer tutorial texts take two pages.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KitchenTest {

	/**
	 * Pixel positions on the 240x320 screen: the dialog button row, the first order, and the row
	 * of held slots.
	 */
	static final int DIALOG_Y = 197, ORDER_Y = 242, SLOT_Y = 181;
	static final int OVEN_X = 62, OVEN_Y = 65, DRINK_X = 207, DRINK_Y = 132;
	static final int APP_OK_X = 34, TRASH_X = 208, UPGRADE_X = 82, UPGRADE_Y = 184;

	static MainActivity activity;

	@BeforeClass
	public static void launch() throws Exception {
		activity = Emulator.startToMenu(1);
	}

	static void waitForOrder() throws Exception {
		Emulator.waitFor("an order", new Emulator.Condition() {
			public boolean holds() {
				return activity.getOrders().size() > 0;
			}
		});
	}

	static void waitUntilReady(final CookItem item) throws Exception {
		Emulator.waitFor("the food is ready", new Emulator.Condition() {
			public boolean holds() {
				return item.isReady(0);
			}
		});
	}

	/**
	 * Closes the open dialog, page by page; returns how many taps it took.
	 */
	static int closeDialog() throws Exception {
		int taps = 0;
		// The cap of 10 taps makes a dialog that never closes fail at the assertion below instead
		// of hanging. The count lets tests check how many pages a message has.
		while (activity.isPaused() && taps < 10) {
			Emulator.tap(120, DIALOG_Y);
			taps++;
		}
		assertFalse(activity.isPaused());
		return taps;
	}

	static int cellX(int column) {
		// Cells are laid out in 1536-wide units scaled to 240 pixels. Column 0 gives 442/1536*240
		// = 69, and column 1 gives 773/1536*240 = 120.
		return (int) ((442.0f + 331 * column) / 1536 * 240);
	}

	static int slotX(int slot, int slots) {
		// Slots are centred on 768, half of 1536, and spaced 258 units apart. One slot sits at
		// 120; with two slots, slot 0 is at 99 and slot 1 at 140.
		return (int) ((768.0f + 258 * slot - (slots - 1) * 129.0f) / 1536 * 240);
	}

	@Test
	public void a_theFirstOrderIsCookedServedAndHandedToADriver() throws Exception {
		// Play on the main menu, at 0.36 of the screen height (115).
		Emulator.tap(120, (int) (0.36f * 320));
		waitForOrder();
		AnimatedOrder order = (AnimatedOrder) activity.getOrders().get(0);
		assertTrue("tutorial message 1 holds the game", activity.isPaused());
		// Message 1 has a single page in French.
		assertEquals(1, closeDialog());
		assertTrue(order.needsItem(0, 0));
		assertTrue(order.needsItem(2, 0));

		Emulator.tap(24, ORDER_Y);
		assertFalse(order.isNew());
		closeDialog();
		Emulator.tap(71, 190);
		closeDialog();

		Emulator.tap(OVEN_X, OVEN_Y);
		Emulator.tap(cellX(0), 70);
		CookItem pizza = activity.getCooking(0)[0];
		assertEquals("margherita", pizza.getItemResource());
		// On the oven's message, closeDialog returns 2 because the French text needs a next page
		// and then an ok.
		assertEquals("the long French message takes a next and an ok", 2, closeDialog());
		assertEquals("a second message never shows", false, activity.checkMessage(4));
		Emulator.tap(APP_OK_X, SLOT_Y);

		Emulator.tap(DRINK_X, DRINK_Y);
		Emulator.tap(cellX(0), 70);
		CookItem water = activity.getCooking(2)[0];
		assertEquals("stillwater", water.getItemResource());
		waitUntilReady(water);
		closeDialog();
		// Takes the ready drink from its slot; tapping the order afterwards serves it.
		Emulator.tap(slotX(0, 1), SLOT_Y);
		Emulator.tap(24, ORDER_Y);
		assertFalse(order.needsItem(2, 0));
		assertTrue("serving empties the slot", water.isEmpty());
		closeDialog();
		Emulator.tap(APP_OK_X, SLOT_Y);

		waitUntilReady(pizza);
		closeDialog();
		Emulator.tap(OVEN_X, OVEN_Y);
		closeDialog();
		Emulator.tap(slotX(0, 1), SLOT_Y);
		Emulator.tap(24, ORDER_Y);
		assertTrue(order.isReady());
		// indexOf > 0 checks that the French text of message 9 contains the phrase past its first
		// character.
		assertTrue("message 9: the order is ready", C2MValues.TUTORIAL_DIALOG[1][9].indexOf("commande est prête") > 0);
		closeDialog();
		Emulator.tap(APP_OK_X, SLOT_Y);
		assertEquals("a complete order pulses", AnimatedElement.Animation.BOUNCE, order.getAnimation());

		Emulator.tap(24, ORDER_Y);
		closeDialog();
		Emulator.tap(224, 193);
		Emulator.tap(180, 296);
		// The tap at (180, 296) lands on the map button once the driver chooser has closed.
		assertEquals("no closed the driver chooser, which holds the map button", MainActivity.State.MAP, activity.getState());
		// -202 goes from the map back to the kitchen, as MapTest's soft-key test shows.
		Emulator.key(-202);
		Emulator.tap(24, ORDER_Y);
		Emulator.tap(24, ORDER_Y);
		assertSame("the driver is loaded", order, activity.getDeliveryItem(0, 0));
		// State 2 is a driver loaded and waiting to be sent out, the same state MapTest sees after
		// loading one order.
		assertEquals(2, activity.getDeliveryState(0));
		assertEquals("the order leaves the list", 0, activity.getOrders().size());
		assertTrue("message 11: on to the map", activity.getSharedPref().getBoolean("msg_11", false) && C2MValues.TUTORIAL_DIALOG[1][11].indexOf("carte") > 0);
		closeDialog();
	}

	@Test
	public void b_anOrderThatDoesNotNeedTheHeldItemTakesNothingAndTrashEmptiesTheSlot() throws Exception {
		Emulator.skipTutorial();
		activity.getPrefEditor().putLong("order_time", 0);
		waitForOrder();
		AnimatedOrder order = (AnimatedOrder) activity.getOrders().get(0);
		Emulator.tap(24, ORDER_Y);
		Emulator.tap(71, 190);
		// Finds the first drink index the order does not need, so that serving it must fail.
		int drink = 0;
		while (order.needsItem(2, drink)) {
			drink++;
		}
		Emulator.tap(DRINK_X, DRINK_Y);
		Emulator.tap(cellX(drink), 70);
		CookItem item = activity.getCooking(2)[0];
		waitUntilReady(item);
		Emulator.tap(slotX(0, 1), SLOT_Y);
		Emulator.tap(24, ORDER_Y);
		assertFalse("the drink stays in its slot", item.isEmpty());
		assertTrue(order.isNew() || !order.isReady());

		// Picks the drink up again; the back key (-11) should let go of it, so the later trash tap
		// with nothing held leaves the slot full.
		Emulator.tap(slotX(0, 1), SLOT_Y);
		Emulator.key(-11);
		Emulator.tap(120, 160);
		Emulator.tap(DRINK_X, DRINK_Y);
		Emulator.tap(TRASH_X, SLOT_Y);
		assertFalse("back let go of the held drink", item.isEmpty());
		// Only when the drink is held does the trash tap empty the slot.
		Emulator.tap(slotX(0, 1), SLOT_Y);
		Emulator.tap(TRASH_X, SLOT_Y);
		assertTrue(item.isEmpty());
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	@Test
	public void c_anAppliancePagesItsItemsByArrowsAndSwipes() throws Exception {
		Emulator.play(4, 0, 22);
		Emulator.tap(OVEN_X, OVEN_Y);
		// app_page0 stores the index of the first item on the oven's page. The right arrow and a
		// leftward swipe move it to 6, and the left arrow and a rightward swipe bring it back to
		// 0.
		assertEquals(0, activity.getSharedPref().getInt("app_page0", 0));
		Emulator.tap(212, 107);
		assertEquals(6, activity.getSharedPref().getInt("app_page0", 0));
		Emulator.tap(28, 107);
		assertEquals(0, activity.getSharedPref().getInt("app_page0", 0));
		Emulator.drag(190, 150, 100, 150);
		assertEquals(6, activity.getSharedPref().getInt("app_page0", 0));
		Emulator.drag(60, 150, 160, 150);
		assertEquals(0, activity.getSharedPref().getInt("app_page0", 0));
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	/**
	 * Closes the offer's dialog; the upgrade screen then has the focus on its upgrade button.
	 */
	static void openOffer() throws Exception {
		int taps = 0;
		// taps++ is compared before it grows, so the loop stops after at most 10 taps even if the
		// focus never reaches the upgrade button.
		while (taps++ < 10 && (int) activity.getCanvas().getFocus().getX(0) != UPGRADE_X) {
			Emulator.tap(120, DIALOG_Y);
		}
	}

	static void acceptOffer() throws Exception {
		openOffer();
		Emulator.tap(UPGRADE_X, UPGRADE_Y);
	}

	@Test
	public void d_anApplianceUpgradeIsOfferedAndBought() throws Exception {
		Emulator.play(14, 1000, 230);
		Emulator.tap(OVEN_X, OVEN_Y);
		assertTrue("the offer opens with a dialog", activity.isPaused());
		openOffer();
		// -11 is the back key; it leaves the offer but keeps the oven open.
		Emulator.key(-11);
		assertFalse("back leaves the offer", activity.isPaused());
		assertSame(activity.getKitchen().getAppliance(0), activity.getKitchen().getSelectedAppliance());
		Emulator.tap(APP_OK_X, SLOT_Y);
		// Clearing the shown flag makes the offer open again on the next tap on the oven.
		activity.getPrefEditor().putBoolean("upgrade_shown_A1_U1", false);
		Emulator.tap(OVEN_X, OVEN_Y);
		acceptOffer();
		assertEquals(1, activity.getAppUpgrade(0));
		assertEquals(1, activity.getSharedPref().getInt("upgrade_oven", 0));
		// Buying from 1000 leaves 700, so this upgrade costs 300.
		assertEquals(700, activity.getMoney());
		assertFalse(activity.isPaused());
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	@Test
	public void e_theFourthOvenSlotBringsTheSecondOven() throws Exception {
		// The preferences are set before play, whose loadAll reads them, so the oven starts at
		// upgrade 2 with three slots.
		activity.getPrefEditor().putInt("upgrade_oven", 2);
		activity.getPrefEditor().putInt("slots_oven", 3);
		Emulator.play(19, 800, 314);
		assertNull(activity.getKitchen().getAppliance(1));
		Emulator.tap(OVEN_X, OVEN_Y);
		acceptOffer();
		assertEquals(4, activity.getSharedPref().getInt("slots_oven", 0));
		// From 800 down to 0, so the fourth slot costs exactly 800.
		assertEquals("an exact balance pays", 0, activity.getMoney());
		assertNotNull("the second oven stands in the kitchen", activity.getKitchen().getAppliance(1));
		assertEquals(1, activity.getAppSlots(1));
		// Closes the dialog that comes with the second oven.
		closeDialog();
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	@Test
	public void f_theSaladBarAndTheDessertTableArriveWithTheirDialogs() throws Exception {
		activity.getPrefEditor().putBoolean("salad_shown", false);
		activity.getPrefEditor().putBoolean("dessert_shown", false);
		// A delivery_shown of 2 is what MapTest's level-up to 12 leaves behind, so only the salad
		// and dessert dialogs appear here.
		activity.getPrefEditor().putInt("delivery_shown", 2);
		Emulator.play(12, 0, 186);
		assertTrue(activity.isPaused());
		closeDialog();
		AnimatedElement focus = activity.getCanvas().getFocus();
		assertEquals("the two dialogs give the focus back to the map button", 180, (int) focus.getX(0));
		assertEquals(295, (int) focus.getY(0));
		assertNotNull(activity.getKitchen().getAppliance(3));
		Emulator.tap(35, 145);
		assertSame("the salad bar opens", activity.getKitchen().getAppliance(3), activity.getKitchen().getSelectedAppliance());
		Emulator.tap(APP_OK_X, SLOT_Y);
		// -203 goes to the map and -202 back to the kitchen; the dessert table's dialog shows on
		// the return.
		Emulator.key(-203);
		Emulator.key(-202);
		assertTrue(activity.isPaused());
		closeDialog();
		Emulator.tap(127, 172);
		assertSame("the dessert table opens", activity.getKitchen().getAppliance(4), activity.getKitchen().getSelectedAppliance());
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	@Test
	public void f_theSaladBarCountsItsOwnItemsAsSeen() throws Exception {
		// At level 9, opening the salad bar keeps the seen count at 4. At level 12 it rises to 6,
		// the number of salads the bar then holds.
		activity.getPrefEditor().putInt("index_shown_A3", 4);
		Emulator.play(9, 0, 110);
		Emulator.tap(35, 145);
		Emulator.tap(APP_OK_X, SLOT_Y);
		assertEquals("four salads seen, salads 5 and 6 still new", 4, activity.getSharedPref().getInt("index_shown_A3", 4));
		Emulator.play(12, 0, 186);
		Emulator.tap(35, 145);
		Emulator.tap(APP_OK_X, SLOT_Y);
		assertEquals(6, activity.getSharedPref().getInt("index_shown_A3", 4));
	}

	@Test
	public void fa_aMessageThatReplacesAnotherHoldsTheGame() throws Exception {
		// Both messages are marked unseen again, so the oven's message (6) can replace the one
		// about the ready order.
		activity.getPrefEditor().putBoolean("msg_5", false);
		activity.getPrefEditor().putBoolean("msg_6", false);
		activity.getPrefEditor().putLong("order_time", 0);
		Emulator.play(1, 0, 0);
		waitForOrder();
		Emulator.tap(OVEN_X, OVEN_Y);
		Emulator.tap(cellX(0), 70);
		Emulator.waitFor("the oven's message replaces the ready message", new Emulator.Condition() {
			public boolean holds() {
				return activity.getSharedPref().getBoolean("msg_6", false);
			}
		});
		assertTrue(activity.isPaused());
		long time = activity.getTime();
		// While paused, game time must not move; the real 600 ms pause shows this.
		Thread.sleep(600);
		Emulator.sync();
		assertEquals("the clock stands still", time, activity.getTime());
		assertEquals(1, closeDialog());
		Emulator.tap(APP_OK_X, SLOT_Y);
	}

	@Test
	public void g_anOrderThatRunsOutOfTimeFailsAndLeavesTheList() throws Exception {
		Emulator.play(2, 0, 3);
		final AnimatedOrder[] order = new AnimatedOrder[1];
		// An order of one second, put in the list as MainActivity.addOrder does.
		Emulator.onEventThread(new Runnable() {
			public void run() {
				order[0] = new AnimatedOrder(activity, null, null, 0.1f, 0.75634766f, 240, 320, activity.getTime(), 1000, 2);
				activity.getOrders().add(order[0]);
				activity.getKitchen().registerOrder(order[0]);
			}
		});
		Emulator.waitFor("the order fails", new Emulator.Condition() {
			public boolean holds() {
				return order[0].isFailed();
			}
		});
		// The game was played at level 2 with 3 points; the failure costs one point and stops at
		// 2.
		assertEquals("reputation falls, never below the level", 2, activity.getPoints());
		Emulator.waitFor("the order leaves", new Emulator.Condition() {
			public boolean holds() {
				return activity.getOrders().size() == 0;
			}
		});
	}

	@Test
	public void h_pauseOffersSoundBackAndQuit() throws Exception {
		// K_0 opens the pause menu. At (120, 137) is the sound toggle, and at (62, 172) the button
		// that resumes.
		Emulator.key(MainCanvas.K_0);
		assertTrue(activity.isPaused());
		boolean sound = activity.getSharedPref().getBoolean("sound_on", true);
		Emulator.tap(120, 137);
		assertEquals(!sound, activity.getSharedPref().getBoolean("sound_on", true));
		Emulator.tap(62, 172);
		assertFalse(activity.isPaused());
		Emulator.tap(180, 296);
		assertEquals("the map button", MainActivity.State.MAP, activity.getState());
		Emulator.tap(60, 296);
		Emulator.tap(226, 15);
		assertTrue(activity.isPaused());
		Emulator.tap(226, 15);
		assertFalse("the pause button again resumes", activity.isPaused());
		// K_2 moves the focus up; it must land on the pause button (x 226) because the pause
		// options are gone.
		Emulator.key(MainCanvas.K_2);
		assertEquals("no options are left behind: up goes to the pause button", 226, (int) activity.getCanvas().getFocus().getX(0));
		Emulator.tap(226, 15);
		// The quit entry of the pause menu, at (120, 106).
		Emulator.tap(120, 106);
		assertEquals(MainActivity.State.MENU, activity.getState());
	}
}
