/*
 * Navigation key for a screen backed by JunkPagerFragment. Callers get an instance from
 * COMPANION.create and turn it into a fragment with toFragment, which stores the key under "KEY".
 */
package com.alterel.ultra.cmu_navigations.black_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.clean.ui.JunkPagerFragment;
import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuMainBlackKey extends CmuBaseKey {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Builds a new fragment on every call; toFragment then adds the key to whatever arguments that
     * fragment has.
     */
    @Override
    protected BaseFragment createFragment() {
        return new JunkPagerFragment();
    }

    public static final class Companion {

        /**
         * The marker is never read; the single COMPANION passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuMainBlackKey create() {
            return new AutoValue_CmuMainBlackKey();
        }

        private Companion() {
        }



    }
}
