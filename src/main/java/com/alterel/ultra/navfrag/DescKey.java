/*
 * Navigation key without fields whose fragment is a DescriptionFragment with no arguments of its
 * own; create returns a new instance on each call.
 */
package com.alterel.ultra.navfrag;

import com.alterel.ultra.frags.DescriptionFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DescKey extends BaseKey {
    @Override
    protected NavFragment newFragment() {
        return new DescriptionFragment();
    }

    public static DescKey create() {
        return new AutoValue_DescKey();
    }
}
