/**
 * A mission offered at a station, with its reward, difficulty, target station and text. update
 * recomputes the straight-line distance and an eight-way arrow frame from the player's station to
 * the target, so StationRegistry and the current GameState must both be set. For example, dx 120
 * and dy -90 give distance 150; atan2 is about -0.64 rad, times 4/π gives -0.82, which rounds to
 * -1, and adding 8 then taking mod 8 gives frame 7.
 */
public class Mission {
	/** The game whose missions are on offer */
	public static GameState	current;

	/** Below 18, it picks the icon */
	public int				type;
	public boolean			story;
	public int				reward;
	public int				difficulty;
	public int				targetStation;
	public boolean			showsDistance	= true;
	public boolean			completed;
	public String			description;
	/** km from the station where the player is to the target station */
	public int				distance;
	/** Arrow frame 0-7, 0 east and clockwise in steps of 45 degrees */
	public int				direction;

	public Mission(int type, boolean story, int reward, int difficulty, int targetStation, String description) {
		this.type = type;
		this.story = story;
		this.reward = reward;
		this.difficulty = difficulty;
		this.targetStation = targetStation;
		this.description = description;
	}

	/**
	 * Recomputes distance and direction from the station where the player is to the target station
	 */
	public void update() {
		Station from = StationRegistry.stations[GameState.getCurrent().stationIndex];
		Station to = StationRegistry.stations[targetStation];
		int dx = to.posX - from.posX;
		int dy = to.posY - from.posY;
		distance = (int) Math.sqrt((double) dx * dx + (double) dy * dy);
		direction = ((int) Math.floor(Math.atan2(dy, dx) * 4 / Math.PI + 0.5) + 8) % 8;
	}

	public boolean isCompleted() {
		return completed;
	}

	public String getDescription() {
		return description;
	}
}
