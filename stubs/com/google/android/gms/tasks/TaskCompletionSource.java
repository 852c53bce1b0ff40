// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: the producer side of a Task, used by the other stand-ins.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }
}
