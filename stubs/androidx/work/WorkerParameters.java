// Stand-in for androidx.work.WorkerParameters: what WorkManager hands a worker it makes (nothing the code reads).
package androidx.work;

public final class WorkerParameters {
    public WorkerParameters() {
    }
}
