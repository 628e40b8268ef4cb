/**
 * Holds one station's map data, its wealth and its growable arrays of equipment, fleets and
 * missions. Ownership and visibility are not stored here: isOwned and isHidden look this station's
 * index up in shared tables in StationRegistry and GameState, and discover writes to them. Each
 * add or remove allocates a new array one element longer or shorter, so any reference kept to the
 * old array goes stale.
 */
public final class Station {
	public String	name;
	public int		index;
	public int		posX;
	public int		posY;
	public int		rank;
	private boolean discovered;
	public int		techLevel;
	public int		wealth;
	public Equipment[]	equipment;
	public Fleet[]		fleets;
	public ShipData[]	ships;
	public Mission[]	missions;

	public Station(String name, int index, int techLevel, int posX, int posY, int rank) {
		this.name = name;
		this.index = index;
		this.techLevel = techLevel;
		this.posX = posX;
		this.posY = posY;
		this.rank = rank;
		this.discovered = false;
		this.equipment = null;
		this.ships = null;
		this.missions = null;
		wealth = StationRegistry.getInitialWealth(this.rank);
	}

	public Station() {
		this("", 0, 0, 0, 0, 0);
	}

	public final float getWealthRatio() {
		// Wealth up to 15000 gives 1.0, and every unit above that lowers it: 22500 gives 1 - 7500
		// / 15000 = 0.5, 30000 gives 0, and more gives a value below 0.
		return 1.0F - ((float) MathUtil.max(0, wealth - 15000) / 15000);
	}

	public final boolean isOwned() {
		return StationRegistry.getOwnedStations()[index];
	}

	public final void discover() {
		// The early return keeps GameState from being told twice about the same station.
		if (isOwned()) return;
		discovered = true;
		GameState.onStationDiscovered();
		StationRegistry.setOwned(index);
	}

	public final boolean hasEquipment(int id) {
		if (equipment == null) return false;
		for (int i = 0; i < equipment.length; i++)
			if (equipment[i] != null && equipment[i].id == id) return true;
		return false;
	}

	/**
	 * Duplicates are not checked; each call grows the array by one.
	 */
	public final void addEquipment(Equipment eq) {
		if (equipment == null) {
			equipment = new Equipment[] { eq };
			return;
		}
		Equipment[] temp = new Equipment[equipment.length + 1];
		System.arraycopy(equipment, 0, temp, 0, equipment.length);
		temp[temp.length - 1] = eq;
		equipment = temp;
	}

	public final void addFleet(Fleet fleet) {
		int repeat = -1;
		if (fleets == null) {
			fleets = new Fleet[] { fleet };
			return;
		}
		// Entries must be non-null; a fleet that sameAs reports equal to an existing one is
		// dropped.
		for (int i = 0; i < fleets.length; i++) {
			if (fleets[i].sameAs(fleet)) {
				repeat = i;
				break;
			}
		}
		if (repeat >= 0) return;
		Fleet[] temp = new Fleet[fleets.length + 1];
		System.arraycopy(fleets, 0, temp, 0, fleets.length);
		temp[temp.length - 1] = fleet;
		fleets = temp;
	}

	public final void removeEquipment(Equipment eq) {
		int idx = -1;
		// Expects a non-null array with non-null entries; only the first sameAs match is removed.
		for (int i = 0; i < equipment.length; i++) {
			if (equipment[i].sameAs(eq)) {
				equipment[i] = null;
				idx = i;
				break;
			}
		}
		if (idx == -1) return;
		if (equipment.length == 1) {
			equipment = null;
			return;
		}
		// Copies the parts before and after the removed slot: with length 3 and idx 1, temp[0] =
		// equipment[0] and temp[1] = equipment[2]. Removing the only entry leaves equipment null
		// rather than empty.
		Equipment[] temp = new Equipment[equipment.length - 1];
		System.arraycopy(equipment, 0, temp, 0, idx);
		System.arraycopy(equipment, idx + 1, temp, idx, equipment.length - idx - 1);
		equipment = temp;
	}

	public final void removeMission(Mission mission) {
		if (null == missions) return;

		boolean found = false;
		// remove mission
		for (int m = 0; m < missions.length; m++) {
			// Matches by reference, not by content.
			if (missions[m] == mission) {
				missions[m] = null;
				found = true;
				break;
			}
		}
		if (!found) {
			System.out.println("Station.removeMission() failed, mission not in list");
			return;
		}

		// compact array
		Mission[] temp = new Mission[missions.length - 1];
		// The result is one shorter, so removing the only mission leaves an empty array rather
		// than null, unlike removeEquipment.
		int c = 0;
		int m = 0;
		while (m < missions.length) {
			if (missions[m] != null) temp[c++] = missions[m];
			m++;
		}
		missions = temp;
	}

	public final boolean isHidden() {
		return !GameState.getVisibleStations()[index];
	}

	public final String toString() {
		// The arrays print as object references, not as their contents.
		return name + "\n  tecLevel: \t\t" + techLevel + "\n  posX: \t\t" + posX + "\n  posY: \t\t" + posY
				+ "\n  discovered: \t\t" + discovered + "\n  equipment: \t\t" + equipment + "\n  ships: \t\t" + ships
				+ "\n  missions: \t\t" + missions + "\n\n";
	}

	/**
	 * @param s
	 *            station to compare with
	 * @return True if both stations have the same name
	 */
	public final boolean sameNameAs(Station s) {
		return name.equals(s.name);
	}
}
