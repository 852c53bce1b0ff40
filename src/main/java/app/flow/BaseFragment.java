/*
 * Common base for screens: each declares its TransitionOptions, may override the default title
 * resource, and reaches its host through getMainActivity.
 */
package app.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.frameworks.encryptor.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

public abstract class BaseFragment extends Fragment {

    public abstract TransitionOptions getTransitionOptions();

    public int getTitleResId() {
        return R.string.app_name;
    }

    public final CmuMainActivity getMainActivity() {
        FragmentActivity activity = this.getActivity();
        // Null when detached or hosted by another activity.
        return activity instanceof CmuMainActivity ? (CmuMainActivity) activity : null;
    }
}
