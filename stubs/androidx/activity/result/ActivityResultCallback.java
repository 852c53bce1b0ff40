// Stand-in for androidx.activity.result.ActivityResultCallback: hears the parsed output of a launched contract.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
