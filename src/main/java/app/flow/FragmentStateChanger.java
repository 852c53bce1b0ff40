/*
 * Applies a simple-stack StateChange to a FragmentManager in one transaction. Fragments whose keys
 * left the stack are removed, those still present are hidden, and only the top new key's fragment
 * is shown or created in the container. Fragments are matched to keys by the tag key.describe(),
 * so each key's describe() must be unique and stable across calls. After committing, the optional
 * listener is told which fragment was looked at last.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.zhuinden.simplestack.StateChange;

import java.util.List;

public final class FragmentStateChanger {

    private final FragmentManager fragmentManager;


    /**
     * Container view id that new fragments are added or replaced into.
     */
    private final int containerId;

    /**
     * May be null, and then no callback is made.
     */
    private final OnFragmentChangedListener listener;

    public FragmentStateChanger(FragmentManager fragmentManager, int containerId, OnFragmentChangedListener listener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;
    }

    public final void applyStateChange(StateChange stateChange) {
        Intrinsics.checkNotNullParameter(stateChange, "stateChange");

        Fragment currentFragment = null;
        // Changes never enter the fragment back stack, so screen history lives only in the keys.
        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction().disallowAddToBackStack();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "disallowAddToBackStack(...)");
        // Forward slides in from the right and backward from the left; any other direction, such
        // as a replace, gets no custom animation.
        if (stateChange.getDirection() == StateChange.FORWARD) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (stateChange.getDirection() == StateChange.BACKWARD) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        List previousKeys = stateChange.getPreviousKeys();
        Intrinsics.checkNotNullExpressionValue(previousKeys, "getPreviousKeys(...)");
        List newKeys = stateChange.getNewKeys();
        Intrinsics.checkNotNullExpressionValue(newKeys, "getNewKeys(...)");
        // Example: with previous [A, B], new [A, C] and top C, B is removed and A is hidden; in
        // the next loop C has no fragment yet, so a new one is added.
        for (CmuBaseKey key : (Iterable<CmuBaseKey>) previousKeys) {
            currentFragment = this.fragmentManager.findFragmentByTag(key.describe());
            if (currentFragment != null) {
                if (!newKeys.contains(key)) {
                    fragmentTransaction.remove(currentFragment);
                } else if (!currentFragment.isHidden()) {
                    fragmentTransaction.hide(currentFragment);
                }
            }
        }
        // Only the key equal to stateChange.topNewKey() is added or reused; every other new key
        // with a visible fragment gets the same call as kept keys above.
        for (CmuBaseKey key : (Iterable<CmuBaseKey>) newKeys) {
            currentFragment = this.fragmentManager.findFragmentByTag(key.describe());
            if (Intrinsics.areEqual(key, stateChange.topNewKey())) {
                if (currentFragment != null) {
                    // A fragment that is still being removed gets a fresh instance in the container
                    if (currentFragment.isRemoving()) {
                        fragmentTransaction.replace(this.containerId, key.toFragment(), key.describe());
                    } else if (currentFragment.isHidden()) {
                        fragmentTransaction.show(currentFragment);
                    }
                } else {
                    currentFragment = key.toFragment();
                    fragmentTransaction.add(this.containerId, currentFragment, key.describe());
                }
            } else if (currentFragment != null && !currentFragment.isHidden()) {
                fragmentTransaction.hide(currentFragment);
            }
        }
        // This allows committing after state is saved, at the risk of losing the change on
        // restore; the commit is scheduled, not run at once.
        fragmentTransaction.commitAllowingStateLoss();
        // The listener gets the fragment from the last pass over newKeys, not necessarily the
        // topNewKey() key's, and for a removing fragment the old instance. With empty newKeys it
        // is the last previousKeys lookup, or null.
        OnFragmentChangedListener onFragmentChangedListener = this.listener;
        if (onFragmentChangedListener != null) {
            // Called right after the commit is scheduled, so the fragment may not be added or
            // shown yet.
            onFragmentChangedListener.onFragmentChanged(currentFragment);
        }
    }

    public interface OnFragmentChangedListener {
        void onFragmentChanged(final Fragment currentFragment);
    }
}
