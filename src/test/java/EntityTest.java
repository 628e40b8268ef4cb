/*
 * Checks Entity through a Ship. Activation state is mirrored onto its world SceneNode, and state 3
 * counts as paused rather than done. The node takes the body's layer and the entity as its owner,
 * and layers can be inserted at a given index. Removal takes the body out of Main.scene, and
 * dispose stops the behavior and drops both world and body. Main.scene is reset first so that
 * bodies left from other tests don't count.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class EntityTest {
	@Test
	public void stateAndWorldNodeChangeTogether() {
		Main.scene = new Scene();
		Entity entity = ShipTest.ship(0);
		entity.deactivate();
		assertFalse(entity.world.active);
		entity.activate();
		assertTrue(entity.world.active);
		entity.finish();
		assertTrue(entity.isDone() && entity.world.active && !entity.isPaused());
		entity.state = 3;
		assertTrue(entity.isPaused() && !entity.isDone());
		entity.setActive(false);
		assertFalse(entity.world.active);
	}

	@Test
	public void layersBodyAndDisposal() {
		Main.scene = new Scene();
		Body body = new Body();
		body.layer = 7;
		Entity entity = new Ship(1, body, 1, 2, 3);
		assertEquals(7, entity.world.layer);
		assertSame(entity, entity.world.owner);
		assertEquals(2, entity.getBodyPosition(null).y);
		SceneNode a = new SceneNode(), b = new SceneNode(), c = new SceneNode();
		entity.addLayers(new SceneNode[] { a, b });
		entity.addToWorld(c, 1);
		assertSame(c, entity.world.layers[1]);
		assertSame(b, entity.world.layers[2]);
		Main.scene.add(body);
		entity.removeFromScene();
		assertEquals(0, Main.scene.bodies.length);
		entity.behavior = new Behavior();
		Behavior behavior = entity.behavior;
		entity.dispose();
		assertFalse(behavior.running);
		assertNull(entity.world);
		assertNull(entity.body);
	}
}
