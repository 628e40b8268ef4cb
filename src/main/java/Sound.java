/*
 * Plays a numbered WAV resource through MMAPI, creating a new player on each call and ignoring any
 * failure, including a missing file.
 */
import javax.microedition.media.Manager;

public class Sound {
	/**
	 * Plays data/sound/<id>.wav
	 */
	public void play(int id) {
		try {
			Manager.createPlayer(getClass().getResourceAsStream("/data/sound/" + id + ".wav"), "audio/x-wav").start();
		} catch (Exception e) {
			// a machine with no audio output: the game goes on without sound
		}
	}
}
