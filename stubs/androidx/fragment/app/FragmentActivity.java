// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity whose FragmentManager follows the activity's lifecycle (views are made once the activity has been created).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentActivity() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    // On ON_CREATE fragments already get their views in this stub, unlike
                    // androidx, which creates them only once the activity starts.
                    fragments.dispatch(Fragment.VIEW_CREATED);
                    break;
                case ON_START:
                case ON_PAUSE:
                    fragments.dispatch(Fragment.STARTED);
                    break;
                case ON_RESUME:
                    fragments.dispatch(Fragment.RESUMED);
                    break;
                default:
                    fragments.dispatch(Fragment.INITIALIZING);
                    break;
            }
        });
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
