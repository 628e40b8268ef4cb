/** Plain stand-in for the 3D renderer, which is not part of this project: a camera is only a position. */
public class Camera {
	public Vector3	position	= new Vector3();

	/** Writes the camera position into v */
	public Vector3 transform(Vector3 v) {
		v.set(position.x, position.y, position.z);
		return v;
	}
}
