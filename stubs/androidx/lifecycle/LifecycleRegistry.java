// Stand-in for androidx.lifecycle.LifecycleRegistry: the Lifecycle that activities and fragments drive step by step; it tells its observers of each event (upward in the order they were added, downward in reverse order), through their generated <Class>_LifecycleAdapter when they have one.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private final Map<LifecycleObserver, GeneratedAdapter> adapters = new HashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (!(observer instanceof DefaultLifecycleObserver) && !(observer instanceof LifecycleEventObserver)) {
            GeneratedAdapter adapter = generatedAdapter(observer);
            if (adapter != null) {
                adapters.put(observer, adapter);
            }
        }
        for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (state == State.DESTROYED || !state.isAtLeast(event.getTargetState()) || !observers.contains(observer)) {
                break;
            }
            dispatch(observer, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
        adapters.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // Unlike androidx, the state jumps straight to the event's target and only this one event
        // goes out: skipped states get no in-between events, and an event that leaves the state
        // unchanged is still sent again.
        state = event.getTargetState();
        List<LifecycleObserver> snapshot = new ArrayList<>(observers);
        if (event == Event.ON_PAUSE || event == Event.ON_STOP || event == Event.ON_DESTROY) {
            Collections.reverse(snapshot);
        }
        for (LifecycleObserver observer : snapshot) {
            if (observers.contains(observer)) {
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            // Only ON_RESUME, ON_PAUSE and ON_DESTROY reach a DefaultLifecycleObserver here, while
            // androidx also calls its onCreate, onStart and onStop.
            if (event == Event.ON_RESUME) {
                o.onResume(owner);
            } else if (event == Event.ON_PAUSE) {
                o.onPause(owner);
            } else if (event == Event.ON_DESTROY) {
                o.onDestroy(owner);
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
        GeneratedAdapter adapter = adapters.get(observer);
        if (adapter != null) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(owner, event, false, logger);
            adapter.callMethods(owner, event, true, logger);
        }
    }

    /** As androidx's Lifecycling: the adapter generated for the observer's class, or for its nearest superclass that is an observer and has one. */
    private static GeneratedAdapter generatedAdapter(LifecycleObserver observer) {
        for (Class<?> cls = observer.getClass(); cls != null && LifecycleObserver.class.isAssignableFrom(cls); cls = cls.getSuperclass()) {
            String name = cls.getCanonicalName();
            if (name == null) {
                continue;
            }
            String pkg = cls.getPackageName();
            String local = pkg.isEmpty() ? name : name.substring(pkg.length() + 1);
            try {
                Constructor<?> constructor = Class.forName((pkg.isEmpty() ? "" : pkg + ".") + local.replace('.', '_') + "_LifecycleAdapter",
                        true, cls.getClassLoader()).getDeclaredConstructor(cls);
                constructor.setAccessible(true);
                return (GeneratedAdapter) constructor.newInstance(observer);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // This class has no adapter: its superclass may.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to create the generated adapter of " + cls.getName(), e);
            }
        }
        // An observer with no generated adapter gets no events in this stub, whereas androidx
        // falls back to calling its annotated methods by reflection.
        return null;
    }
}
