package com.alterel.ultra.cmu_fragments.black_flow.apps_manager;

import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.CmuAppsManagerWorkWhite;

/** The apps manager's work in the black flow. */
public final class CmuAppsManagerWorkBlack {
    private CmuAppsManagerWorkBlack() {
    }

    /** The app the process screen works on: the white flow's value under the black flow's name. */
    public static final class ProcessData extends CmuAppsManagerWorkWhite.ProcessData {
        public ProcessData(String packageName) {
            super(packageName);
        }
    }
}
