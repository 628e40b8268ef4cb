/*
 * Tests how MissionList builds and paints rows, against a headless emulator that is started once
 * for the class and that also sets up Main's stations and game. assertRows flattens the rows into
 * a comma-joined string of labels and mission descriptions, so the expected string starts with a
 * comma unless there are no rows.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class MissionListTest {
	@BeforeClass
	public static void start() throws Exception {
		StartTest.start();
	}

	static Mission[] missions(boolean secondCompleted) {
		Mission[] missions = { new Mission(1, true, 0, 0, 1, "Story"), new Mission(2, false, 900, 3, 0, "Here"),
				new Mission(1, false, 500, 1, 2, "There") };
		missions[1].completed = secondCompleted;
		return missions;
	}

	static void assertRows(MissionList list, String rows) {
		String labels = "";
		for (int i = 0; list.items != null && i < list.items.length; i++)
			labels += "," + (list.items[i].isLabel() ? list.items[i].label : list.items[i].mission.getDescription());
		assertEquals(rows, labels);
	}

	@Test
	public void setMissionsListsEachBranch() throws Exception {
		MissionList list = new MissionList(new String[] { "a", "b" }, "t");
		list.setMissions(0, null);
		// With no missions, a single label row is left.
		assertRows(list, ",No missions");
		list.setMissions(1, missions(true));
		assertRows(list, ",Missions,Story,Here,There");
		new GameState(3);
		list.setMissions(0, missions(false));
		// The open story mission appears under its own label, and of the open non-story missions
		// only Here follows; There, which targets station 2, is not listed on tab 0.
		assertRows(list, ",Story mission,Story,Missions,Here");
		list.setMissions(0, missions(true));
		assertRows(list, ",Story mission,Story");
		GameState.getCurrent().storyFinished = true;
		list.setMissions(0, missions(false));
		// Once the story is finished its section goes, and with Here completed nothing is left,
		// not even a label.
		assertRows(list, ",Missions,Here");
		list.setMissions(0, missions(true));
		assertRows(list, "");
		// the icons of the open non-story missions
		Field field = MissionList.class.getDeclaredField("missionIcons");
		field.setAccessible(true);
		list = new MissionList(new String[] { "a" }, "t");
		list.setMissions(0, missions(true));
		Image[] icons = (Image[]) field.get(list);
		assertNull(icons[2]);
		assertNotNull(icons[1]);
	}

	@Test
	public void paintsRowsAndTheDistanceBar() {
		MissionList list = new MissionList(new String[] { "a", "b" }, "t");
		Mission[] missions = missions(false);
		// the first non-story row shows no distance: its arrow has no distance text to follow
		missions[0].showsDistance = missions[1].showsDistance = false;
		list.setMissions(1, missions);
		// With Main's stations, the offset to station 1 is 120, -90, which gives distance 150 and
		// frame 7; station 2 at -200, 40 gives atan2 about 2.94, times 4/π about 3.75, which
		// rounds to frame 4.
		assertEquals(150, missions[0].distance);
		assertEquals(7, missions[0].direction);
		assertEquals(4, missions[2].direction);
		GameState.getCurrent().distance = 42;
		// Row 0 is the tab's label, so one step down selects the story mission.
		list.moveSelection(1);
		list.refresh();
		assertEquals("Flown: 42km", list.statusText);
		assertSame(missions[0], list.items[list.selectedIndex].mission);
	}
}
