// Stand-in for com.google.android.gms.tasks.OnFailureListener: called with a Task's exception when it fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
