/*
 * Navigation key without data that leads to AppsScanningFragment, which is built anew each time
 * createFragment runs.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

import apps.manager.scanning.AppsScanningFragment;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerScanningKey extends CmuBaseKey {

    public static final AppsManagerScanningFactory FACTORY = new AppsManagerScanningFactory();

    public static final class AppsManagerScanningFactory {
        public final CmuAppsManagerScanningKey create() {
            return new AutoValue_CmuAppsManagerScanningKey();
        }

        /**
         * Private so no second factory object exists; keys are obtained through
         * CmuAppsManagerScanningKey.FACTORY.create, which returns a new
         * AutoValue_CmuAppsManagerScanningKey on each call.
         */
        private AppsManagerScanningFactory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new AppsScanningFragment();
    }
}
