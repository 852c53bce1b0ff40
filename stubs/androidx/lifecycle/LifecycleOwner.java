// Stand-in for androidx.lifecycle.LifecycleOwner: something that has a Lifecycle (activities, fragments).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
