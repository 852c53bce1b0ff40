/*
 * Logs the resume and pause of every activity these callbacks see to FlowLogger, naming both that
 * activity and the owner. Other lifecycle events are left to ActivityLifecycleAdapter.
 */
package tracking;

import android.app.Activity;

import lifecycle.ActivityLifecycleAdapter;

import logging.FlowLogger;

/** Trails the lifecycle of the activities while the owning activity lives. */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static final class LifecycleCallbacks extends ActivityLifecycleAdapter {
        /**
         * Used only for its class name in the log lines, and it stays referenced while the
         * callbacks exist.
         */
        private final Activity owner;

        public LifecycleCallbacks(Activity owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            FlowLogger.log("activity_resumed " + activity.getLocalClassName() + " from " + owner.getLocalClassName(), null);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            FlowLogger.log("activity_paused " + activity.getLocalClassName() + " from " + owner.getLocalClassName(), null);
        }
    }
}
