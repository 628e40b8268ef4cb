/*
 * Paints a full-screen list panel on Main.graphics, so Main must have set the graphics and the
 * screen size before construction. The constructor fixes the geometry from the font height.
 * setItems swaps the rows and resets scrolling, and moveSelection clamps the selection and
 * scrolls. refresh paints the title, the tab buttons, the visible rows through paintItem, and a
 * scroll bar.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A screen-sized panel with a title, a row of buttons (the chosen one is the tab shown) and a scrolling list of
 * rows, each painted by the subclass
 */
public abstract class ListView {
	public int			x;
	public int			y;
	public int			width;
	public int			height;
	public int			itemX;
	public int			itemY;
	public int			rowHeight;
	public int			firstVisible;
	public int			selectedIndex;
	public int			scrollBarWidth	= 4;
	public int			iconWidth;
	public String		statusText;

	private String[]	buttons;
	private String		title;
	int					tab;
	ListItem[]			items;

	public ListView(String[] buttons, String title) {
		this.buttons = buttons;
		this.title = title;
		int line = TextRenderer.font.getHeight();
		width = Main.screenWidth;
		height = Main.screenHeight;
		// These are taken from x and y once, so changing x or y later does not move the rows; with
		// a 12 px font, itemY is 34 and rowHeight is 28.
		itemX = x + 2;
		itemY = y + 2 * line + 10;
		rowHeight = 2 * line + 4;
	}

	/**
	 * @param items
	 *            null for no rows
	 */
	public void setItems(int tab, ListItem[] items) {
		this.tab = tab;
		this.items = items;
		selectedIndex = 0;
		firstVisible = 0;
	}

	public abstract void paintItem(Object item, int index);

	public int getItemHeight() {
		return rowHeight - 2;
	}

	/** Rows that fit above the 18 px status line */
	private int visibleRows() {
		// For example, with height 320 at y 0 and those values, (320 - 18 - 34) / 28 gives 9 rows.
		return (y + height - 18 - itemY) / rowHeight;
	}

	/**
	 * Moves the selection by delta rows and scrolls to keep it in view
	 */
	public void moveSelection(int delta) {
		if (items == null) return;
		// An empty array still ends at 0, because the min gives -1 and the max lifts it back.
		selectedIndex = Math.max(0, Math.min(selectedIndex + delta, items.length - 1));
		if (selectedIndex < firstVisible) firstVisible = selectedIndex;
		// Scrolling down puts the selection on the last visible row: 9 rows and selection 10 give
		// firstVisible 2.
		if (selectedIndex >= firstVisible + visibleRows()) firstVisible = selectedIndex - visibleRows() + 1;
	}

	public void refresh() {
		Graphics g = Main.graphics;
		int line = TextRenderer.font.getHeight();
		g.setColor(Ui.panelColor);
		g.fillRect(x, y, width, height);
		g.setColor(Ui.borderColor);
		g.drawRect(x, y, width - 1, height - 1);
		TextRenderer.drawAnchored(title, x + width / 2, y + 2, 0, 24);
		int w = (width - 4) / buttons.length;
		for (int i = 0; i < buttons.length; i++) {
			g.setColor(Ui.borderColor);
			if (i == tab) g.fillRect(x + 2 + i * w, y + line + 4, w, line + 2);
			else g.drawRect(x + 2 + i * w, y + line + 4, w - 1, line + 1);
			TextRenderer.drawAnchored(buttons[i], x + 2 + i * w + w / 2, y + line + 5, i == tab ? 0 : 1, 24);
		}
		if (items == null) return;
		int rows = visibleRows();
		for (int i = firstVisible; i < items.length && i < firstVisible + rows; i++) {
			// the colour stays set for rows that draw their own highlight
			g.setColor(Ui.borderColor);
			if (i == selectedIndex) g.fillRect(itemX + iconWidth + 4, itemY + (i - firstVisible) * rowHeight + 2, width - itemX
					- iconWidth - 4 - 4 - scrollBarWidth - 30, rowHeight - 1);
			paintItem(items[i], i);
		}
		if (items.length > rows) {
			g.setColor(Ui.borderColor);
			// The bar's top and length are the visible share of the rows: 9 rows of 28 px over 18
			// items at firstVisible 2 start 28 px down and run 126 px.
			g.fillRect(x + width - 2 - scrollBarWidth, itemY + rows * rowHeight * firstVisible / items.length,
					scrollBarWidth, rows * rowHeight * rows / items.length);
		}
	}
}
