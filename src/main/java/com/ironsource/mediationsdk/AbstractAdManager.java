/*
 * Holds the set of ad network instances managed for one ad type, plus the premium and backfill
 * picks chosen among them. Instances join through addInstance, which also tells an optional
 * listener. Activity pause and resume calls are forwarded to every instance and leave lasting
 * flags behind, which checkLifecycleOverrides later reads to warn when the host app never
 * forwarded them. applyCustomParams copies tags from shared configuration singletons onto a single
 * instance.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.mediationsdk.listener.InstanceListener;
import com.ironsource.mediationsdk.logger.Category;
import com.ironsource.mediationsdk.logger.Logger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class AbstractAdManager {
    String providerName;
    private AdNetworkInstance premiumInstance;
    private AdNetworkInstance backfillInstance;
    Boolean readyState;
    int priority;
    boolean isPaused = false;
    boolean enabledFlag = true;

    synchronized boolean isEnabled() {
        return enabledFlag;
    }

    Activity activity;
    String sessionId;
    boolean initialized;

    /**
     * Copy-on-write lets the lifecycle loops walk a snapshot while addInstance appends without
     * taking the lock those loops hold.
     */
    final CopyOnWriteArrayList<AdNetworkInstance> instances = new CopyOnWriteArrayList<>();

    Logger logger = Logger.getInstance();
    InstanceListener listener = null;

    /**
     * Both flags are only ever set to true here, so a single pause or resume at any time silences
     * the matching warning for good.
     */
    AtomicBoolean resumed = new AtomicBoolean();
    AtomicBoolean paused = new AtomicBoolean();

    void setPremiumInstance(AdNetworkInstance provider) {
        logger.log(Category.Source.INTERNAL, provider.getName() + " is set as premium", 0);
        this.premiumInstance = provider;
    }

    void setBackfillInstance(AdNetworkInstance provider) {
        logger.log(Category.Source.INTERNAL, provider.getName() + " is set as backfill", 0);
        this.backfillInstance = provider;
    }

    void addInstance(AdNetworkInstance instance) {
        instances.add(instance);
        // The listener runs after the add, so it already finds the instance in the list; with no
        // listener set, the add is silent.
        if (listener != null) {
            listener.onInstanceAdded(instance);
        }
    }

    public void onActivityPaused(Activity activity) {
        paused.set(true);
        synchronized (instances) {
            if (instances != null) {
                for (AdNetworkInstance provider : instances) {
                    provider.onPause(activity);
                }
            }
        }
    }

    void setPriority(int priority) {
        this.priority = priority;
    }

    AdNetworkInstance getBackfillInstance() {
        return backfillInstance;
    }

    AdNetworkInstance getPremiumInstance() {
        return premiumInstance;
    }

    public void onActivityResumed(Activity activity) {
        resumed.set(true);
        // A null activity keeps the earlier stored one, yet each instance's onResume still gets
        // the null argument.
        if (activity != null) {
            this.activity = activity;
        }
        synchronized (instances) {
            if (instances != null) {
                for (AdNetworkInstance provider : instances) {
                    provider.onResume(activity);
                }
            }
        }
    }

    // Warns when the host activity did not forward its pause/resume callbacks.
    void checkLifecycleOverrides() {
        if (!paused.get()) {
            logger.log(Category.Source.NATIVE, "IronSource.onPause() wasn't overridden in your activity lifecycle!", 3);
        }

        if (!resumed.get()) {
            logger.log(Category.Source.NATIVE, "IronSource.onResume() wasn't overridden in your activity lifecycle!", 3);
        }
    }

    void applyCustomParams(AdNetworkInstance provider) {
        try {
            String cpTag = ConfigManager.getInstance().getCustomParamTag();
            // TextUtils.isEmpty is true for null or length zero, so an absent tag leaves the
            // provider's value unchanged.
            if (!TextUtils.isEmpty(cpTag)) {
                provider.setCustomParamTag(cpTag);
            }

            String conTag = MediationConfigHolder.AdManager.getInstance().getConfigTag();
            if (!TextUtils.isEmpty(conTag)) {
                provider.setConfigTag(conTag, MediationConfigHolder.AdManager.getInstance().getConfigTagValue());
            }
        } catch (Exception e) {
            logger.log(Category.Source.INTERNAL, ":setCustomParams():" + e.toString(), 3);
        }
    }
}
