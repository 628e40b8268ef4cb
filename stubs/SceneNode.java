/** Plain stand-in for the 3D renderer, which is not part of this project: a node only keeps its layers. */
public class SceneNode extends Renderable {
	public Entity		owner;
	public boolean		active;
	public int			range;
	public Renderable[]	layers	= new Renderable[0];

	public void setRange(int range) {
		this.range = range;
	}

	public void addLayers(SceneNode[] nodes) {
		for (int i = 0; i < nodes.length; i++)
			addLayer(nodes[i], layers.length);
	}

	public void addLayer(Renderable layer, int index) {
		Renderable[] temp = new Renderable[layers.length + 1];
		System.arraycopy(layers, 0, temp, 0, index);
		temp[index] = layer;
		System.arraycopy(layers, index, temp, index + 1, layers.length - index);
		layers = temp;
	}
}
