/**
 * Plain stand-in for the 3D renderer, which is not part of this project: render draws nothing, it only moves
 * the bodies' animations on.
 */
public class Scene {
	public Camera	camera	= new Camera();
	public Body[]	bodies	= new Body[0];

	public void add(Body body) {
		Body[] temp = new Body[bodies.length + 1];
		System.arraycopy(bodies, 0, temp, 0, bodies.length);
		temp[bodies.length] = body;
		bodies = temp;
	}

	public void remove(Body body) {
		for (int i = 0; i < bodies.length; i++) {
			if (bodies[i] == body) {
				Body[] temp = new Body[bodies.length - 1];
				System.arraycopy(bodies, 0, temp, 0, i);
				System.arraycopy(bodies, i + 1, temp, i, temp.length - i);
				bodies = temp;
				return;
			}
		}
	}

	public void render(long dt) {
		for (int i = 0; i < bodies.length; i++)
			bodies[i].animate();
	}
}
