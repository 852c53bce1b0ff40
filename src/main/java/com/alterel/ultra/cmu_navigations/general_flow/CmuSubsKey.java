/*
 * Navigation key without data that opens SubsFragment; FACTORY is the entry point for creating
 * keys, and createFragment builds a new fragment on each call.
 */
package com.alterel.ultra.cmu_navigations.general_flow;

import offers.SubsFragment;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuSubsKey extends CmuBaseKey {

    public static final SubsFactory FACTORY = new SubsFactory();

    public static final class SubsFactory {
        public final CmuSubsKey create() {
            return new AutoValue_CmuSubsKey();
        }

        private SubsFactory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new SubsFragment();
    }
}
