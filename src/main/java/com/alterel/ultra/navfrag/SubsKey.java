/*
 * Key of the subscription screen, with no fields, so all instances are equal; each builds a new
 * SubsFragment.
 */
package com.alterel.ultra.navfrag;

import com.alterel.ultra.frags.SubsFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SubsKey extends BaseKey {
    public static SubsKey create() {
        return new AutoValue_SubsKey();
    }

    @Override
    protected NavFragment newFragment() {
        return new SubsFragment();
    }
}
