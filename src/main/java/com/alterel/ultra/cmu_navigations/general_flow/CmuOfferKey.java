package com.alterel.ultra.cmu_navigations.general_flow;

import offers.OfferFragment;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Navigation key with no data; createFragment returns a new OfferFragment every time, so no
 * fragment is shared between keys.
 */
public abstract class CmuOfferKey extends CmuBaseKey {

    public static final OfferFactory FACTORY = new OfferFactory();

    public static final class OfferFactory {
        public final CmuOfferKey create() {
            return new AutoValue_CmuOfferKey();
        }

        private OfferFactory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new OfferFragment();
    }
}
