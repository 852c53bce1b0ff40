/*
 * Navigation key for the anti-hack result screen. factory.create() returns a fieldless key whose
 * parcel form is empty, and createFragment builds the screen's fragment on demand.
 */
package com.alterel.ultra.cmu_navigations.white_flow.antihack;

import antihack.AntiHackResultFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Navigation key that opens an AntiHackResultFragment screen. Instances come from factory.create().
 */
public abstract class CmuAntihackListKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        // Each call returns a new AntiHackResultFragment instance.
        return new AntiHackResultFragment();
    }

    public static final AntihackListKeyFactory factory = new CmuAntihackListKey.AntihackListKeyFactory(null);

    public static final class AntihackListKeyFactory {

        /**
         * The static factory field passes null here; the marker is ignored and the constructor
         * only delegates to the private one.
         */
        public AntihackListKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no input because the key has no fields; each call allocates a new key object.
         */
        public final CmuAntihackListKey create() {
            return new AutoValue_CmuAntihackListKey();
        }

        private AntihackListKeyFactory() {
        }
    }
}
