/*
 * Navigation key that opens AppsManagerWorkFragment and carries no data. The single COMPANION
 * creates instances, and CmuBaseKey.toFragment builds the fragment and stores the key under "KEY".
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.AppsManagerWorkFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerBlackWorkKey extends CmuBaseKey {
    public static final Companion COMPANION = new Companion(null);

    @Override
    protected BaseFragment createFragment() {
        return new AppsManagerWorkFragment();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new instance on each call.
         */
        public final CmuAppsManagerBlackWorkKey create() {
            return new AutoValue_CmuAppsManagerBlackWorkKey();
        }

        private Companion() {
        }



    }
}
