/** Plain stand-in for the 3D renderer, which is not part of this project: anything drawn in a layer. */
public class Renderable {
	public int	layer;
}
