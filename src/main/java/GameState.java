/**
 * Holds one game's progress and keeps the most recently constructed instance in a static slot,
 * which the static helpers read. Those helpers therefore need a GameState to be built first.
 * Building another one replaces the current game for every caller.
 */
public final class GameState {
	private static GameState	current;

	/** The station where the player is */
	public int					stationIndex;
	/** km flown */
	public int					distance;
	public int					discoveredStations;
	public boolean				storyFinished;
	/** A flag per station */
	public boolean[]			visibleStations;

	/**
	 * Starts a game on the given number of stations: it becomes the current one
	 */
	public GameState(int stations) {
		visibleStations = new boolean[stations];
		current = this;
	}

	public static GameState getCurrent() {
		return current;
	}

	public int getDistance() {
		return distance;
	}

	public static void onStationDiscovered() {
		current.discoveredStations++;
	}

	public static boolean[] getVisibleStations() {
		return current.visibleStations;
	}

	public static boolean isStoryFinished() {
		return current.storyFinished;
	}
}
