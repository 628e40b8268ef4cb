/**
 * An entity that stands at a position of the world, in a scene node of its own
 */
public abstract class Actor extends Entity {
	/** Scratch vector of the updates */
	public static Vector3	temp	= new Vector3();

	/**
	 * These are the spawn coordinates as passed to the constructor; nothing in this class changes
	 * them afterwards, and worldY and worldZ are likewise kept.
	 */
	public int				worldX;
	public int				worldY;
	public int				worldZ;

	public Actor(int type, Body body, int x, int y, int z) {
		super(type, true, new SceneNode(), body, x, y, z);
		worldX = x;
		worldY = y;
		worldZ = z;
	}
}
