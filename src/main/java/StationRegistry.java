/**
 * A static table of all stations with an owned flag for each. setStations must run first and
 * resets every owned flag; setOwned marks one index and throws if the index is out of range.
 * getInitialWealth grants 7500 per rank, so rank 3 gives 22500.
 */
public final class StationRegistry {
	/** The stations by index */
	public static Station[]		stations;
	private static boolean[]	owned;

	public static void setStations(Station[] stations) {
		StationRegistry.stations = stations;
		owned = new boolean[stations.length];
	}

	/**
	 * 7500 a rank: rank 2 is the last with a wealth ratio of 1.0, rank 4 has 0
	 */
	public static int getInitialWealth(int rank) {
		return rank * 7500;
	}

	/** A flag per station */
	public static boolean[] getOwnedStations() {
		return owned;
	}

	public static void setOwned(int index) {
		owned[index] = true;
	}
}
