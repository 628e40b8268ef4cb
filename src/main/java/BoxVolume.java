/**
 * An axis-aligned box of the given size, centred on the position plus the offset
 */
public final class BoxVolume extends Volume {
	private int	minX, minY, minZ;
	private int	maxX, maxY, maxZ;

	public BoxVolume(int x, int y, int z, int offsetX, int offsetY, int offsetZ, int sizeX, int sizeY, int sizeZ) {
		// Halving rounds toward zero, so an odd size puts the extra unit on the max side: x 0 with
		// sizeX 15001 gives minX -7500 and maxX 7501.
		minX = x + offsetX - sizeX / 2;
		minY = y + offsetY - sizeY / 2;
		minZ = z + offsetZ - sizeZ / 2;
		maxX = minX + sizeX;
		maxY = minY + sizeY;
		maxZ = minZ + sizeZ;
	}

	public boolean contains(int x, int y, int z) {
		// Both faces are inclusive, so a point lying exactly on a bound counts as inside.
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}

	public Vector3 project(Vector3 p) {
		Vector3 v = new Vector3();
		v.set(Math.max(minX, Math.min(p.x, maxX)), Math.max(minY, Math.min(p.y, maxY)), Math.max(minZ, Math.min(p.z, maxZ)));
		return v;
	}
}
