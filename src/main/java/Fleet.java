/**
 * Carries no fields, so identity is all that tells two fleets apart.
 */
public class Fleet {
	/**
	 * A fleet holds nothing else to compare, so it is only the same as itself
	 */
	public boolean sameAs(Fleet fleet) {
		return fleet == this;
	}
}
