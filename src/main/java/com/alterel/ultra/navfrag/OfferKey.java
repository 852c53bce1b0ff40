/*
 * Key of the offer screen, with no fields, so every instance equals every other; each builds a new
 * OfferFragment.
 */
package com.alterel.ultra.navfrag;

import com.alterel.ultra.frags.OfferFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OfferKey extends BaseKey {
    public static OfferKey create() {
        return new AutoValue_OfferKey();
    }

    @Override
    protected NavFragment newFragment() {
        return new OfferFragment();
    }
}
