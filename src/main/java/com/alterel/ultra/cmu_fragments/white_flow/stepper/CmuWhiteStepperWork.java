package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import app.battery.Feature;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The white flow's steps. */
public final class CmuWhiteStepperWork {
    private CmuWhiteStepperWork() {
    }

    /**
     * What a step works on: the flow's feature, its title, the step number and a second text. It
     * travels inside navigation keys, so it is a value (its toString is part of the fragment tag)
     * and serializable.
     */
    public static final class ProcessData implements Serializable {
        private final Feature flowName;
        private final Integer titleRes;
        private final int step;
        private final Integer subtitleRes;

        public ProcessData(Feature flowName, Integer titleRes, int step, Integer subtitleRes) {
            this.flowName = flowName;
            this.titleRes = titleRes;
            this.step = step;
            this.subtitleRes = subtitleRes;
        }

        /** Bit 8 of the mask leaves subtitleRes null. */
        public ProcessData(Feature flowName, Integer titleRes, int step, Integer subtitleRes, int mask, DefaultConstructorMarker marker) {
            this(flowName, titleRes, step, (mask & 8) != 0 ? null : subtitleRes);
        }

        /** Bits 1, 2, 4 and 8 of the mask keep the data's own flow, title, step and subtitle. */
        public static ProcessData copy$default(ProcessData data, Feature flowName, Integer titleRes, int step, Integer subtitleRes,
                                               int mask, Object marker) {
            return new ProcessData((mask & 1) != 0 ? data.flowName : flowName, (mask & 2) != 0 ? data.titleRes : titleRes,
                    (mask & 4) != 0 ? data.step : step, (mask & 8) != 0 ? data.subtitleRes : subtitleRes);
        }

        public Feature getFlowName() {
            return flowName;
        }

        public Integer getTitleRes() {
            return titleRes;
        }

        public int getStep() {
            return step;
        }

        public Integer getSubtitleRes() {
            return subtitleRes;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ProcessData)) {
                return false;
            }
            ProcessData that = (ProcessData) other;
            return flowName == that.flowName && Objects.equals(titleRes, that.titleRes) && step == that.step
                    && Objects.equals(subtitleRes, that.subtitleRes);
        }

        @Override
        public int hashCode() {
            return Objects.hash(flowName, titleRes, step, subtitleRes);
        }

        @Override
        public String toString() {
            return "ProcessData(flowName=" + flowName + ", titleRes=" + titleRes + ", step=" + step + ", subtitleRes=" + subtitleRes + ")";
        }
    }
}
