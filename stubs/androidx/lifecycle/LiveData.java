// Stand-in for androidx.lifecycle.LiveData: a value holder whose observers get each new value while their owner is at least STARTED (a returning observer gets the latest value it missed); observers go when the owner is destroyed. setValue is called on the main thread.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private Object data = NOT_SET;
    private int version = -1;
    private final Map<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already bound to another owner is silently ignored here, while androidx
        // throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    /**
     * Androidx throws when setValue or observe runs off the main thread, but this stub checks no
     * thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(bindings.values())) {
            binding.deliver();
        }
    }

    private final class Binding implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final Observer<? super T> observer;
        private int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                bindings.remove(observer);
                owner.getLifecycle().removeObserver(this);
                return;
            }
            deliver();
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
