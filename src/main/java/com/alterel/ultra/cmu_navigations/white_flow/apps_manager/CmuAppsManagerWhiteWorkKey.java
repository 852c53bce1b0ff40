/*
 * Key with no data whose createFragment builds an AppsManagerWorkWhiteFragment. Callers get
 * instances from the static factory, which returns the Parcelable subclass.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.AppsManagerWorkWhiteFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerWhiteWorkKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        return new AppsManagerWorkWhiteFragment();
    }

    public static final WhiteWorkKeyFactory factory = new WhiteWorkKeyFactory();

    public static final class WhiteWorkKeyFactory {

        /**
         * The constructor is private, so the shared factory field stays the single factory
         * instance.
         */
        private WhiteWorkKeyFactory() {
        }

        public final CmuAppsManagerWhiteWorkKey create() {
            return new AutoValue_CmuAppsManagerWhiteWorkKey();
        }

    }

}
