/*
 * Navigation key for the action screen. It holds an id and an after-rewarded flag and turns them
 * into an ActionFragment whose arguments carry both values.
 */
package com.alterel.ultra.navfrag;

import android.os.Bundle;

import com.alterel.ultra.frags.ActionFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ActionKey extends BaseKey {
    public abstract String getId();
    public abstract boolean isAfterRewarded();

    public static ActionKey create(String id, boolean isAfterRewarded) {
        return new AutoValue_ActionKey(id, isAfterRewarded);
    }

    @Override
    protected NavFragment newFragment() {
        // BaseKey.createFragment later adds this key under "KEY" to the same arguments bundle.
        final ActionFragment fragment = new ActionFragment();

        final Bundle arguments = new Bundle();
        arguments.putString("id", getId());
        arguments.putBoolean("after_rewarded_argument", isAfterRewarded());
        fragment.setArguments(arguments);

        return fragment;
    }
}
