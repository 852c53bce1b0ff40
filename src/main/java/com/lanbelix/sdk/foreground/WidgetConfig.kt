package com.lanbelix.sdk.foreground

import features.FeatureIcon

/**
 * The widget notification's configuration: its small icon and RemoteViews layout, the features it
 * shows (room for five), the close icon and the icon tints.
 */
class WidgetConfig(
    val icon: Icon,
    val features: List<FeatureIcon>,
    val closeIconResId: Int?,
    val tints: Tints
) {
    /** The notification's small icon and the layout id of the widget's RemoteViews. */
    class Icon(val iconResId: Int, val layoutId: Int)

    /**
     * Icon tints for a feature that is on or off: onColor and offColor in the light theme,
     * darkOnColor and darkOffColor in the dark one, where null keeps the icon's own colours.
     */
    class Tints(
        val onColor: Int,
        val offColor: Int,
        val darkOnColor: Colors.Color?,
        val darkOffColor: Colors.Color?
    )

    object Colors {
        sealed class Color {
            class Custom(val colorValue: Int) : Color()
        }
    }
}
