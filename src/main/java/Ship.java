/**
 * Ship actor whose animation and on-screen size follow the player's position. checkProximity runs
 * a box test against the world node's range and calls engage or disengage. Those two set the
 * animation range and the engaged flag, which update reads to move from the engage frames 1–19
 * into the loop 20–39, or to spin idly while neither engaged nor released. update also pulls
 * distant bodies in to 30000 units and shrinks them. volumes serves point tests and projection.
 */
public class Ship extends Actor {
	public Volume[]			volumes;
	public boolean			engaged;
	public boolean			released;
	public boolean			visible;

	public Ship(int type, Body body, int posX, int posY, int posZ) {
		super(type, body, posX, posY, posZ);
		super.originX = posX;
		super.originY = posY;
		super.originZ = posZ;
		// Without a body the ship keeps volumes null, so containsPoint returns false and
		// projectPoint returns null.
		if (body == null) return;
		if (type == 15) {
			super.body.renderMode = 2;
			super.body.refresh();
			super.body.setAnimationSpeed(1);
			engaged = false;
			released = false;
			super.world.setRange(15000);
		}

		volumes = new Volume[1];
		volumes[0] = new BoxVolume(posX, posY, posZ, 0, 0, 0, 15000, 15000, 8000);
		visible = false;
	}

	public final void show() {
		visible = true;
	}

	public final void rotate(int rx) {
		super.body.setRotation(0, rx, 0);
	}

	public void removeFromScene() {
		super.removeFromScene();
	}

	public void update(long dt) {
		if (engaged) {
			// Frame 19 is the end of the range set in engage; the body then switches to frames
			// 20–39, and released stops the idle spin.
			if (super.body.getFrame() == 19) {
				super.body.setAnimationRange(20, 39);
				super.body.setAnimationMode((byte) 2);
				released = true;
			}
		} else if (!released) {
			super.body.setAnimationSpeed(1);
			super.body.setAnimationRange(1, 1);
			super.body.setAnimationMode((byte) 2);
			// dt is cast to int before the shift, so the spin step is half the elapsed time.
			super.body.rotate(0, 0, (int) dt >> 1);
		}

		// tracking
		super.position = Main.scene.camera.transform(super.position);
		super.targetPosition.set(super.worldX, super.worldY, super.worldZ);
		super.targetPosition.subtract(super.position, Actor.temp);

		int dist;
		if ((dist = Actor.temp.length()) > 30000) {
			// too far away: place the body 30000 units out in the same direction and shrink it
			Actor.temp.normalize();
			Actor.temp.scale(30000);
			Actor.temp.add(super.position);
			super.body.moveTo(Actor.temp);
			// Scale is fixed-point with 4096 as 1.0; at dist 60000, factor = 30000 / 60000 * 4096
			// = 2048, which is half size.
			int factor = (int) (30000.0f / dist * 4096);
			super.body.setScale(factor, factor, factor);
		} else {
			super.body.setScale(4096, 4096, 4096);
			super.body.setPosition(super.worldX, super.worldY, super.worldZ);
		}
	}

	public boolean checkProximity(int posX, int posY, int posZ) {
		// The test is strict on each axis, so a point exactly range away on any axis counts as
		// outside.
		if (posX - super.worldX < super.world.range && posX - super.worldX > -super.world.range
				&& posY - super.worldY < super.world.range && posY - super.worldY > -super.world.range
				&& posZ - super.worldZ < super.world.range && posZ - super.worldZ > -super.world.range) {
			engage();
			return true;
		}
		// Called on every miss, but it only acts when the ship is engaged.
		disengage();
		return false;
	}

	public final void engage() {
		// Only a ship that is not engaged engages: an invisible one always, a visible one while the
		// missions match.
		if (visible && !engaged && GameState.getCurrent() == Mission.current || !visible && !engaged) {
			super.body.setAnimationRange(1, 19);
			super.body.setAnimationSpeed(1);
			super.body.setAnimationMode((byte) 1);
			engaged = true;
			Main.sound.play(3);
		}
	}

	public final void disengage() {
		if (engaged) {
			// Plays back from the current frame toward frame 1 in mode 3; clearing released lets
			// update resume the idle spin.
			super.body.setAnimationRange(1, super.body.getFrame());
			super.body.setAnimationMode((byte) 3);
			engaged = false;
			released = false;
			Main.sound.play(3);
		}
	}

	public boolean containsPoint(Vector3 p) {
		if (volumes != null) return volumes[0].contains(p.x, p.y, p.z);
		return false;
	}

	public Vector3 projectPoint(Vector3 p) {
		if (volumes != null) return volumes[0].project(p);
		return null;
	}
}
