package app.context;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context context;

    /**
     * A listener is added first, then called at once if a context is already held, so a context
     * set meanwhile reaches it. Adding the same listener again calls it again, though the set
     * keeps one copy.
     */
    public final void addListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
        Context current = this.context;
        if (current != null) {
            listener.onContextAvailable(current);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is written before the loop, so a listener added during the loop still sees
        // it. Such a listener can be called twice.
        this.context = context;
        for (ContextListener it : this.listeners) {
            it.onContextAvailable(context);
        }
    }

    public final void removeListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    /**
     * Listeners are not told; later registrations simply get no call.
     */
    public final void clearContext() {
        this.context = null;
    }
}
