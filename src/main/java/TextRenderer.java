/*
 * Draws single-line text on Main.graphics in one small system font and one of two colours. It
 * shifts x itself for centre or right alignment and then always draws from the top left, so MIDP's
 * own anchor rules never apply.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text on Main.graphics. Anchors are the program's own bits, not MIDP's: 16 top, 8 horizontal centre,
 * 2 right (left otherwise).
 */
public final class TextRenderer {
	public static final Font	font	= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/** The colour of each style: 0 selected (bright), 1 normal */
	private static final int[]	colors	= { 0xFFFFFF, 0x98B0D0 };

	public static void draw(String text, int x, int y, int style) {
		drawAnchored(text, x, y, style, 16);
	}

	public static void drawAnchored(String text, int x, int y, int style, int anchor) {
		// Centre wins if both bits are set; a 40 px text centred on 100 starts at 80.
		if ((anchor & 8) != 0) x -= width(text) / 2;
		else if ((anchor & 2) != 0) x -= width(text);
		Main.graphics.setFont(font);
		Main.graphics.setColor(colors[style]);
		Main.graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static int width(String text) {
		return font.stringWidth(text);
	}
}
