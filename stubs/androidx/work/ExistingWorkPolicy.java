// Stand-in for androidx.work.ExistingWorkPolicy: what enqueueUniqueWork does when work of that name is still pending or running (REPLACE: it is cancelled).
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE
}
