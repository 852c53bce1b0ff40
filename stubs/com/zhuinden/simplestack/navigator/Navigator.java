// Stand-in for simple-stack's Navigator: installs one Backstack per activity and follows the activity's lifecycle.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChanger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Navigator {

    private static final Map<Context, Backstack> backstacks = new HashMap<>();

    private Navigator() {
    }

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        return Objects.requireNonNull(backstacks.get(context), "No backstack is installed in " + context);
    }

    // True when the backstack handled back, false at its root.
    public static boolean onBackPressed(Context context) {
        return getBackstack(context).goBack();
    }

    public static final class Installer {

        private StateChanger stateChanger;

        public Installer setStateChanger(StateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        // The activity keeps its backstack (and history) if it already has one; the state changer is set anew.
        public Backstack install(Activity activity, ViewGroup container, History<?> initialKeys) {
            // The container argument is ignored, and a null state changer leaves changes queued,
            // unlike the library, which falls back to its default view state changer.
            Backstack backstack = backstacks.get(activity);
            if (backstack == null) {
                backstack = new Backstack(initialKeys);
                backstacks.put(activity, backstack);
                activity.getApplication().registerActivityLifecycleCallbacks(new Host(activity, backstack));
            }
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }

    private static final class Host implements Application.ActivityLifecycleCallbacks {

        private final Activity activity;
        private final Backstack backstack;

        Host(Activity activity, Backstack backstack) {
            this.activity = activity;
            this.backstack = backstack;
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity) backstack.reattachStateChanger();
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (a == activity) backstack.detachStateChanger();
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a != activity) return;
            // The history is dropped, so a recreated activity starts from initialKeys again; the
            // library keeps it across configuration changes.
            backstack.removeStateChanger();
            backstacks.remove(activity);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
