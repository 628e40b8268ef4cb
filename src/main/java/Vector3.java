/**
 * A vector in the engine's 4096 fixed point
 */
public final class Vector3 {
	public int	x;
	public int	y;
	public int	z;

	public void set(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void add(Vector3 v) {
		set(x + v.x, y + v.y, z + v.z);
	}

	/**
	 * @return out, set to this - v
	 */
	public Vector3 subtract(Vector3 v, Vector3 out) {
		// The arguments are read before set writes, so out may be this or v.
		out.set(x - v.x, y - v.y, z - v.z);
		return out;
	}

	public int length() {
		// double, so that world distances do not overflow
		return (int) Math.sqrt((double) x * x + (double) y * y + (double) z * z);
	}

	/** Sets the length to 4096 */
	public void normalize() {
		int length = length();
		// The division truncates toward zero: (3000, 4000, 0) of length 5000 becomes (2457, 3276,
		// 0), and a zero vector is left as it is.
		if (length != 0) set((int) ((long) x * 4096 / length), (int) ((long) y * 4096 / length), (int) ((long) z * 4096 / length));
	}

	/** Multiplies by s / 4096 */
	public void scale(int s) {
		set((int) ((long) x * s / 4096), (int) ((long) y * s / 4096), (int) ((long) z * s / 4096));
	}
}
