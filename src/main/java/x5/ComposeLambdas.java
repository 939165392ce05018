package x5;

/**
 * Static helpers that R8 merged into one class (the Compose lambda helpers' name). What the Driver SDK
 * copies call here: the number check of the device settings' location power-save mode, whose values
 * are the unknown mode and Android PowerManager's five LOCATION_MODE_* modes.
 */
public class ComposeLambdas {
    public static final int UNKNOWN_LOCATION_POWER_SAVE_MODE = 0;
    public static final int LOCATION_MODE_NO_CHANGE = 1;
    public static final int LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF = 2;
    public static final int LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF = 3;
    public static final int LOCATION_MODE_FOREGROUND_ONLY = 4;
    public static final int LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF = 5;

    /** The mode with this proto number as its id (ordinal + 1), or 0 when no mode has the number. */
    public static int forNumber(int number) {
        return number >= UNKNOWN_LOCATION_POWER_SAVE_MODE
                && number <= LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF ? number + 1 : 0;
    }
}
