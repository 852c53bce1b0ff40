package app.battery;

/** The features a step or a notification action can open. */
public enum Feature {
    MEMORY,
    ENERGY,
    CPU,
    JUNK,
    ANTIHACK,
    DEAD_PIXELS,
    WIFI_SECURITY
}
