/**
 * Plain stand-in for the 3D renderer, which is not part of this project: a body keeps its position, rotation,
 * scale and animation frame, and draws nothing. Animation modes: 1 plays the range once forward, 2 loops it,
 * 3 plays it once backward.
 */
public class Body extends Renderable {
	public int		renderMode;
	public Vector3	position	= new Vector3();
	public Vector3	rotation	= new Vector3();
	public Vector3	scale		= new Vector3();
	private int		frame, first, last, speed;
	private byte	mode;

	public void setPosition(int x, int y, int z) {
		position.set(x, y, z);
	}

	public void moveTo(Vector3 v) {
		position.set(v.x, v.y, v.z);
	}

	public Vector3 getPosition() {
		return position;
	}

	public void setRotation(int x, int y, int z) {
		rotation.set(x, y, z);
	}

	public void rotate(int x, int y, int z) {
		rotation.set(rotation.x + x, rotation.y + y, rotation.z + z);
	}

	public void setScale(int x, int y, int z) {
		scale.set(x, y, z);
	}

	public void refresh() {}

	public void dispose() {}

	/** Keeps the frame where it lies inside the new range, else puts it on the range's first frame */
	public void setAnimationRange(int first, int last) {
		this.first = first;
		this.last = last;
		if (frame < first || frame > last) frame = first;
	}

	public void setAnimationMode(byte mode) {
		this.mode = mode;
	}

	public void setAnimationSpeed(int speed) {
		this.speed = speed;
	}

	public int getFrame() {
		return frame;
	}

	/** Moves the animation on by one step, as the scene renders */
	public void animate() {
		if (mode == 1) frame = Math.min(frame + speed, last);
		else if (mode == 2) frame = frame + speed > last ? first : frame + speed;
		else if (mode == 3) frame = Math.max(frame - speed, first);
	}
}
