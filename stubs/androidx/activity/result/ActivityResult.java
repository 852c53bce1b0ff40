// Stand-in for androidx.activity.result.ActivityResult: what an activity started for a result sent back (the code reads nothing of it).
package androidx.activity.result;

public final class ActivityResult {
}
