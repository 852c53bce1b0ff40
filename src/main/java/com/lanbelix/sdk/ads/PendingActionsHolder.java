package com.lanbelix.sdk.ads;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Listeners of one ad operation, tied to an activity. An action posted to them runs at once while
 * the activity is resumed, and otherwise waits until it resumes; the activity's destruction drops
 * everything.
 */
public final class PendingActionsHolder<T> implements DefaultLifecycleObserver {

    private final Set<T> listeners = new LinkedHashSet<>();
    private final List<Consumer<T>> pending = new ArrayList<>();
    private ComponentActivity activity;

    public void attach(ComponentActivity activity) {
        if (this.activity == activity) return;
        detach();
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    /** Runs the action for each listener now. */
    public void forEach(Consumer<T> action) {
        for (T listener : new ArrayList<>(listeners)) {
            action.accept(listener);
        }
    }

    /** Runs the action for each listener once the activity is resumed. */
    public void post(Consumer<T> action) {
        if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            forEach(action);
        } else {
            pending.add(action);
        }
    }

    public void clear() {
        listeners.clear();
        pending.clear();
    }

    public void release() {
        clear();
        detach();
    }

    private void detach() {
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
            activity = null;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        List<Consumer<T>> actions = new ArrayList<>(pending);
        pending.clear();
        for (Consumer<T> action : actions) {
            forEach(action);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }
}
