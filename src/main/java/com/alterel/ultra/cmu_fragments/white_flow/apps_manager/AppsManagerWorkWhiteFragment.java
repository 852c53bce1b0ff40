/*
 * Turns a package name from the shared apps list into the navigation key of the white flow's
 * per-app process screen. The name is wrapped in the white ProcessData value.
 */
package com.alterel.ultra.cmu_fragments.white_flow.apps_manager;

import appsmanager.AppsWorkFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.white_flow.apps_manager.CmuAppsManagerProcessWhiteKey;

/** The white flow's list of the apps with risky permissions. */
public final class AppsManagerWorkWhiteFragment extends AppsWorkFragment {
    @Override
    protected CmuBaseKey processKey(String packageName) {
        return CmuAppsManagerProcessWhiteKey.factory.create(new CmuAppsManagerWorkWhite.ProcessData(packageName));
    }
}
