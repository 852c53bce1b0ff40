/*
 * Key with no data whose createFragment builds a JalvoDexCongratulationsFragment. The shared
 * factory hands out Parcelable instances.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

import app.flow.BaseFragment;
import jalvodex.JalvoDexCongratulationsFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuJalvoDexCongratulationsKey extends CmuBaseKey {

    @Override
    protected BaseFragment createFragment() {
        // A new fragment is built on each call; the key does not cache it.
        return new JalvoDexCongratulationsFragment();
    }

    public static final JalvoDexCongratulationsKeyFactory factory = new JalvoDexCongratulationsKeyFactory();

    public static final class JalvoDexCongratulationsKeyFactory {

        /**
         * Private, so the static factory field is the one factory object.
         */
        private JalvoDexCongratulationsKeyFactory() {
        }

        public final CmuJalvoDexCongratulationsKey create() {
            return new AutoValue_CmuJalvoDexCongratulationsKey();
        }

    }

}
