// Stand-in for androidx.lifecycle.GeneratedAdapter: the adapter lifecycle-compiler generates for an observer class (<Class>_LifecycleAdapter); it calls the observer's annotated methods for an event.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
