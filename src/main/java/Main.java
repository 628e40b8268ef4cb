/*
 * Runs the game as a MIDlet. On its first call, startApp builds the canvas, texts, sound, scene,
 * three stations, the game, the docked station's missions, the list and a ship, and stores them in
 * the statics that other classes read. Every call then shows the canvas and starts a frame thread.
 * That thread polls the keys, steers the list, moves the ship and the scene on by the elapsed
 * time, and repaints, until pauseApp or destroyApp clears running.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. It docks at the first station and lists that station's missions, with a ship of type 15 near the
 * camera. Keys: UP/DOWN move the selection, LEFT/RIGHT switch the list to tab 0 or tab 1.
 */
public final class Main extends MIDlet implements Runnable {
	public static Scene			scene;
	public static Sound			sound;
	public static Texts			texts;
	public static Graphics		graphics;
	public static int			screenWidth;
	public static int			screenHeight;

	public static GameCanvas	canvas;
	public static MissionList	list;
	public static Ship			ship;
	/**
	 * This is volatile because the lifecycle calls write it on a different thread from the loop
	 * that reads it.
	 */
	private volatile boolean	running;
	private int					heldKeys;

	public void startApp() {
		// Only the first start builds the world, so resuming keeps the game as it was.
		if (canvas == null) {
			canvas = new GameCanvas(false) {
				{
					// This runs during construction, so graphics is set before anything paints.
					graphics = getGraphics();
				}
			};
			screenWidth = canvas.getWidth();
			screenHeight = canvas.getHeight();
			try {
				texts = new Texts("/data/texts.txt");
			} catch (IOException e) {
				throw new RuntimeException("missing /data/texts.txt");
			}
			sound = new Sound();
			scene = new Scene();
			StationRegistry.setStations(new Station[] { new Station(texts.get(1), 0, 3, 0, 0, 2),
					new Station(texts.get(2), 1, 2, 120, -90, 3), new Station(texts.get(3), 2, 1, -200, 40, 4) });
			GameState game = new GameState(3);
			// The ship engages only while Mission.current is set.
			Mission.current = game;
			Station station = StationRegistry.stations[game.stationIndex];
			station.discover();
			station.missions = new Mission[] { new Mission(0, true, 0, 0, 1, texts.get(20)),
					new Mission(1, false, 1500, 2, 2, texts.get(21)), new Mission(2, false, 800, 1, 0, texts.get(22)) };
			list = new MissionList(new String[] { texts.get(10), texts.get(11) }, station.name);
			list.setMissions(0, station.missions);
			// The camera starts at the origin, so a ship at z 5000 lies inside its 15000 engage
			// range.
			ship = new Ship(15, new Body(), 0, 0, 5000);
			ship.show();
			scene.add(ship.body);
		}
		Display.getDisplay(this).setCurrent(canvas);
		running = true;
		new Thread(this).start();
	}

	public void pauseApp() {
		running = false;
	}

	public void destroyApp(boolean unconditional) {
		running = false;
	}

	/**
	 * The frame loop
	 */
	public void run() {
		long last = System.currentTimeMillis();
		while (running) {
			// a key acts once when it goes down, however long it is held
			int state = canvas.getKeyStates();
			// This keeps only newly pressed bits: UP held for two frames gives UP on the first
			// frame and 0 on the second.
			int keys = state & ~heldKeys;
			heldKeys = state;
			if ((keys & GameCanvas.UP_PRESSED) != 0) list.moveSelection(-1);
			if ((keys & GameCanvas.DOWN_PRESSED) != 0) list.moveSelection(1);
			Mission[] missions = StationRegistry.stations[GameState.getCurrent().stationIndex].missions;
			// If LEFT and RIGHT both arrive in one frame, RIGHT wins, being applied last.
			if ((keys & GameCanvas.LEFT_PRESSED) != 0) list.setMissions(0, missions);
			if ((keys & GameCanvas.RIGHT_PRESSED) != 0) list.setMissions(1, missions);
			long now = System.currentTimeMillis();
			Vector3 camera = scene.camera.position;
			ship.checkProximity(camera.x, camera.y, camera.z);
			ship.update(now - last);
			scene.render(now - last);
			list.refresh();
			canvas.flushGraphics();
			last = now;
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
