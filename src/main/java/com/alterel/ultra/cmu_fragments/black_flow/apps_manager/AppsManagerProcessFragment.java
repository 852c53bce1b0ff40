package com.alterel.ultra.cmu_fragments.black_flow.apps_manager;

import appsmanager.AppsProcessFragment;

/** The black flow's screen of one app with risky permissions. */
public final class AppsManagerProcessFragment extends AppsProcessFragment {
    public final void setProcessData(CmuAppsManagerWorkBlack.ProcessData processData) {
        setPackageName(processData.getPackageName());
    }
}
