/*
 * Navigation key for the main tabs screen. factory.create() returns a fieldless parcelable key,
 * and createFragment builds a new MainTabsFragment each time it is called.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import tabs.MainTabsFragment;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuMainWhiteKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        return new MainTabsFragment();
    }

    public static final MainWhiteKeyFactory factory = new CmuMainWhiteKey.MainWhiteKeyFactory(null);

    public static final class MainWhiteKeyFactory {

        /**
         * The static factory field passes null here; the marker is ignored and the constructor
         * only delegates to the private one.
         */
        public MainWhiteKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuMainWhiteKey create() {
            return new AutoValue_CmuMainWhiteKey();
        }

        private MainWhiteKeyFactory() {
        }
    }
}
