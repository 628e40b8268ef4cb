/*
 * Reads the whole resource, decodes it as UTF-8 and fills a 512-slot table from its id=text lines;
 * get returns null for an id that is absent.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The game's texts, read from a UTF-8 file of lines id=text, ids below 512
 */
public final class Texts {
	private String[]	texts	= new String[512];

	public Texts(String path) throws IOException {
		InputStream in = getClass().getResourceAsStream(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) >= 0)
			out.write(b);
		in.close();
		String s = new String(out.toByteArray(), "UTF-8");
		int start = 0;
		while (start < s.length()) {
			int end = s.indexOf('\n', start);
			if (end < 0) end = s.length();
			int eq = s.indexOf('=', start);
			// Lines with no '=' are skipped, only the first '=' splits a line, and an id of 512 or
			// more throws.
			if (eq > start && eq < end) texts[Integer.parseInt(s.substring(start, eq).trim())] = s.substring(eq + 1, end).trim();
			start = end + 1;
		}
	}

	public String get(int id) {
		return texts[id];
	}
}
