// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the lifecycle of the whole application. ON_CREATE at once;
// ON_START/ON_RESUME when its first activity starts/resumes, ON_PAUSE/ON_STOP when the last one pauses/stops (it follows the
// application's activity callbacks).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;

    private final Application application;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;
    private int resumed;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumed == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** One instance per application (a new one when a new application runs in the same process, as between tests). */
    public static synchronized LifecycleOwner get() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.application != app) instance = new ProcessLifecycleOwner(app);
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
