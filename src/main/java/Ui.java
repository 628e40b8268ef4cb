/**
 * Holds the panel and border colours, plus helpers that build a string and pass it to
 * TextRenderer.drawAnchored. drawValue adds '+' only to positive signed values, so zero prints as
 * plain 0. drawRating prints one mark per point and nothing when the rating is zero or negative.
 * drawWrapped breaks lines at spaces and always takes at least one word per line, so a word wider
 * than width overflows rather than looping forever; each line moves y down by the font height.
 */
public final class Ui {
	public static int	panelColor	= 0x102040;
	public static int	borderColor	= 0x3870B0;

	/**
	 * Draws the label and the value, with a '+' before a positive value when signed
	 */
	public static void drawValue(String label, int value, boolean signed, int x, int y, int style, int anchor) {
		TextRenderer.drawAnchored(label + (signed && value > 0 ? "+" : "") + value, x, y, style, anchor);
	}

	/**
	 * Draws a mark for each point of the rating: '*' when filled, 'o' when not
	 */
	public static void drawRating(int rating, boolean filled, int x, int y, int style, int anchor) {
		String marks = "";
		for (int i = 0; i < rating; i++)
			marks += filled ? '*' : 'o';
		TextRenderer.drawAnchored(marks, x, y, style, anchor);
	}

	/**
	 * Draws the text word-wrapped to width, a line per font height
	 */
	public static void drawWrapped(String text, int x, int y, int width, int style) {
		int start = 0;
		while (start < text.length()) {
			// take words while the line fits; the first word always
			int end = start;
			while (end < text.length()) {
				int next = text.indexOf(' ', end + 1);
				if (next < 0) next = text.length();
				if (end > start && TextRenderer.width(text.substring(start, next)) > width) break;
				end = next;
			}
			TextRenderer.draw(text.substring(start, end), x, y, style);
			y += TextRenderer.font.getHeight();
			start = end + 1;
		}
	}
}
