/**
 * Two pieces count as the same when their ids match; the argument must not be null.
 */
public class Equipment {
	public int	id;

	public boolean sameAs(Equipment eq) {
		return eq.id == id;
	}
}
