package app.jalvodex;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Brightness controller for the dead pixel test.
 * Saves the original brightness, sets the maximum for testing, and restores it on cleanup.
 * Writing the settings requires the WRITE_SETTINGS permission.
 */
public final class BrightnessController {
    /**
     * Stays 0 until saveAndMaximizeBrightness stores the current level.
     */
    private int savedBrightness;
    /** Set when saveAndMaximizeBrightness turned automatic brightness off. */
    private boolean savedAutomaticMode;
    private final Context context;

    public BrightnessController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Checks if WRITE_SETTINGS permission is granted.
     */
    public final boolean hasWriteSettings() {
        return Settings.System.canWrite(context);
    }

    /**
     * Restores the original brightness.
     * Call in cleanup/finish.
     */
    public final void restoreBrightness() {
        ContentResolver resolver = context.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, savedBrightness);

        // Turn automatic brightness back on if saveAndMaximizeBrightness turned it off
        if (savedAutomaticMode) {
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        }
    }

    /**
     * Saves the current brightness and sets it to maximum (255).
     * Disables auto-brightness if enabled.
     * Only call if hasWriteSettings() returns true.
     */
    public final void saveAndMaximizeBrightness() {
        try {
            ContentResolver resolver = context.getContentResolver();

            // Disable auto-brightness mode
            if (Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                // Switching to manual first lets the fixed value below take effect instead of the
                // automatic level.
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                savedAutomaticMode = true;
            }

            // Save current brightness
            savedBrightness = Settings.System.getInt(resolver,
                    Settings.System.SCREEN_BRIGHTNESS);

            // Set to maximum
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Throwable throwable) {
            // Any failure, including a checked SettingNotFoundException from getInt, propagates
            // unwrapped; writes made before it stay in place.
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass without being declared. The method never
        // returns, and its return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
