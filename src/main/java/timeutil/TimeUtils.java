package timeutil;

/** Figures of time as the screens show them. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Rounds to the nearest five from ten on, so 23 shows as 25; smaller values stay as they are. */
    public static int roundMinutes(int value) {
        return value < 10 ? value : (value + 2) / 5 * 5;
    }
}
