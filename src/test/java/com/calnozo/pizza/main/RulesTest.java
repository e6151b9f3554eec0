/*
 * Checks the kitchen and map rules directly on objects built against one running activity, started
 * once and brought to its main menu: what orders hold and where they go, serving, deadlines,
 * payment, level thresholds, delivery drivers and cooking timers. The tests share that activity
 * and its preferences, and JUnit gives them no fixed order, so each test sets the preferences it
 * relies on. The "orders" value picks the kind of order: with 0 the order is the game's first, a
 * margherita. Tests that change money, points or level call resetAll.
 */
package com.calnozo.pizza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calnozo.pizza.animated.AnimatedOrder;
import com.calnozo.pizza.animated.CookItem;
import com.calnozo.pizza.c2m.C2MValues;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules that the kitchen and the map rest on, checked on the running game from its main menu.
 */
public class RulesTest {

	static MainActivity activity;

	@BeforeClass
	public static void launch() throws Exception {
		activity = Emulator.startToMenu(0);
	}

	/**
	 * Builds an order on a 240 by 320 screen whose deadline is time plus time_for_order, as
	 * anOrderFailsOnceAtItsDeadline traces.
	 */
	static AnimatedOrder order(int level, long time, long time_for_order) {
		return new AnimatedOrder(activity, null, null, 0.1f, 0.75f, 240, 320, time, time_for_order, level);
	}

	@Test
	public void ordersHoldWhatTheirLevelAllowsAndGoWithinTheZone() {
		// With "orders" at 1 the orders vary, so 40 are sampled for each level.
		activity.getPrefEditor().putInt("orders", 1);
		for (int level = 1; level <= MainActivity.MAX_LEVEL; level++) {
			for (int n = 0; n < 40; n++) {
				AnimatedOrder order = order(level, 0, 1000);
				int[] counts = new int[4];
				for (int i = 0; i < order.getItems().length; i++) {
					// Each item is laid out as appliance, food index, count ordered and count
					// served.
					int[] item = order.getItems()[i];
					// Appliance 1 never appears in orders. Appliance 0 maps to category 0, and any
					// other appliance maps to itself minus one, so appliance 2 maps to 1 and
					// appliance 4 maps to 3.
					int category = item[0] == 0 ? 0 : item[0] - 1;
					assertTrue("appliance " + item[0], item[0] != 1 && item[0] <= 4);
					assertTrue("food " + item[1] + " at level " + level, item[1] < C2MValues.ITEMS_PER_LEVEL[level][category]);
					assertEquals(0, item[3]);
					counts[category] += item[2];
				}
				for (int c = 0; c < 4; c++) {
					if (C2MValues.ITEMS_PER_LEVEL[level][c] > 0) {
						// Each row holds a minimum and a maximum per category, at 2c and 2c+1. The
						// minimum is only checked where the level offers foods in that category.
						assertTrue(counts[c] >= C2MValues.ITEMS_PER_ORDER_BY_LEVEL[level][c * 2]);
					}
					assertTrue(counts[c] <= C2MValues.ITEMS_PER_ORDER_BY_LEVEL[level][c * 2 + 1]);
				}
				int zone = C2MValues.DELIVERY_ZONE_BY_LEVEL[level];
				// The destination must be at or above the pizzeria row, within the zone in rows
				// and columns, inside columns 0 to 4, and never the pizzeria cell itself.
				assertTrue(order.getRow() >= MainActivity.PIZZERIA_ROW - zone && order.getRow() <= MainActivity.PIZZERIA_ROW);
				assertTrue(Math.abs(order.getColumn() - MainActivity.PIZZERIA_COL) <= zone && order.getColumn() >= 0 && order.getColumn() <= 4);
				assertFalse("never the pizzeria", order.getRow() == MainActivity.PIZZERIA_ROW && order.getColumn() == MainActivity.PIZZERIA_COL);
			}
		}
	}

	@Test
	public void itemsAreServedUntilTheOrderIsReady() {
		activity.getPrefEditor().putInt("orders", 0);
		AnimatedOrder order = order(5, 0, 1000);
		assertTrue("the first order of a game: a margherita", order.needsItem(0, 0));
		assertTrue("the second oven's pizza serves it too", order.needsItem(1, 0));
		assertFalse(order.needsItem(0, 1));
		assertFalse("an item the appliance does not hold", order.needsItem(0, -1));
		// Food from the second oven fills the margherita, so afterwards neither oven's pizza is
		// needed.
		order.addItem(1, 0);
		assertFalse(order.needsItem(0, 0));
		assertFalse(order.isReady());
		// A second pizza is refused, and the served count stays at the one ordered.
		order.addItem(0, 0);
		assertEquals("no more than ordered", 1, order.getItems()[0][3]);
		// The first order also needs food 0 from appliance 2, and serving it makes the order
		// ready.
		order.addItem(2, 0);
		assertTrue(order.isReady());
	}

	@Test
	public void anOrderFailsOnceAtItsDeadline() {
		activity.getPrefEditor().putInt("orders", 1);
		AnimatedOrder order = order(activity.getLevel(), 5000, 2000);
		// Worked example: the start is 5000 and the allowed time is 2000, so the deadline is 7000.
		// At 6000, half the time remains. At 7000 the order has not failed yet, and it fails at
		// 7001.
		assertEquals(0.5f, order.getRemaining(6000), 0.001f);
		assertFalse(order.checkFailed(7000));
		assertFalse(order.isFailed());
		assertTrue(order.checkFailed(7001));
		assertTrue(order.isFailed());
		assertTrue(order.isAnimatingOut());
		// checkFailed reports true only on the call that marks the failure. After the deadline the
		// remaining time stays at 0.
		assertFalse("only once", order.checkFailed(8000));
		assertEquals(0.0f, order.getRemaining(9000), 0.0f);

		AnimatedOrder delivered = order(activity.getLevel(), 5000, 2000);
		delivered.deliver();
		assertFalse("a delivered order never fails", delivered.checkFailed(100000));
	}

	@Test
	public void deliveryPaysTheTotalAndOnePointAnItemOnce() {
		activity.getPrefEditor().putInt("orders", 1);
		activity.resetAll();
		AnimatedOrder order = order(1, 0, 1000);
		int total = 0, items = 0;
		for (int i = 0; i < order.getItems().length; i++) {
			int[] item = order.getItems()[i];
			// The expected pay is count times the price for the appliance and food.
			total += item[2] * MainActivity.cookprices[item[0]][item[1]];
			items += item[2];
		}
		order.deliver();
		assertTrue(order.isDelivered());
		assertEquals(total, activity.getMoney());
		assertEquals(items, activity.getPoints());
		// A second delivery pays nothing more.
		order.deliver();
		assertEquals(total, activity.getMoney());
		assertEquals("two points reach level 2", 2, activity.getLevel());
		// Taking away 50 points clamps reputation at the threshold of the current level 2.
		activity.subtractPoints(50);
		assertEquals("reputation never falls below the level", C2MValues.REPUTATION_TO_REACH_LEVEL[2], activity.getPoints());
	}

	@Test
	public void eachLevelNeedsMoreReputationThanTheOneBefore() {
		// Level 35 is stored with exactly its threshold and read back by loadAll before one point
		// is added.
		activity.getPrefEditor().putInt("level", 35);
		activity.getPrefEditor().putInt("points", C2MValues.REPUTATION_TO_REACH_LEVEL[35]);
		activity.loadAll();
		activity.addPoints(1);
		assertEquals("one point past level 35 is not level 36", 35, activity.getLevel());
		activity.resetAll();
	}

	@Test
	public void aDriverLoadsWaitsAndDropsFailedOrders() {
		activity.resetAll();
		activity.getPrefEditor().putInt("orders", 1);
		AnimatedOrder lone = order(1, 0, 1000);
		activity.addToDelivery(0, lone, 0);
		// Driver states as asserted are 0 for empty, 1 for waiting and 2 for loaded. Without the
		// upgrade, one order takes both of the driver's places.
		assertEquals("without the upgrade one order fills the driver", 2, activity.getDeliveryState(0));
		assertSame(lone, activity.getDeliveryItem(0, 1));
		// At 1001 the order is past its 1000 deadline, so it fails and the driver is emptied.
		activity.refresh(1001);
		assertEquals("a failed order empties the loaded driver", 0, activity.getDeliveryState(0));
		assertNull(activity.getDeliveryItem(0, 0));

		activity.getPrefEditor().putInt("delivery_upgrade", 1);
		activity.loadAll();
		AnimatedOrder first = order(1, 0, 1000), second = order(1, 0, 5000);
		activity.addToDelivery(0, first, 0);
		assertEquals("the upgraded driver waits for a second order", 1, activity.getDeliveryState(0));
		activity.addToDelivery(0, second, 0);
		assertEquals(2, activity.getDeliveryState(0));
		// At 1001 the first order fails. The second order, due at 5000, then takes both places,
		// and the driver waits again until it fails at 5001.
		activity.refresh(1001);
		assertEquals("the other order fills both places, and the driver waits again", 1, activity.getDeliveryState(0));
		assertSame(second, activity.getDeliveryItem(0, 0));
		assertSame(second, activity.getDeliveryItem(0, 1));
		activity.refresh(5001);
		assertEquals(0, activity.getDeliveryState(0));
		activity.resetAll();
	}

	@Test
	public void foodCooksThenWarnsThenBurns() {
		// The thresholds are strict. Ready comes after 1000, the warning after 10001, burning
		// after 19001, and the burnt time clears after 20502. Each fetch returns true only once.
		CookItem item = new CookItem(activity, "margherita", null, 0.5f, 0.5f, 240, 320, 0, 0, 0, 1000);
		assertFalse(item.fetchReadySignal(1000));
		assertTrue(item.fetchReadySignal(1001));
		assertFalse("the signal comes once", item.fetchReadySignal(1002));
		assertTrue(item.isReady(0));
		assertFalse(item.fetchWarnSignal(10001));
		assertTrue(item.fetchWarnSignal(10002));
		assertTrue(item.isWarn(0));
		assertFalse(item.fetchBurntSignal(19001));
		assertTrue(item.fetchBurntSignal(19002));
		assertFalse("burnt food cannot be picked up", item.isSelectable());
		assertFalse(item.clearBurntTime(20502));
		assertTrue(item.clearBurntTime(20503));
	}
}
