/**
 * A row of a ListView: a label or a mission
 */
public final class ListItem {
	public String	label;
	public Mission	mission;

	public ListItem(String label) {
		this.label = label;
	}

	public ListItem(Mission mission) {
		this.mission = mission;
	}

	/**
	 * Each constructor sets only one field, so exactly one of isLabel and isMission holds, unless
	 * null is passed.
	 */
	public boolean isLabel() {
		return label != null;
	}

	public boolean isMission() {
		return mission != null;
	}
}
