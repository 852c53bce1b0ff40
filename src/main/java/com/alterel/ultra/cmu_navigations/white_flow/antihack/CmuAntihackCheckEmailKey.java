package com.alterel.ultra.cmu_navigations.white_flow.antihack;

import antihack.ListBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Navigation key that opens a ListBuilder screen. Instances come from factory.create().
 */
public abstract class CmuAntihackCheckEmailKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        // Each call returns a new ListBuilder, and no fragment is shared between calls.
        return new ListBuilder();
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
