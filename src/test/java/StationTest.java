/*
 * Tests Station against a registry of two stations, A and B, plus a fresh two-station game, both
 * built by stations(). It checks that the wealth ratio falls as wealth rises, that discovery marks
 * ownership and counts only once, and that equipment is added and removed with the array closing
 * up. It also checks that a fleet is kept once by reference, that missions are removed by
 * reference, and that names compare and print.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StationTest {
	static Station[] stations() {
		StationRegistry.setStations(new Station[] { new Station("A", 0, 1, 0, 0, 2), new Station("B", 1, 1, 9, 9, 3) });
		new GameState(2);
		return StationRegistry.stations;
	}

	@Test
	public void wealthRatioFallsAbove15000() {
		Station[] s = stations();
		// Ranks 2 and 3 give initial wealth of 15000 and 22500, so the ratio is 1.0 at 15000, 0.5
		// at 22500 and 0 at 30000.
		assertEquals(1.0f, s[0].getWealthRatio(), 0);
		assertEquals(0.5f, s[1].getWealthRatio(), 0);
		s[1].wealth = 30000;
		assertEquals(0f, s[1].getWealthRatio(), 0);
	}

	@Test
	public void discoveringOwnsTheStationAndCountsOnce() {
		Station[] s = stations();
		assertFalse(s[1].isOwned());
		s[1].discover();
		s[1].discover();
		assertTrue(s[1].isOwned() && !s[0].isOwned());
		assertEquals(1, GameState.getCurrent().discoveredStations);
		// Hidden follows the game's visible flags rather than ownership, so discovering B does not
		// make it visible.
		GameState.getVisibleStations()[0] = true;
		assertFalse(s[0].isHidden());
		assertTrue(s[1].isHidden());
	}

	@Test
	public void equipmentIsAddedFoundAndRemoved() {
		Station s = stations()[0];
		for (int id = 1; id <= 4; id++) {
			Equipment eq = new Equipment();
			eq.id = id;
			s.addEquipment(eq);
		}
		assertTrue(s.hasEquipment(3));
		// Removing id 2 at index 1 shifts id 4 from index 3 down to 2 and leaves three pieces.
		s.removeEquipment(s.equipment[1]);
		assertFalse(s.hasEquipment(2));
		assertEquals(4, s.equipment[2].id);
		assertEquals(3, s.equipment.length);
		Station single = new Station();
		single.addEquipment(s.equipment[0]);
		single.removeEquipment(s.equipment[0]);
		// Removing the only piece sets equipment back to null rather than to an empty array.
		assertNull(single.equipment);
	}

	@Test
	public void aRepeatedFleetIsSkipped() {
		Station s = stations()[0];
		Fleet fleet = new Fleet();
		s.addFleet(fleet);
		s.addFleet(fleet);
		s.addFleet(new Fleet());
		assertEquals(2, s.fleets.length);
	}

	@Test
	public void missionsAreRemovedByReference() {
		Station s = stations()[0];
		Mission mission = new Mission(1, false, 0, 0, 1, "");
		s.missions = new Mission[] { mission };
		// A different Mission with the same fields is not removed.
		s.removeMission(new Mission(1, false, 0, 0, 1, ""));
		assertEquals(1, s.missions.length);
		s.removeMission(mission);
		// Unlike equipment, removing the last mission leaves an empty array, not null.
		assertArrayEquals(new Mission[0], s.missions);
	}

	@Test
	public void namesCompareAndPrint() {
		Station[] s = stations();
		assertTrue(s[0].sameNameAs(new Station("A", 5, 0, 0, 0, 0)));
		assertFalse(s[0].sameNameAs(s[1]));
		assertTrue(s[1].toString().startsWith("B\n  tecLevel: \t\t1"));
	}
}
