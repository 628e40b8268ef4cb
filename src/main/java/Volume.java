/**
 * An abstract shape that answers point containment and nearest-point projection.
 */
public abstract class Volume {
	public abstract boolean contains(int x, int y, int z);

	/**
	 * @return The point of the volume nearest to p
	 */
	public abstract Vector3 project(Vector3 p);
}
