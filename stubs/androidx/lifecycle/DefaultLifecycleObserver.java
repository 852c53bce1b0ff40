// Stand-in for androidx.lifecycle.DefaultLifecycleObserver: the onResume, onPause and onDestroy callbacks; LifecycleRegistry calls them.
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
