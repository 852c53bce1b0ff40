/*
 * Display modes a notification request can carry; Idle is the default.
 */
package app.guard;

public enum DisplayMode {
    Idle,
    AlwaysDisplayable;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
