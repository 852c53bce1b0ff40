// Stand-in for androidx.work.OneTimeWorkRequest: a worker class to run once, after an optional initial delay.
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Holds only the worker class and delay; real requests also carry an id, tags and constraints.
 */
public final class OneTimeWorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final long initialDelayMillis;

    private OneTimeWorkRequest(Builder builder) {
        workerClass = builder.workerClass;
        initialDelayMillis = builder.initialDelayMillis;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private long initialDelayMillis;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit timeUnit) {
            initialDelayMillis = timeUnit.toMillis(duration);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
