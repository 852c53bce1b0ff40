/*
 * Navigation key that opens AppsManagerProcessFragment for one ProcessData. COMPANION.create
 * checks the data and builds the parcelable subclass. toFragment then calls createFragment, which
 * hands the same data to the fragment; after that, the key itself is stored under "KEY" in the
 * fragment arguments.
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.AppsManagerProcessFragment;
import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.CmuAppsManagerWorkBlack;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerProcessBlackKey extends CmuBaseKey {
    public static final Companion COMPANION = new Companion(null);


    /**
     * Never null for instances made by create, because both create and the superclass constructor
     * reject null.
     */
    public abstract CmuAppsManagerWorkBlack.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        AppsManagerProcessFragment appsManagerProcessFragment = new AppsManagerProcessFragment();
        // The data reaches the fragment through this setter and also inside the stored key.
        appsManagerProcessFragment.setProcessData(this.getData());
        return appsManagerProcessFragment;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuAppsManagerProcessBlackKey create(CmuAppsManagerWorkBlack.ProcessData data) {
            // Fails fast on a null argument with a message naming the parameter, before the
            // constructor's own check runs.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuAppsManagerProcessBlackKey(data);
        }

        private Companion() {
        }



    }
}
