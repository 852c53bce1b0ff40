/*
 * Applies a simple-stack state change to one fragment container in a single transaction. Fragments
 * of the previous keys are found by their describe() tag, hidden if their key stays in the history
 * and removed if it leaves. The top key's fragment is then shown again or newly added. After the
 * commit, the screen is told whether keys lie under it, and the listener hears of the switch.
 */
package com.alterel.ultra.navfrag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zhuinden.simplestack.StateChange;

import java.util.List;

/**
 * Shows the screen of the top key in the container. Screens of keys that left the history are
 * removed, the others hidden; the top one is added, or shown again. Each screen is tagged with its
 * key's describe().
 */
public class ScreenNavigator {
    public interface FragmentSwitchListener {
        void onFragmentSwitched(Fragment fragment);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final FragmentSwitchListener listener;

    public ScreenNavigator(FragmentManager fragmentManager, int containerId, FragmentSwitchListener listener) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;
    }

    public void handleStateChange(StateChange stateChange) {
        List<Object> newKeys = stateChange.getNewKeys();
        FragmentTransaction transaction = fragmentManager.beginTransaction().disallowAddToBackStack();
        for (Object key : stateChange.getPreviousKeys()) {
            Fragment fragment = fragmentManager.findFragmentByTag(((BaseKey) key).describe());
            // contains uses the keys' equals, so a key rebuilt with equal values keeps its
            // existing fragment.
            if (fragment != null && newKeys.contains(key)) {
                transaction.hide(fragment);
            } else if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        BaseKey top = (BaseKey) newKeys.get(newKeys.size() - 1);
        Fragment fragment = fragmentManager.findFragmentByTag(top.describe());
        // A fragment still being removed cannot be shown again, so a fresh one is created under
        // the same tag.
        if (fragment != null && !fragment.isRemoving()) {
            transaction.show(fragment);
        } else {
            fragment = top.createFragment();
            transaction.add(containerId, fragment, top.describe());
        }
        // overRoot is set right after this commit and is true whenever a key lies below the top;
        // for example, two keys give true.
        transaction.commitAllowingStateLoss();
        ((NavFragment) fragment).overRoot = newKeys.size() > 1;
        listener.onFragmentSwitched(fragment);
    }
}
