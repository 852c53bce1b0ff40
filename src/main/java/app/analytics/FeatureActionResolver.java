package app.analytics;

import app.actions.FeatureAction;
import app.battery.Feature;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.Collection;
import java.util.List;

/**
 * Turns action strings into features. The two lookups cover different feature sets and return null
 * for anything unmatched.
 */
public final class FeatureActionResolver {
    public static final FeatureActionResolver INSTANCE;
    
    // Maps the numbered action ids to action names; other values pass through unchanged.
    private final String normalizeAction(String action) {
        // A null action would throw here; both public callers reject null first.
        switch (action) {
            case "battery1": {
                action = FeatureAction.Energy.name();
                break;
            }
            case "boost1": {
                action = FeatureAction.Memory.name();
                break;
            }
            case "clean1": {
                action = FeatureAction.Junk.name();
                break;
            }
            case "cpu1": {
                action = FeatureAction.Cpu.name();
                break;
            }
            case "random1": {
                action = FeatureAction.Random.name();
                break;
            }
            default: {
                break;
            }
        }
        return action;
    }
    
    public final Feature featureForAction(final String action) {
        Intrinsics.checkNotNullParameter((Object)action, "action");
        final String normalized = this.normalizeAction(action);
        // Only Energy, AntiHack, JalvoDex, WiFiSecurity and Random map here; Memory, Cpu and
        // Junk give null. Random picks from five entries, one of them null, so it gives null about
        // one time in five.
        return Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Energy.name()) ? Feature.ENERGY : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.AntiHack.name()) ? Feature.ANTIHACK : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.JalvoDex.name()) ? Feature.DEAD_PIXELS : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.WiFiSecurity.name()) ? Feature.WIFI_SECURITY : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Random.name()) ? (Feature)CollectionsKt.random((Collection)this.getSecurityFeatures(), Random.Default) : null))));
    }
    
    public final Feature resolveFeature(final String action) {
        Intrinsics.checkNotNullParameter((Object)action, "action");
        Logger.Logger.INSTANCE.withTag("notification_action").log("black do intent " + action);
        final String normalized = this.normalizeAction(action);
        // Here Energy, Memory, Cpu, Junk and Random map. For example "battery1" becomes Energy and
        // so ENERGY. Random can also give null.
        return Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Energy.name()) ? Feature.ENERGY : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Memory.name()) ? Feature.MEMORY : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Cpu.name()) ? Feature.CPU : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Junk.name()) ? Feature.JUNK : (Intrinsics.areEqual((Object)normalized, (Object)FeatureAction.Random.name()) ? (Feature)CollectionsKt.random((Collection)this.getDefaultFeatures(), Random.Default) : null))));
    }
    
    /**
     * Only the four security features have a title; any other feature, including MEMORY, CPU and
     * JUNK, gives 0.
     */
    public final int titleResId(final Feature feature) {
        Intrinsics.checkNotNullParameter((Object)feature, "feature");
        switch (feature) {
            case ENERGY: {
                return 2131951941;
            }
            case ANTIHACK: {
                return 2131951704;
            }
            case DEAD_PIXELS: {
                return 2131951872;
            }
            case WIFI_SECURITY: {
                return 2131952386;
            }
            default: {
                return 0;
            }
        }
    }
    
    private final List<Feature> getDefaultFeatures() {
        // The trailing null is a real entry, so random picks can return null. A new list is built
        // on each call.
        return (List<Feature>)CollectionsKt.listOf(new Feature[] { Feature.MEMORY, Feature.ENERGY, Feature.CPU, Feature.JUNK, null });
    }
    
    private final List<Feature> getSecurityFeatures() {
        return (List<Feature>)CollectionsKt.listOf(new Feature[] { Feature.ENERGY, Feature.ANTIHACK, Feature.DEAD_PIXELS, Feature.WIFI_SECURITY, null });
    }
    
    private FeatureActionResolver() {
    }
    
    static {
        INSTANCE = new FeatureActionResolver();
    }
}
