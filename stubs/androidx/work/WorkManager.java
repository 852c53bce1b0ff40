// Stand-in for androidx.work.WorkManager: runs enqueued workers' doWork() on background threads of this process, after the request's initial delay; unique work replaces pending or running work of its name. Nothing outlives the process.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The policy argument is ignored, so every call replaces pending work; real WorkManager honors
 * KEEP and APPEND too, and marks a throwing worker failed, where this stub only logs it.
 */
public class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final Map<String, Future<?>> uniqueWork = new HashMap<>();
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Future<?> existing = uniqueWork.get(uniqueWorkName);
        if (existing != null && !existing.isDone()) {
            existing.cancel(true);
        }
        uniqueWork.put(uniqueWorkName,
                executor.schedule(() -> run(request), request.initialDelayMillis, TimeUnit.MILLISECONDS));
    }

    private void run(OneTimeWorkRequest request) {
        try {
            Worker worker = (Worker) request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            worker.doWork();
        } catch (Exception e) {
            Log.e("WorkManager", "Work " + request.workerClass.getName() + " failed", e);
        }
    }
}
