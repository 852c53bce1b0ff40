/*
 * Navigation key for the Wi-Fi security result screen, carrying one ProcessData. factory.create
 * rejects null data and wraps it in the parcelable key, and createFragment later hands that same
 * data to a new WifiSecurityResultFragment.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

import wifisecurity.WifiSecurityResultFragment;

public abstract class CmuWiFiSecurityResultKey extends CmuBaseKey {

    public abstract CmuWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        final WifiSecurityResultFragment fragment = new WifiSecurityResultFragment();
        // The data is set before the fragment is returned, so any caller gets a fragment that
        // already holds the key's data.
        fragment.setProcessData(getData());
        return fragment;
    }

    public static final WiFiSecurityResultKeyFactory factory = new CmuWiFiSecurityResultKey.WiFiSecurityResultKeyFactory(null);

    public static final class WiFiSecurityResultKeyFactory {

        public WiFiSecurityResultKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuWiFiSecurityResultKey create(CmuWhiteStepperWork.ProcessData data) {
            // Throws NullPointerException naming the data parameter, before the constructor's own
            // null check is reached.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuWiFiSecurityResultKey(data);
        }

        private WiFiSecurityResultKeyFactory() {
        }
    }
}
