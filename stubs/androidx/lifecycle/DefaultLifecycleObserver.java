// Stand-in for androidx.lifecycle.DefaultLifecycleObserver: callbacks under the names the code overrides (Yner3Oy9cf1FJc0Yj4 = onResume, wllldkE80LGX2mcHVz9tJ = onPause, onDestroy); LifecycleRegistry calls them.
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
    /** onResume */
    default void Yner3Oy9cf1FJc0Yj4(LifecycleOwner owner) {
    }

    /** onPause */
    default void wllldkE80LGX2mcHVz9tJ(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
