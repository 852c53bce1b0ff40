/*
 * Overrides only processKey: each app chosen from the inherited list becomes a black-flow key that
 * carries its package name in CmuAppsManagerWorkBlack.ProcessData.
 */
package com.alterel.ultra.cmu_fragments.black_flow.apps_manager;

import appsmanager.AppsWorkFragment;

import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.black_flow.apps_manager.CmuAppsManagerProcessBlackKey;

/** The black flow's list of the apps with risky permissions. */
public final class AppsManagerWorkFragment extends AppsWorkFragment {
    @Override
    protected CmuBaseKey processKey(String packageName) {
        return CmuAppsManagerProcessBlackKey.COMPANION.create(new CmuAppsManagerWorkBlack.ProcessData(packageName));
    }
}
