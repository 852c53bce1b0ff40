// Stand-in for androidx.work.ListenableWorker: base of the workers WorkManager runs, and their Result.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    public static class Result {
        private Result() {
        }

        public static Result success() {
            return new Result();
        }
    }
}
