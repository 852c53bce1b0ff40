package appsmanager;

import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/** A screen of the apps manager: titled by it, and led on to the next screen through the flow host. */
public abstract class AppsManagerFragment extends BaseFragment {
    @Override
    public int getTitleResId() {
        return R.string.apps_manager_title;
    }

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    protected final void navigateTo(CmuBaseKey key) {
        CmuMainActivity activity = getMainActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            host.navigateTo(key, null);
        }
    }
}
