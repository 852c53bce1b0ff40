/*
 * Pairs a Feature with an icon resource id as an immutable value; equals and hashCode both use the
 * two fields, so equal instances act as the same map key.
 */
package features;

public final class FeatureIcon {
    private final Feature feature;
    private final int iconResId;

    public FeatureIcon(final Feature feature, final int iconResId) {
        this.feature = feature;
        this.iconResId = iconResId;
    }

    public final Feature getFeature() {
        return feature;
    }

    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureIcon)) return false;

        FeatureIcon o = (FeatureIcon) other;
        if (feature != o.feature) return false;
        return iconResId == o.iconResId;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order equals compares them; a null feature makes this throw
        // NullPointerException.
        return 31 * feature.hashCode() + Integer.hashCode(iconResId);
    }

    @Override
    public String toString() {
        return "Icon(function=" + feature + ", icon=" + iconResId + ")";
    }
}
