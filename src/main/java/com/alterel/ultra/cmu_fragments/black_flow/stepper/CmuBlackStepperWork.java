package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import app.battery.Feature;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The black flow's steps. */
public final class CmuBlackStepperWork {
    private CmuBlackStepperWork() {
    }

    /**
     * What a step works on: the feature, the step number, the number of steps and whether the
     * step refreshes a result. It travels inside navigation keys, so it is a value (its toString is
     * part of the fragment tag) and serializable.
     */
    public static final class ProcessData implements Serializable {
        private final Feature feature;
        private final int step;
        private final int count;
        private final boolean needRefresh;

        public ProcessData(Feature feature, int step, int count, boolean needRefresh) {
            this.feature = feature;
            this.step = step;
            this.count = count;
            this.needRefresh = needRefresh;
        }

        /** Bit 8 of the mask leaves needRefresh false. */
        public ProcessData(Feature feature, int step, int count, boolean needRefresh, int mask, DefaultConstructorMarker marker) {
            this(feature, step, count, (mask & 8) == 0 && needRefresh);
        }

        public Feature getFeature() {
            return feature;
        }

        public int getStep() {
            return step;
        }

        public boolean isNeedRefresh() {
            return needRefresh;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ProcessData)) {
                return false;
            }
            ProcessData that = (ProcessData) other;
            return feature == that.feature && step == that.step && count == that.count && needRefresh == that.needRefresh;
        }

        @Override
        public int hashCode() {
            return Objects.hash(feature, step, count, needRefresh);
        }

        @Override
        public String toString() {
            return "ProcessData(feature=" + feature + ", step=" + step + ", count=" + count + ", needRefresh=" + needRefresh + ")";
        }
    }
}
