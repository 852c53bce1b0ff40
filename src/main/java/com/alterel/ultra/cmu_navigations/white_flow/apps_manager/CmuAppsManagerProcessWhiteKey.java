/*
 * Key that carries a CmuAppsManagerWorkWhite.ProcessData and builds an
 * AppsManagerProcessWhiteFragment from it. Callers create instances through the static factory,
 * which returns the Parcelable subclass; that subclass's parent supplies getData.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.CmuAppsManagerWorkWhite;
import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.AppsManagerProcessWhiteFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerProcessWhiteKey extends CmuBaseKey {

    public abstract CmuAppsManagerWorkWhite.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        AppsManagerProcessWhiteFragment result = new AppsManagerProcessWhiteFragment();
        // Each call builds a new fragment and hands it this key's data.
        result.setData(getData());
        return result;
    }

    public static final ProcessWhiteKeyFactory factory = new ProcessWhiteKeyFactory();

    public static final class ProcessWhiteKeyFactory {

        private ProcessWhiteKeyFactory() {
        }

        /**
         * Passing null data makes the superclass constructor throw NullPointerException.
         */
        public final CmuAppsManagerProcessWhiteKey create(final CmuAppsManagerWorkWhite.ProcessData data) {
            return new AutoValue_CmuAppsManagerProcessWhiteKey(data);
        }

    }

}
