/*
 * Holds one feature icon's display state as an immutable value: the icon, whether it is on, and a
 * navigation id. The constructor and copy reject a null icon or navigation id through Kotlin's
 * parameter checks, which throw on null. copyDefault builds a changed copy, and equals and
 * hashCode cover all three fields.
 */
package features;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureIconState {
    @NonNull
    private final FeatureIcon icon;
    private final boolean isOn;
    @NonNull
    private final String navigationId;

    public FeatureIconState(FeatureIcon icon, boolean isOn, String navigationId) {
        Intrinsics.checkNotNullParameter(icon, "icon");Intrinsics.checkNotNullParameter(navigationId, "navigationId");

        this.icon = icon;
        this.isOn = isOn;
        this.navigationId = navigationId;
    }

    @NonNull
    public final FeatureIcon getIcon() {
        return this.icon;
    }

    public final boolean isOn() {
        return this.isOn;
    }

    @NonNull
    public final String getNavigationId() {
        return this.navigationId;
    }

    @NonNull
    public final FeatureIconState copy(@NonNull FeatureIcon icon, boolean isOn, @NonNull String navigationId) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(navigationId, "navigationId");
        return new FeatureIconState(icon, isOn, navigationId);
    }

    // Bits in mask select which values are taken from the given state instead of the arguments.
    public static FeatureIconState copyDefault(FeatureIconState state,
                             FeatureIcon icon, boolean isOn, String navigationId, int mask, Object unused) {

        // Example: mask 5 sets bits 1 and 4, so the old icon and navigation id are kept and isOn
        // comes from the argument.
        if ((mask & 1) != 0) {
            icon = state.icon;
        }

        if ((mask & 2) != 0) {
            isOn = state.isOn;
        }

        if ((mask & 4) != 0) {
            navigationId = state.navigationId;
        }

        // Going through copy re-runs the null checks on whichever values were chosen.
        return state.copy(icon, isOn, navigationId);

    }

    @NonNull
    public String toString() {
        return "IconState(icon=" + this.icon + ", isOn=" + this.isOn + ", navigationId=" + this.navigationId + ")";
    }

    public int hashCode() {
        int result = this.icon.hashCode();
        int base = result * 31;
        boolean on = this.isOn;

        // Gives ((hash(icon) * 31 + (isOn ? 1 : 0)) * 31 + hash(navigationId)).
        result = (base + (on ? 1 : 0)) * 31 + this.navigationId.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FeatureIconState) {
                FeatureIconState state = (FeatureIconState)other;
                if (Intrinsics.areEqual(this.icon, state.icon) && this.isOn == state.isOn && Intrinsics.areEqual(this.navigationId, state.navigationId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
