/*
 * Drives the running game through the emulator from launch, past the two splash screens, the
 * language and sound prompts, and then through each job of the main menu. JUnit runs the tests in
 * name order, and every test starts where the one before it left the single shared activity, so
 * the a_ to g_ prefixes carry the sequence. The last test quits the game, so it has to come last.
 * Taps are given in pixels of a 240 by 320 screen, mostly as fractions of its width or height.
 */
package com.calnozo.pizza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calnozo.pizza.animated.AnimatedElement;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * From launch to the main menu and its jobs, in French, as a new player meets them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

	/**
	 * These are the rows of the menu buttons, as fractions of the 320-pixel height cut down to
	 * whole pixels: 0.36 gives 115, 0.52 gives 166, 0.64 gives 204 and 0.76 gives 243.
	 */
	static final int PLAY_Y = (int) (0.36f * 320), OPTIONS_Y = (int) (0.52f * 320), HELP_Y = (int) (0.64f * 320), QUIT_Y = (int) (0.76f * 320);

	static MainActivity activity;

	@BeforeClass
	public static void launch() throws Exception {
		// This runs once for the whole class, and the first test expects the game still to be on
		// the first splash screen.
		activity = Emulator.start();
	}

	@Test
	public void a_launchGoesThroughSplashesLanguageAndSoundToTheMenu() throws Exception {
		assertEquals(MainActivity.State.SPLASH_1, activity.getState());
		Emulator.waitForState(MainActivity.State.SPLASH_2);
		assertTrue("splash one loads the brady font", activity.getBrady() != null);
		Emulator.waitForState(MainActivity.State.LANGUAGE);
		assertTrue("splash two loads the cartoon font", activity.getCartoon() != null);
		Thread.sleep(800);
		// The tap is expected to pick language 1, which the next checks show as the "fr/" prefix,
		// also used by the app titles.
		Emulator.tap(74, 134);
		assertEquals(MainActivity.State.SOUND, activity.getState());
		assertEquals(1, activity.getSharedPref().getInt("language", 0));
		assertEquals("fr/", activity.getLanguageCode());
		assertTrue(activity.apptitles[0].startsWith("fr/"));

		// The sound prompt is tapped at 134 (0.42 of 320), and both sound and music are then
		// expected on.
		Emulator.tap(120, (int) (0.42f * 320));
		Emulator.waitForMenu();
		assertTrue(activity.getSharedPref().getBoolean("sound_on", false));
		assertTrue(activity.getSharedPref().getBoolean("music_on", false));
	}

	@Test
	public void b_aPressDraggedOffAControlDoesNothing() throws Exception {
		// The press starts on Play but is released far below it, so the state must stay MENU.
		Emulator.drag(120, PLAY_Y, 120, 300);
		assertEquals(MainActivity.State.MENU, activity.getState());
		Emulator.drag(120, QUIT_Y, 10, 10);
		// Here onBack returns false because nothing is open to close, which shows the Quit press
		// opened no question.
		assertFalse("no question was opened", activity.getMenu().onBack());
	}

	@Test
	public void c_optionsTogglesSound() throws Exception {
		Emulator.tap(120, OPTIONS_Y);
		// One tap at row 128 turns off both sound and music together, and a second tap turns them
		// back on, so later tests run with sound.
		Emulator.tap(120, (int) (0.40f * 320));
		assertFalse(activity.getSharedPref().getBoolean("sound_on", true));
		assertFalse(activity.getSharedPref().getBoolean("music_on", true));
		Emulator.tap(120, (int) (0.40f * 320));
		assertTrue(activity.getSharedPref().getBoolean("sound_on", false));
		assertTrue(activity.getSharedPref().getBoolean("music_on", false));
		// The first back closes the options, and the second returns false because the menu has
		// nothing left open.
		assertTrue("the options close on back", activity.getMenu().onBack());
		assertFalse(activity.getMenu().onBack());
	}

	@Test
	public void d_resetGameAsksThenSetsProgressBack() throws Exception {
		// Starting from 120 money and 5 points, the level becomes 2, so the reset has something to
		// undo.
		activity.addMoney(120);
		activity.addPoints(5);
		assertEquals(2, activity.getLevel());
		Emulator.tap(120, OPTIONS_Y);
		Emulator.tap(120, (int) (0.51f * 320));
		// In the question, x 160 (0.67 of 240) is the "no" button and x 79 (0.33) is "yes", both
		// on row 179.
		Emulator.tap((int) (0.67f * 240), (int) (0.56f * 320));
		assertEquals("no keeps the progress", 120, activity.getMoney());
		Emulator.tap(120, (int) (0.51f * 320));
		Emulator.tap((int) (0.33f * 240), (int) (0.56f * 320));
		assertEquals(1, activity.getLevel());
		assertEquals(0, activity.getMoney());
		assertEquals(0, activity.getPoints());
		// The -1 default makes the check fail if the reset did not write the money to the
		// preferences.
		assertEquals(0, activity.getSharedPref().getInt("money", -1));
		// This closes the options so the next test starts on the menu.
		activity.getMenu().onBack();
	}

	@Test
	public void e_helpPagesThroughByKeys() throws Exception {
		// Focus starts on Play, and two presses of K_8 move it down to Help, which K_5 then opens.
		AnimatedElement play = activity.getCanvas().getFocus();
		Emulator.key(MainCanvas.K_8);
		Emulator.key(MainCanvas.K_8);
		Emulator.key(MainCanvas.K_5);
		AnimatedElement next = activity.getCanvas().getFocus();
		assertNotSame("help is open, its button has the focus", play, next);
		int pages = 0;
		// K_5 is pressed until the focus leaves the help button, with a cap of 20 so a help that
		// never closes fails the test instead of hanging it.
		while (activity.getCanvas().getFocus() == next && pages < 20) {
			Emulator.key(MainCanvas.K_5);
			pages++;
		}
		assertTrue("the French help fills several pages", pages > 1);
		assertSame("the last page goes back to the menu", play, activity.getCanvas().getFocus());
		assertEquals(MainActivity.State.MENU, activity.getState());
	}

	@Test
	public void f_playOpensTheKitchenAndBackReturnsToTheMenu() throws Exception {
		Emulator.tap(120, PLAY_Y);
		assertEquals(MainActivity.State.KITCHEN, activity.getState());
		assertFalse(activity.isPaused());
		// Key code -11 in the kitchen is expected to open the pause options, and the tap at
		// 120,106 in them returns to the menu.
		Emulator.key(-11);
		assertTrue("back opens the pause options", activity.isPaused());
		Emulator.tap(120, 106);
		Emulator.waitForMenu();
	}

	@Test
	public void g_quitAsksAndYesExits() throws Exception {
		Emulator.tap(120, QUIT_Y);
		// Answering "no" leaves the game on the menu.
		Emulator.tap((int) (0.67f * 240), (int) (0.56f * 320));
		assertEquals(MainActivity.State.MENU, activity.getState());
		Emulator.key(-202);
		// The game ends with this tap, and the emulator's event thread with it.
		Emulator.display().pointerPressed((int) (0.33f * 240), (int) (0.56f * 320));
		Emulator.display().pointerReleased((int) (0.33f * 240), (int) (0.56f * 320));
		// This polls every 50 ms for up to five seconds, so the final check sees EXITING if the
		// game gets there in that time.
		long end = System.currentTimeMillis() + 5000;
		while (activity.getState() != MainActivity.State.EXITING && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(MainActivity.State.EXITING, activity.getState());
	}
}
