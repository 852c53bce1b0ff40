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
    val notification: Notification
) {
    /** The notification's small icon and the layout id of the widget's RemoteViews. */
    class Icon(val iconResId: Int, val navigationId: Int)

    /**
     * Icon tints for a feature that is on or off: color and pendingColor in the light theme,
     * colorsValue and notificationColor in the dark one, where null keeps the icon's own colours.
     */
    class Notification(
        val color: Int,
        val pendingColor: Int,
        val colorsValue: Colors.Color?,
        val notificationColor: Colors.Color?
    )

    object Colors {
        sealed class Color {
            class Custom(val colorValue: Int) : Color()
        }
    }
}
