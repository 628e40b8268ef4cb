public abstract class Entity {
	public short		state	= 0;
	public SceneNode	world;
	public Body			body;
	public int			type;
	public boolean		active;
	public View			view;
	public Model		model;
	public Behavior		behavior;

	public Vector3		position	= new Vector3();
	public Vector3		targetPosition	= new Vector3();

	public int			originX;
	public int			originY;
	public int			originZ;
	public boolean		isStory;
	public boolean		selected;
	public boolean		destroyed;

	public Fleet		fleet;

	/**
	 * world must be non-null, because its owner is always set. body is optional. When present, it
	 * is positioned and its layer is copied to world.
	 */
	public Entity(int type, boolean active, SceneNode world, Body body, int posX, int posY, int posZ) {
		this.world = world;
		this.body = body;
		this.type = type;
		this.active = active;
		if (this.body != null) {
			this.body.setPosition(posX, posY, posZ);
			this.body.setRotation(0, 0, 0);
			this.world.layer = body.layer;
		}
		this.world.owner = this;
		this.originX = posX;
		this.originY = posY;
		this.originZ = posZ;
		this.isStory = false;
		this.destroyed = false;
		this.selected = false;
		if (position == null) position = new Vector3();
	}

	/**
	 * Invalidates references to allow clean up
	 */
	public void dispose() {
		this.world = null;
		if (this.body != null) this.body.dispose();
		this.body = null;
		this.view = null;
		this.model = null;
		if (this.behavior != null) this.behavior.stop();
		this.behavior = null;
	}

	public void setActive(boolean active) {
		world.active = active;
	}

	public void handleEvent(int eventID) {}

	/**
	 * Adds layers to the world node
	 */
	public final void addLayers(SceneNode[] layers) {
		world.addLayers(layers);
	}

	/**
	 * Adds a layer to the world node at the given index
	 */
	public final void addToWorld(Renderable layer, int index) {
		world.addLayer(layer, index);
	}

	public Vector3 getBodyPosition(Vector3 position) {
		return body.getPosition();
	}

	/**
	 * @return True when the entity is in the finished state
	 */
	public final boolean isDone() {
		// State codes used here: 1 running, 3 paused, 4 finished, 5 deactivated.
		return state == 4;
	}

	/**
	 * @return True when the entity is in the paused state
	 */
	public final boolean isPaused() {
		return state == 3;
	}

	/**
	 * Unlike deactivate, this leaves the world node active.
	 */
	public final void finish() {
		state = 4;
	}

	/**
	 * Stops frame updates
	 */
	public final void deactivate() {
		// Both state and world.active must change together. activate undoes both.
		state = 5;
		world.active = false;
	}

	/**
	 * Resets the state to running and resumes frame updates
	 */
	public final void activate() {
		state = 1;
		world.active = true;
	}

	public abstract void update(long dt);

	public abstract boolean checkProximity(int posX, int posY, int posZ);

	/**
	 * The default has no volume. Subclasses with hit shapes override both methods.
	 */
	public boolean containsPoint(Vector3 p) {
		return false;
	}

	public Vector3 projectPoint(Vector3 p) {
		return null;
	}

	/** removes from scene, if needed override to deal with sub bodies */
	public void removeFromScene() {
		Main.scene.remove(body);
	}
}
