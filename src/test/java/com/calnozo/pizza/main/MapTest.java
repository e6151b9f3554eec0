/*
 * Plays the map on one game that starts once, in English (flag 0), with the tutorial marked as
 * seen. The tests run in name order and share preferences, so the final test checks what the
 * earlier ones saved. Orders are built with no images and loaded straight into a driver, skipping
 * the kitchen. The delivery states these tests assert are: 0 at home, 1 an upgraded driver waiting
 * for a second order, 2 loaded, 3 sent out and 5 heading home.
 */
package com.calnozo.pizza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calnozo.pizza.animated.AnimatedElement;
import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.utils.GraphicsContainer;
import com.calnozo.pizza.utils.SharedPreferences;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The map: sending drivers out, delivering, reputation and level-ups.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapTest {

	static MainActivity activity;

	@BeforeClass
	public static void launch() throws Exception {
		activity = Emulator.startToMenu(0);
		Emulator.skipTutorial();
	}

	static int houseX(int column) {
		// Screen centre of a map house: column 0 at x 24 and column 1 at x 72, row 0 at y 44 and
		// row 1 at y 80 (44.6 + 36 = 80.6, cut to 80).
		return 24 + 48 * column;
	}

	static int houseY(int row) {
		return (int) (44.6f + 36 * row);
	}

	static AnimatedOrder order(long time_for_order) {
		// Places the order at 0.1 and 0.75 of the 240x320 screen, starting now, with the given
		// time limit in ms and at the current level.
		return new AnimatedOrder(activity, null, null, 0.1f, 0.75f, 240, 320, activity.getTime(), time_for_order, activity.getLevel());
	}

	/**
	 * Loads the order into the driver as the kitchen's driver chooser does.
	 */
	static AnimatedOrder load(final int driver, final AnimatedOrder order) throws Exception {
		Emulator.onEventThread(new Runnable() {
			public void run() {
				activity.addToDelivery(driver, order, activity.getTime());
			}
		});
		return order;
	}

	static void toMap() throws Exception {
		Emulator.key(-203);
		assertEquals(MainActivity.State.MAP, activity.getState());
	}

	/**
	 * Draws the driver's path unscaled and checks that it passes the points and not the corner.
	 */
	static void assertPathRuns(final int driver, final int[][] points) throws Exception {
		// A new mutable image starts white in MIDP, so any pixel the path does not cover stays
		// white.
		final Image image = Image.createImage(240, 320);
		Emulator.onEventThread(new Runnable() {
			public void run() {
				GraphicsContainer gc = new GraphicsContainer(240, 320);
				gc.setGraphics(image.getGraphics());
				gc.setColor(0xff0000ff);
				// Rendering at scale 1 puts a map cell 25 pixels apart, which is what the expected
				// points in the tests use.
				activity.getPath(driver).render(gc, 1, 1);
			}
		});
		int[] pixel = new int[1];
		for (int i = 0; i < points.length; i++) {
			image.getRGB(pixel, 0, 1, points[i][0], points[i][1], 1, 1);
			// Only the blue byte is checked, since the path is drawn in 0xff0000ff.
			assertEquals("the path passes " + points[i][0] + "," + points[i][1], 0xff, pixel[0] & 0xff);
		}
		// The corner at (2, 2) must stay white, so the path cannot fill the whole image.
		image.getRGB(pixel, 0, 1, 2, 2, 1, 1);
		assertEquals(0xffffff, pixel[0] & 0xffffff);
	}

	@Test
	public void a_aDriverFollowsThePathDeliversAndComesBack() throws Exception {
		// Level 2 with two points: the delivery's points stay short of level 3.
		Emulator.play(2, 0, 2);
		// A limit of 200000 ms keeps the order from failing during the test.
		final AnimatedOrder order = load(0, order(200000));
		assertEquals(2, activity.getDeliveryState(0));
		toMap();

		// Tapping the driver at (24, 242) lights and focuses the order's house; tapping the driver
		// again clears the dark filter.
		Emulator.tap(24, 242);
		AnimatedElement lit = activity.getCanvas().getFocus();
		assertEquals("the order's house is lit and focused", houseX(order.getColumn()), (int) lit.getX(0));
		assertEquals(houseY(order.getRow()), (int) lit.getY(0));
		Emulator.tap(24, 242);
		assertNull("tapping the driver again cancels the choice", lit.getFilter());

		Emulator.tap(24, 242);
		Emulator.tap(houseX(order.getColumn()), houseY(order.getRow()));
		assertEquals("the driver is sent off", 3, activity.getDeliveryState(0));
		Emulator.waitFor("the driver leaves the pizzeria", new Emulator.Condition() {
			public boolean holds() {
				// The driver rests at y 3.7, as the end of this test asserts, so a larger y means
				// it has left.
				return activity.getDeliveryY(0) > 3.7f;
			}
		});
		assertPathRuns(0, new int[][] {
				{ 25 * order.getColumn(), (int) (25 * (order.getRow() - MainActivity.DOOR_OFFSET)) },
				{ 25 * MainActivity.PIZZERIA_COL, 96 } });
		Emulator.waitFor("the delivery", new Emulator.Condition() {
			public boolean holds() {
				return order.isDelivered();
			}
		});
		// The driver stops DOOR_OFFSET rows short of the house row, at its door.
		assertEquals("the driver stopped at the door", order.getRow() - MainActivity.DOOR_OFFSET, activity.getDeliveryY(0), 0.1f);
		assertEquals(order.getColumn(), activity.getDeliveryX(0), 0.1f);
		assertEquals(5, activity.getDeliveryState(0));
		// Each item row holds [kind, index, count], and the pay is count times cookprices. Money
		// started at 0, so it must equal the sum.
		int total = 0;
		for (int i = 0; i < order.getItems().length; i++) {
			total += order.getItems()[i][2] * MainActivity.cookprices[order.getItems()[i][0]][order.getItems()[i][1]];
		}
		assertEquals(total, activity.getMoney());
		Emulator.waitFor("the driver comes back", new Emulator.Condition() {
			public boolean holds() {
				return activity.getDeliveryState(0) == 0;
			}
		});
		assertNull(activity.getDeliveryItem(0, 0));
		assertEquals(3.7f, activity.getDeliveryY(0), 0.001f);
	}

	@Test
	public void b_withTwoOrdersTheHouseChosenFirstIsServedFirst() throws Exception {
		// Delivery upgrade 1 gives a driver two order slots, so after one order it waits in state
		// 1.
		activity.getPrefEditor().putInt("delivery_upgrade", 1);
		Emulator.play(2, 0, 2);
		final AnimatedOrder other = load(0, order(200000));
		assertEquals("an upgraded driver waits for a second order", 1, activity.getDeliveryState(0));
		AnimatedOrder second = order(200000);
		// Draws orders again until the second one goes to a different house.
		while (second.getRow() == other.getRow() && second.getColumn() == other.getColumn()) {
			second = order(200000);
		}
		final AnimatedOrder chosen = load(0, second);
		assertEquals(2, activity.getDeliveryState(0));
		toMap();
		Emulator.tap(24, 242);
		Emulator.tap(houseX(chosen.getColumn()), houseY(chosen.getRow()));
		// With two orders on board, the driver leaves only once both houses are chosen.
		assertEquals("one house chosen, the driver still waits", 2, activity.getDeliveryState(0));
		Emulator.tap(houseX(other.getColumn()), houseY(other.getRow()));
		assertEquals(3, activity.getDeliveryState(0));
		Emulator.waitFor("the first delivery", new Emulator.Condition() {
			public boolean holds() {
				return chosen.isDelivered() || other.isDelivered();
			}
		});
		assertTrue("the house chosen first is served first", chosen.isDelivered() && !other.isDelivered());
		Emulator.waitFor("the second delivery", new Emulator.Condition() {
			public boolean holds() {
				return other.isDelivered();
			}
		});
		Emulator.waitFor("the driver comes back", new Emulator.Condition() {
			public boolean holds() {
				return activity.getDeliveryState(0) == 0;
			}
		});
	}

	@Test
	public void b_twoOrdersForOneHouseLeaveAtOneTapOrKeyAndAreBothPaid() throws Exception {
		activity.getPrefEditor().putInt("delivery_upgrade", 1);
		// Level 8 with 88 points. Each round sends two orders to one house, first by taps and then
		// by keys.
		Emulator.play(8, 0, 88);
		toMap();
		for (int byKeys = 0; byKeys < 2; byKeys++) {
			AnimatedOrder[] both = { load(0, order(200000)), order(200000) };
			// Draws orders again until both go to the same house.
			while (both[1].getRow() != both[0].getRow() || both[1].getColumn() != both[0].getColumn()) {
				both[1] = order(200000);
			}
			load(0, both[1]);
			// The expected totals add each item's count times its price to the money, and its
			// count to the points.
			int money = activity.getMoney(), points = activity.getPoints();
			for (int o = 0; o < 2; o++) {
				for (int i = 0; i < both[o].getItems().length; i++) {
					money += both[o].getItems()[i][2] * MainActivity.cookprices[both[o].getItems()[i][0]][both[o].getItems()[i][1]];
					points += both[o].getItems()[i][2];
				}
			}
			if (byKeys == 0) {
				sendOut(both[0]);
			} else {
				// K_2 then K_5 twice do by keys what sendOut does by taps.
				Emulator.key(MainCanvas.K_2);
				Emulator.key(MainCanvas.K_5);
				Emulator.key(MainCanvas.K_5);
				assertEquals(3, activity.getDeliveryState(0));
			}
			waitUntilHome();
			assertTrue(both[0].isDelivered() && both[1].isDelivered());
			assertEquals(money, activity.getMoney());
			assertEquals(points, activity.getPoints());
			assertNull("the driver comes back free", activity.getDeliveryItem(0, 0));
		}
	}

	static void sendOut(AnimatedOrder order) throws Exception {
		Emulator.tap(24, 242);
		Emulator.tap(houseX(order.getColumn()), houseY(order.getRow()));
		assertEquals(3, activity.getDeliveryState(0));
	}

	static void waitUntilHome() throws Exception {
		Emulator.waitFor("the driver comes back", new Emulator.Condition() {
			public boolean holds() {
				return activity.getDeliveryState(0) == 0;
			}
		});
	}

	@Test
	public void c_anOrderThatRunsOutOfTimeOnTheWaySendsTheDriverHome() throws Exception {
		activity.getPrefEditor().putInt("delivery_upgrade", 0);
		Emulator.play(3, 10, 20);
		// A limit of 1500 ms makes the order fail while the driver is still on the way.
		final AnimatedOrder order = load(0, order(1500));
		toMap();
		sendOut(order);
		Emulator.waitFor("the failure", new Emulator.Condition() {
			public boolean holds() {
				return order.isFailed();
			}
		});
		assertEquals("the driver turns home", 5, activity.getDeliveryState(0));
		assertTrue("a failed order costs reputation", activity.getPoints() < 20);
		waitUntilHome();
		assertFalse(order.isDelivered());
		// The money stays at the 10 it started with.
		assertEquals("nothing is paid", 10, activity.getMoney());
	}

	@Test
	public void d_reachingTheNextLevelShowsThePanelAndHiresADriver() throws Exception {
		// Level 11 with 185 points; one more point reaches level 12, which adds a second driver.
		Emulator.play(11, 0, 185);
		toMap();
		assertEquals(1, activity.getDeliverers());
		AnimatedElement focus = activity.getCanvas().getFocus();
		Emulator.onEventThread(new Runnable() {
			public void run() {
				activity.addPoints(1);
			}
		});
		assertEquals(12, activity.getLevel());
		assertEquals("a driver joins at level 12", 2, activity.getDeliverers());
		assertTrue("the level-up panel holds the game", activity.isPaused());
		// Closes the level-up panel; the hiring dialogs follow, with the cap of 12 taps keeping
		// the loop from running forever.
		Emulator.tap(120, 215);
		int taps = 0;
		while (activity.isPaused() && taps++ < 12) {
			Emulator.tap(120, 197);
		}
		assertTrue("the three hiring dialogs take at least three taps", taps >= 3);
		assertFalse(activity.isPaused());
		assertSame("the focus is back where it was", focus, activity.getCanvas().getFocus());
		assertEquals(2, activity.getSharedPref().getInt("delivery_shown", 1));
	}

	@Test
	public void e_victoryShowsOnce() throws Exception {
		// delivery_shown 5 keeps any hiring dialog from opening at the top level, so only the
		// victory panel shows.
		activity.getPrefEditor().putInt("delivery_shown", 5);
		Emulator.play(MainActivity.MAX_LEVEL, 0, 1249);
		toMap();
		Runnable point = new Runnable() {
			public void run() {
				activity.addPoints(1);
			}
		};
		Emulator.onEventThread(point);
		assertTrue("the victory panel holds the game", activity.isPaused());
		assertTrue(activity.getSharedPref().getBoolean("victory_shown", false));
		Emulator.tap(120, 230);
		assertFalse(activity.isPaused());
		Emulator.onEventThread(point);
		assertFalse("no second victory", activity.isPaused());
		// 1249 plus two single points gives 1251; the second point leaves the game unpaused.
		assertEquals(1251, activity.getPoints());
	}

	@Test
	public void f_theVehicleUpgradeIsOfferedOnceAffordableAndBought() throws Exception {
		activity.getPrefEditor().putInt("delivery_upgrade", 0);
		Emulator.play(8, 59, 88);
		toMap();
		// The upgrade costs 60, so $59 does not open the offer.
		assertFalse("$59 is not enough", activity.isPaused());
		Emulator.play(8, 60, 88);
		toMap();
		assertTrue("the upgrade opens by itself the first time", activity.isPaused());
		Emulator.key(-11);
		assertFalse("back leaves it", activity.isPaused());
		// Clearing the shown flag makes the offer open again on the next visit to the map.
		activity.getPrefEditor().putBoolean("upgrade_shown_D_U1", false);
		Emulator.play(8, 60, 88);
		toMap();
		// The upgrade button, at the same place as KitchenTest's UPGRADE_X and UPGRADE_Y.
		Emulator.tap(82, 184);
		assertEquals(1, activity.getDeliveryUpgrade());
		assertEquals("an exact balance pays", 0, activity.getMoney());
		assertEquals("a driver now carries two orders", 2, activity.getDeliverySlots());
		int taps = 0;
		while (activity.isPaused() && taps++ < 5) {
			Emulator.tap(120, 197);
		}
		assertFalse(activity.isPaused());
	}

	@Test
	public void g_softKeysBackPauseAndQuit() throws Exception {
		Emulator.play(2, 0, 2);
		toMap();
		// -202 goes from the map to the kitchen. -11 toggles pause, and (226, 15) is the pause
		// button.
		Emulator.key(-202);
		assertEquals(MainActivity.State.KITCHEN, activity.getState());
		toMap();
		Emulator.key(-11);
		assertTrue(activity.isPaused());
		Emulator.key(-11);
		assertFalse(activity.isPaused());
		Emulator.tap(226, 15);
		Emulator.tap(226, 15);
		assertFalse("the pause button again resumes", activity.isPaused());
		Emulator.key(MainCanvas.K_2);
		// After the pause menu closes, K_2 must move the focus to the kitchen button at y 295.
		assertEquals("no options are left behind: up goes to the kitchen button", 295, (int) activity.getCanvas().getFocus().getY(0));
		Emulator.key(MainCanvas.K_0);
		assertTrue(activity.isPaused());
		boolean sound = activity.getSharedPref().getBoolean("sound_on", true);
		Emulator.tap(120, 137);
		assertEquals("the sound toggle", !sound, activity.getSharedPref().getBoolean("sound_on", true));
		Emulator.tap(62, 172);
		assertFalse("back to the game", activity.isPaused());
		Emulator.tap(60, 296);
		assertEquals("the kitchen button", MainActivity.State.KITCHEN, activity.getState());
		Emulator.tap(180, 296);
		Emulator.tap(226, 15);
		Emulator.tap(120, 106);
		assertEquals("quit goes to the main menu", MainActivity.State.MENU, activity.getState());
	}

	@Test
	public void h_progressSurvivesQuittingAndStartingAgain() throws Exception {
		// A new SharedPreferences is compared with the live game. The upgrade comes from test f,
		// delivery_shown and the victory flag from test e, and msg_13 from skipTutorial.
		SharedPreferences stored = new SharedPreferences();
		assertEquals(activity.getLevel(), stored.getInt("level", 0));
		assertEquals(activity.getMoney(), stored.getInt("money", -1));
		assertEquals(activity.getPoints(), stored.getInt("points", -1));
		assertEquals(1, stored.getInt("delivery_upgrade", 0));
		assertEquals(5, stored.getInt("delivery_shown", 1));
		assertTrue(stored.getBoolean("victory_shown", false));
		assertTrue(stored.getBoolean("msg_13", false));
	}
}
