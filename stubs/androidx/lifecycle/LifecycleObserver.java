// Stand-in for androidx.lifecycle.LifecycleObserver: marker for objects that follow a Lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
