package com.alterel.ultra.cmu_navigations.white_flow.antihack;

import antihack.EmailCheckFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Navigation key that opens an EmailCheckFragment screen. Instances come from factory.create().
 */
public abstract class CmuAntihackCheckEmailKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        // Each call returns a new EmailCheckFragment, and no fragment is shared between calls.
        return new EmailCheckFragment();
    }

    public static final AntihackCheckEmailKeyFactory factory = new CmuAntihackCheckEmailKey.AntihackCheckEmailKeyFactory(null);

    public static final class AntihackCheckEmailKeyFactory {

        /**
         * The marker argument is ignored, and callers pass null.
         */
        public AntihackCheckEmailKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuAntihackCheckEmailKey create() {
            return new AutoValue_CmuAntihackCheckEmailKey();
        }

        private AntihackCheckEmailKeyFactory() {
        }
    }
}
