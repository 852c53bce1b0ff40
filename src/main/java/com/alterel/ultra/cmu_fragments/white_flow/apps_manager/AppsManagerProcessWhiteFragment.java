package com.alterel.ultra.cmu_fragments.white_flow.apps_manager;

import appsmanager.AppsProcessFragment;

/** The white flow's screen of one app with risky permissions. */
public final class AppsManagerProcessWhiteFragment extends AppsProcessFragment {
    public final void setData(CmuAppsManagerWorkWhite.ProcessData data) {
        setPackageName(data.getPackageName());
    }
}
