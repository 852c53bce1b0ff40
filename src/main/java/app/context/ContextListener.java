package app.context;

import android.content.Context;

/**
 * Listener notified when a {@link Context} becomes available.
 */
public interface ContextListener {

    /**
     * Called after {@link ContextHolder#setContext}, or on registration if a context is already held.
     */
    void onContextAvailable(Context context);
}
