/*
 * Builds and paints the mission-selection list on top of ListView. setMissions turns a station's
 * mission array into header and mission rows, loads each mission type's icon once when first
 * needed, and passes the rows to the base list. The base class then calls paintItem for each
 * visible row, which draws the icon, reward, rating, wrapped description, distance line and a
 * direction arrow. refresh redraws the list and then lays a footer bar showing the current
 * distance over it.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class MissionList extends ListView {
	/**
	 * Icon cache indexed by mission type and filled lazily by setMissions. It has iconWidth (18)
	 * slots, so paintItem only draws icons for types below 18.
	 */
	private Image[]		missionIcons;
	private Image		storyIcon;
	private Sprite		arrowSprite;
	private String		distanceText;

	public MissionList(String[] buttons, String title) {
		super(buttons, title);
		super.iconWidth = 18;
		missionIcons = new Image[super.iconWidth];
		Image arrows = Resources.loadImage("/data/interface/arrows.png");
		// Frames are square, each as wide as the sheet is high; paintItem picks a frame by the
		// mission's direction.
		arrowSprite = new Sprite(arrows, arrows.getHeight(), arrows.getHeight());
	}

	public final void setMissions(int tab, Mission[] missions) {
		// A null array shows one label row. With an empty array and tab == 1, null items are passed
		// on.
		if (missions == null) {
			super.setItems(tab, new ListItem[] { new ListItem(Main.texts.get(209)) });
			return;
		}
		// The story icon is loaded once, on the first call with a non-null array.
		if (storyIcon == null) storyIcon = Resources.loadImage("/data/interface/mission_story.png");
		ListItem[] rows = null;

		// For tab == 1, every mission is listed under one header, and the header shifts each mission
		// down one row.
		if (tab == 1) {
			if (missions != null && missions.length > 0) {
				rows = new ListItem[missions.length + 1];
				rows[0] = new ListItem(Main.texts.get(309));
				int type;
				for (int m = 0; m < missions.length; m++) {
					missions[m].update();
					rows[m + 1] = new ListItem(missions[m]);
					type = missions[m].type;
					if (missionIcons[type] == null) missionIcons[type] = Resources.loadImage("/data/interface/mission_" + type + ".png");
				}
			}
		} else {
			// Otherwise the array is read by position: slot 0 is the story mission and slot 1 the
			// other one. The array must hold at least two entries, and slot 0 must be non-null
			// while the story is unfinished. Once the story is finished only slot 1 is listed, and
			// if it is absent or completed, rows stays null.
			if (GameState.isStoryFinished()) {
				if (missions[1] != null && !missions[1].isCompleted()) {
					rows = new ListItem[2];
					rows[0] = new ListItem(Main.texts.get(309));
					missions[1].update();
					rows[1] = new ListItem(missions[1]);
				}
			} else {
				// Four rows (story header, story mission, second header, slot 1) when slot 1 is
				// pending; otherwise only the story pair.
				rows = new ListItem[missions[1] != null && !missions[1].isCompleted() ? 4 : 2];
				rows[0] = new ListItem(Main.texts.get(308));
				missions[0].update();
				rows[1] = new ListItem(missions[0]);
				if (rows.length > 2) {
					rows[2] = new ListItem(Main.texts.get(309));
					missions[1].update();
					rows[3] = new ListItem(missions[1]);
				}
			}
			// Icons are preloaded for every pending non-story mission, including slots not listed
			// above; story missions use storyIcon instead.
			for (int i = 0; i < missions.length; i++) {
				if (missions[i] != null && !missions[i].isCompleted() && !missions[i].story) {
					int type = missions[i].type;
					if (missionIcons[type] == null) missionIcons[type] = Resources.loadImage("/data/interface/mission_" + type + ".png");
				}
			}
		}
		super.setItems(tab, rows);
	}

	public final void refresh() {
		// The bar is drawn after the base repaint so that it stays on top of the list.
		super.refresh();
		drawDistanceBar();
	}

	public final void drawDistanceBar() {
		Main.graphics.setColor(Ui.panelColor);
		// A 10 px box inset 4 px from each side, with its top 14 px above the list's bottom edge.
		Main.graphics.fillRect(x + 4, super.y + height - 14, width - 8, 10);
		Main.graphics.setColor(Ui.borderColor);
		Main.graphics.drawRect(x + 4, super.y + height - 14, width - 8, 10);
		statusText = Main.texts.get(52) + ": " + GameState.getCurrent().getDistance() + "km";
		TextRenderer.drawAnchored(statusText, Main.screenWidth / 2, super.y + height - 14, 0, 24);
	}

	public final void paintItem(Object object, int index) {
		ListItem item = (ListItem) object;

		if (item.isMission()) {
			if ((item.mission.type < missionIcons.length && missionIcons[item.mission.type] != null)
					|| item.mission.story)
				Main.graphics.drawImage(item.mission.story ? storyIcon : missionIcons[item.mission.type], itemX + 2, itemY
						+ ((index - firstVisible) * rowHeight) + getItemHeight() / 2 + 1, Graphics.VCENTER | Graphics.LEFT);
			// Non-story rows keep a right-hand column for the reward and, 8 px lower, the
			// difficulty, so their description is 32 px narrower than a story row's.
			if (!item.mission.story) {
				Ui.drawValue("", item.mission.reward, false, x + width - 4 - scrollBarWidth, itemY
						+ ((index - firstVisible) * rowHeight) + 1, selectedIndex == index ? 0 : 1, 18);
				Ui.drawRating(item.mission.difficulty, true, x + width - 4 - scrollBarWidth, itemY
						+ ((index - firstVisible) * rowHeight) + 1 + 8, selectedIndex == index ? 0 : 1, 18);
				Ui.drawWrapped(item.mission.getDescription(), itemX + iconWidth + 5, itemY
						+ ((index - firstVisible) * rowHeight) + 1, width - itemX - iconWidth - 4 - 4
						- scrollBarWidth - 30 - 2, selectedIndex == index ? 0 : 1);
			} else {
				// Story rows get a fill only when selected, drawn in whatever colour the graphics
				// context currently holds.
				if (index == selectedIndex) Main.graphics.fillRect(itemX + iconWidth + 4, itemY
						+ ((index - firstVisible) * rowHeight) + 2, width - itemX - iconWidth - 4 - 4
						- scrollBarWidth, rowHeight - 1);
				Ui.drawWrapped(item.mission.getDescription(), itemX + iconWidth + 5, itemY
						+ ((index - firstVisible) * rowHeight) + 1, width - itemX - iconWidth - 4 - 4
						- scrollBarWidth - 2, selectedIndex == index ? 0 : 1);
			}

			if (item.mission.showsDistance) {
				// A mission whose target is the current station shows a fixed text instead of a
				// distance.
				distanceText = item.mission.targetStation == GameState.getCurrent().stationIndex ? Main.texts.get(310)
						: "- " + item.mission.distance + " km -";
				TextRenderer.draw(distanceText, itemX + iconWidth + 5, itemY + ((index - firstVisible) * rowHeight) + 1
						+ 8, selectedIndex == index ? 0 : 1);
			} else distanceText = "";
			if (!item.mission.story) {
				arrowSprite.setFrame(item.mission.direction);
				// The arrow sits 3 px right of the distance text's width, none when no distance is shown.
				arrowSprite.setPosition(itemX + iconWidth + 5 + TextRenderer.width(distanceText) + 3, itemY
						+ ((index - firstVisible) * rowHeight) + 1 + 8 + 2);
				arrowSprite.paint(Main.graphics);
			}
		} else if (item.isLabel()) {
			TextRenderer.draw(item.label, itemX + 3, itemY + ((index - firstVisible) * rowHeight) + 5, 0);
		}
	}

}
