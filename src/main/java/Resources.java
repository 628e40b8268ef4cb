/*
 * Loads an image from the jar, turning a missing or unreadable one into an unchecked error that
 * names the path.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Resources {
	/**
	 * @return The image at path in the jar
	 */
	public static Image loadImage(String path) {
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			throw new RuntimeException("missing image " + path);
		}
	}
}
