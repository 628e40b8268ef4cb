/*
 * Tests Ship against a fresh Scene before each test, with a Sound that counts plays of id 3 and
 * Mission.current set to a new one-station game. It covers engaging inside the 15000 range and
 * disengaging at that bound, the opening animation that reaches frame 20 and releases the ship,
 * far ships being pulled in to 30000 at half scale, and a hit box centred on the spawn position.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ShipTest {
	int	sounds;

	@Before
	public void setUp() {
		Main.scene = new Scene();
		Main.sound = new Sound() {
			public void play(int id) {
				// Only sound 3 is counted; the counts of 1 and then 2 show that it plays once on
				// engaging and once more on disengaging.
				if (id == 3) sounds++;
			}
		};
		Mission.current = new GameState(1);
	}

	static Ship ship(int z) {
		Ship ship = new Ship(15, new Body(), 0, 0, z);
		Main.scene.add(ship.body);
		return ship;
	}

	@Test
	public void engagesOnceWithinTheRangeAndDisengagesAtItsBound() {
		Ship ship = ship(0);
		// This point is about 21200 from the ship in a straight line yet still counts as in range,
		// so the range is not measured as straight-line distance.
		assertTrue(ship.checkProximity(14999, -14999, 0));
		assertTrue(ship.checkProximity(0, 0, 14999));
		assertEquals(1, sounds);
		assertFalse(ship.checkProximity(0, 0, 15000));
		assertFalse(ship.engaged);
		assertEquals(2, sounds);
		// a visible ship engages only while its missions are on offer
		ship.show();
		Mission.current = null;
		ship.checkProximity(0, 0, 0);
		assertFalse(ship.engaged);
		Mission.current = GameState.getCurrent();
		ship.checkProximity(0, 0, 0);
		assertTrue(ship.engaged);
	}

	@Test
	public void opensToFrame19ThenLoopsAndIsReleased() {
		Ship ship = ship(0);
		ship.update(100);
		// Here, 100 ms turns the body by 50 about z.
		assertEquals(50, ship.body.rotation.z);
		ship.checkProximity(0, 0, 0);
		for (int i = 0; i < 18; i++) {
			assertFalse(ship.released);
			Main.scene.render(0);
			ship.checkProximity(0, 0, 0);
			ship.update(0);
		}
		assertTrue(ship.released);
		assertEquals(20, ship.body.getFrame());
		for (int i = 0; i < 20; i++)
			Main.scene.render(0);
		assertEquals(20, ship.body.getFrame());
	}

	@Test
	public void farShipsArePulledInAndShrunk() {
		Ship far = ship(60000);
		far.update(0);
		// A ship at 60000 is moved to 30000 and scaled to 2048 out of 4096, which is half size; a
		// ship already at 30000 keeps full scale.
		assertEquals(30000, far.body.position.z);
		assertEquals(2048, far.body.scale.x);
		Ship near = ship(30000);
		near.update(0);
		assertEquals(30000, near.body.position.z);
		assertEquals(4096, near.body.scale.x);
	}

	@Test
	public void hitBoxIsCentredOnTheSpawnPosition() {
		Ship ship = ship(0);
		assertTrue(ship.containsPoint(vector(7500, -7500, 4000)));
		assertFalse(ship.containsPoint(vector(0, 0, 4001)));
		// The projection clamps x to the box's 7500 face and z to its -4000 face, and leaves y,
		// which is already inside, unchanged.
		Vector3 p = ship.projectPoint(vector(20000, 10, -9000));
		assertEquals(7500, p.x);
		assertEquals(10, p.y);
		assertEquals(-4000, p.z);
		// A ship with no body has no hit box: it contains nothing and projects to null.
		Ship bodiless = new Ship(15, null, 0, 0, 0);
		assertFalse(bodiless.containsPoint(p));
		assertNull(bodiless.projectPoint(p));
		ship.rotate(90);
		assertEquals(90, ship.body.rotation.y);
	}

	static Vector3 vector(int x, int y, int z) {
		Vector3 v = new Vector3();
		v.set(x, y, z);
		return v;
	}
}
