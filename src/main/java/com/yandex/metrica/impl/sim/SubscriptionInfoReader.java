/*
 * Builds one SimSubscription per SubscriptionInfo in the list that SystemServiceHelper returns for
 * the telephony subscription service. Each entry carries the mobile country and network codes, a
 * data-roaming flag and the carrier name as a string. When the helper returns null, the method
 * returns an empty list rather than null.
 */
package com.yandex.metrica.impl.sim;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.yandex.metrica.DoNotInline;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@TargetApi(23)
@DoNotInline
public final class SubscriptionInfoReader {
    public static final SubscriptionInfoReader instance = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
    }

    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        List subscriptions = (List) SystemServiceHelper.getService(ServiceFetcher.INSTANCE, context, "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager");
        List<SimSubscription> simSubscriptions;
        if (subscriptions != null) {
            // Pre-size from the subscription count, falling back to 10
            simSubscriptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subscriptions, 10));

            for (SubscriptionInfo subscriptionInfo : (Iterable<SubscriptionInfo>) subscriptions) {
                Integer mcc;

                // From API 29 the codes are read through SubscriptionInfoCompat. Below that, the
                // int getters are boxed, so a null code can only come from the compat path.
                if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    mcc = SubscriptionInfoCompat.getMcc(subscriptionInfo);
                } else {
                    mcc = Integer.valueOf(subscriptionInfo.getMcc());
                }

                Integer mnc;

                if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    mnc = SubscriptionInfoCompat.getMnc(subscriptionInfo);
                } else {
                    mnc = Integer.valueOf(subscriptionInfo.getMnc());
                }

                // Roaming is true only when getDataRoaming returns exactly 1; any other value
                // counts as not roaming.
                boolean isRoaming = subscriptionInfo.getDataRoaming() == 1;
                CharSequence carrierNameText = subscriptionInfo.getCarrierName();
                // A null carrier name stays null instead of becoming the text "null".
                String carrierName = carrierNameText != null ? carrierNameText.toString() : null;
                SimSubscription simSubscription = new SimSubscription(mcc, mnc, isRoaming, carrierName);
                simSubscriptions.add(simSubscription);
            }
        } else {
            simSubscriptions = CollectionUtils.emptyList();
        }

        return simSubscriptions;
    }
}
