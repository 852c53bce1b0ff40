// Stand-in for androidx.lifecycle.Lifecycle: states, events and observers of an owner's lifecycle.
package androidx.lifecycle;

public abstract class Lifecycle {
    /** The owner's coroutine scope, created by the lifecycleScope extension (LifecycleOwnerKt). */
    Object scope;

    /** The observer is brought up to the current state at once, then follows it. */
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        /** The state the owner is in once this event has happened. */
        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                default:
                    return State.DESTROYED;
            }
        }
    }
}
