/*
 * Runs the real MIDlet headless in MicroEmulator and drives it with key presses. start launches
 * Main and polls up to 100 times at 50 ms intervals until Main.list exists. press holds a game
 * action for 300 ms, then releases it and waits 200 ms, so several frames of about 80 ms each see
 * the key held.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.GameCanvasKeyAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class StartTest {
	static void start() throws InterruptedException {
		Headless.main(new String[] { "--appclassloader", "system", "Main" });
		for (int i = 0; i < 100 && Main.list == null; i++)
			Thread.sleep(50);
	}

	private static void press(int gameAction) throws InterruptedException {
		GameCanvasKeyAccess keys = MIDletBridge.getGameCanvasKeyAccess(Main.canvas);
		keys.recordKeyPressed(Main.canvas, gameAction);
		Thread.sleep(300);
		keys.recordKeyReleased(Main.canvas, gameAction);
		Thread.sleep(200);
	}

	@Test
	public void opensOnTheMissionsOfTheDockedStationWhereKeysScrollAndSwitchTabs() throws Exception {
		start();
		// Tab 0 at the first station holds four rows, with the story mission second.
		assertEquals(4, Main.list.items.length);
		assertTrue(Main.list.items[1].mission.story);
		// a key held over several frames moves once
		press(Canvas.DOWN);
		assertEquals(1, Main.list.selectedIndex);
		press(Canvas.RIGHT);
		assertEquals(1, Main.list.tab);
		// Tab 1 also has four rows, and the last of them is the type 2 mission.
		assertEquals(4, Main.list.items.length);
		assertEquals(2, Main.list.items[3].mission.type);
		press(Canvas.LEFT);
		assertEquals(0, Main.list.tab);
		// the ship near the camera engages, opens and is released
		for (int i = 0; i < 100 && !Main.ship.released; i++)
			Thread.sleep(50);
		assertTrue(Main.ship.engaged && Main.ship.released);
		assertTrue(Main.ship.body.getFrame() >= 20);
	}
}
