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
        Context context2 = this.context;
        if (context2 != null) {
            listener.onContextAvailable(context2);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        // The context is written before the loop, so a listener added during the loop still sees
        // it. Such a listener can be called twice.
        this.context = context2;
        for (ContextListener it : this.listeners) {
            it.onContextAvailable(context2);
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
