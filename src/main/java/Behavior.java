/**
 * A flag that stays true until stop clears it; nothing here sets it back.
 */
public class Behavior {
	public boolean	running	= true;

	public void stop() {
		running = false;
	}
}
