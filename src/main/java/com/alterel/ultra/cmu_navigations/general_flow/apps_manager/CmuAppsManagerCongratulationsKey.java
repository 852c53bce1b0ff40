/*
 * Navigation key with no payload whose createFragment returns a fresh AppsCongratulationsFragment
 * on every call. Keys are made through FACTORY.create, which builds the
 * AutoValue_CmuAppsManagerCongratulationsKey subclass, and the factory's private constructor keeps
 * FACTORY the single factory object.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

import appsmanager.AppsCongratulationsFragment;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuAppsManagerCongratulationsKey extends CmuBaseKey {

    public static final AppsManagerCongratulationsFactory FACTORY = new AppsManagerCongratulationsFactory();

    public static final class AppsManagerCongratulationsFactory {
        public final CmuAppsManagerCongratulationsKey create() {
            return new AutoValue_CmuAppsManagerCongratulationsKey();
        }

        private AppsManagerCongratulationsFactory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new AppsCongratulationsFragment();
    }
}
