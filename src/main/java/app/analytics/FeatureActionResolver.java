/*
 * Turns notification action strings into Feature values and gives title string ids for some
 * features. Both lookup methods first map numbered ids such as "boost1" to action names, then
 * compare against those names. featureForAction draws its Random pick from the security list, and
 * resolveFeature draws from the default list. The class holds no state and is used through the
 * INSTANCE singleton.
 */
package app.analytics;

import com.alterel.ultra.R;

import app.battery.Feature;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.Collection;
import java.util.List;

public final class FeatureActionResolver {
    public static final FeatureActionResolver INSTANCE;
    
    // Maps the numbered action ids to action names; other values pass through unchanged.
    private final String normalizeAction(String action) {
        // For example, "cpu1" becomes the name of features.Feature.Cpu, while a string already
        // equal to that name is returned as it is.
        switch (action) {
            case "battery1": {
                action = features.Feature.Energy.name();
                break;
            }
            case "boost1": {
                action = features.Feature.Memory.name();
                break;
            }
            case "clean1": {
                action = features.Feature.Junk.name();
                break;
            }
            case "cpu1": {
                action = features.Feature.Cpu.name();
                break;
            }
            case "random1": {
                action = features.Feature.Random.name();
                break;
            }
            default: {
                break;
            }
        }
        return action;
    }
    
    public final Feature featureForAction(final String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final String normalized = this.normalizeAction(action);
        // Only Energy, AntiHack, JalvoDex, WiFiSecurity and Random map here; Memory, Cpu and
        // Junk give null. Random picks from five entries, one of them null, so it gives null about
        // one time in five.
        return Intrinsics.areEqual(normalized, features.Feature.Energy.name()) ? Feature.ENERGY : (Intrinsics.areEqual(normalized, features.Feature.AntiHack.name()) ? Feature.ANTIHACK : (Intrinsics.areEqual(normalized, features.Feature.JalvoDex.name()) ? Feature.DEAD_PIXELS : (Intrinsics.areEqual(normalized, features.Feature.WiFiSecurity.name()) ? Feature.WIFI_SECURITY : (Intrinsics.areEqual(normalized, features.Feature.Random.name()) ? (Feature)CollectionsKt.random((Collection)this.getSecurityFeatures(), Random.Default) : null))));
    }
    
    public final Feature resolveFeature(final String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The raw action is logged before normalizing, so logs show ids such as "clean1" as
        // received.
        logging.Logger.tag("notification_action").debug("black do intent " + action);
        final String normalized = this.normalizeAction(action);
        // Example: "boost1" normalizes to the Memory name and gives MEMORY. Any unknown string
        // gives null, and Random picks one of five entries, one of which is null.
        return Intrinsics.areEqual(normalized, features.Feature.Energy.name()) ? Feature.ENERGY : (Intrinsics.areEqual(normalized, features.Feature.Memory.name()) ? Feature.MEMORY : (Intrinsics.areEqual(normalized, features.Feature.Cpu.name()) ? Feature.CPU : (Intrinsics.areEqual(normalized, features.Feature.Junk.name()) ? Feature.JUNK : (Intrinsics.areEqual(normalized, features.Feature.Random.name()) ? (Feature)CollectionsKt.random((Collection)this.getDefaultFeatures(), Random.Default) : null))));
    }
    
    public final int titleResId(final Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // MEMORY, CPU, JUNK and any other feature fall to the default branch and return 0, meaning
        // no title is defined here.
        switch (feature) {
            case ENERGY: {
                return R.string.energy_saver_title;
            }
            case ANTIHACK: {
                return R.string.antihack_title;
            }
            case DEAD_PIXELS: {
                return R.string.dead_pixels_title;
            }
            case WIFI_SECURITY: {
                return R.string.wifi_title;
            }
            default: {
                return 0;
            }
        }
    }
    
    private final List<Feature> getDefaultFeatures() {
        // A new list is built on each call, and the trailing null is a real entry, so a random
        // pick can yield null.
        return (List<Feature>)CollectionsKt.listOf(new Feature[] { Feature.MEMORY, Feature.ENERGY, Feature.CPU, Feature.JUNK, null });
    }
    
    private final List<Feature> getSecurityFeatures() {
        // Same pattern as getDefaultFeatures: five entries, the last one null.
        return (List<Feature>)CollectionsKt.listOf(new Feature[] { Feature.ENERGY, Feature.ANTIHACK, Feature.DEAD_PIXELS, Feature.WIFI_SECURITY, null });
    }
    
    private FeatureActionResolver() {
    }
    
    static {
        // Created once at class load; the private constructor keeps it the only instance.
        INSTANCE = new FeatureActionResolver();
    }
}
