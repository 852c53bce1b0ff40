package com.alterel.ultra.cmu_fragments.white_flow.apps_manager;

import java.io.Serializable;

/** The apps manager's work in the white flow. */
public final class CmuAppsManagerWorkWhite {
    private CmuAppsManagerWorkWhite() {
    }

    /**
     * The app the process screen works on, by its package name. It travels inside navigation keys,
     * so it is a value (its toString is part of the fragment tag) and serializable.
     */
    public static class ProcessData implements Serializable {
        private final String packageName;

        public ProcessData(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ProcessData && packageName.equals(((ProcessData) other).packageName);
        }

        @Override
        public int hashCode() {
            return packageName.hashCode();
        }

        @Override
        public String toString() {
            return "ProcessData(packageName=" + packageName + ")";
        }
    }
}
