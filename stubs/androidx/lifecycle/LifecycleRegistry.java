// Stand-in for androidx.lifecycle.LifecycleRegistry: the Lifecycle that activities and fragments drive step by step; it tells its observers of each event (upward in the order they were added, downward in reverse order).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void DaZ2ycxUTw(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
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
    }

    public void handleLifecycleEvent(Event event) {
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
            if (event == Event.ON_RESUME) {
                o.Yner3Oy9cf1FJc0Yj4(owner);
            } else if (event == Event.ON_PAUSE) {
                o.wllldkE80LGX2mcHVz9tJ(owner);
            } else if (event == Event.ON_DESTROY) {
                o.onDestroy(owner);
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
