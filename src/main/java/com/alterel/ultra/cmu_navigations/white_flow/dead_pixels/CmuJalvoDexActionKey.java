/*
 * Key that carries a CmuWhiteStepperWork.ProcessData and builds a JalvoDexFragment filled with it.
 * Keys are built through the static factory, whose create method returns the Parcelable subclass.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

import app.flow.BaseFragment;
import app.jalvodex.JalvoDexFragment;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuJalvoDexActionKey extends CmuBaseKey {

    public abstract CmuWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        JalvoDexFragment result = new JalvoDexFragment();
        result.setData(getData());
        return result;
    }

    public static final JalvoDexActionKeyFactory factory = new JalvoDexActionKeyFactory();

    public static final class JalvoDexActionKeyFactory {

        private JalvoDexActionKeyFactory() {
        }

        public final CmuJalvoDexActionKey create(final CmuWhiteStepperWork.ProcessData data) {
            // A null data argument throws NullPointerException from the superclass constructor.
            return new AutoValue_CmuJalvoDexActionKey(data);
        }

    }

}
