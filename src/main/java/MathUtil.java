/**
 * Integer maximum; when the arguments are equal, b is returned, which is the same value.
 */
public final class MathUtil {
	public static int max(int a, int b) {
		return a > b ? a : b;
	}
}
