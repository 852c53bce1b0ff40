// Stand-in for com.google.android.gms.tasks.OnCompleteListener: called when a Task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
