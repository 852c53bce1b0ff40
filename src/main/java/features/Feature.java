/*
 * Lists the app's nine features; featureList holds the same constants as a Kotlin EnumEntries
 * list.
 */
package features;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Feature {
    Memory,
    Energy,
    Cpu,
    Junk,
    AppsManager,
    AntiHack,
    Random,
    JalvoDex,
    WiFiSecurity;

    private static final EnumEntries<Feature> featureList =
            EnumEntriesKt.enumEntries(Feature.values());

}
