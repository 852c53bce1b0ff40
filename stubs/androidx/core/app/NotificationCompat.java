// Stand-in for androidx.core.app.NotificationCompat: a Builder on the framework's Notification.Builder, with the setters the code calls (real names and obfuscated ones), and the decorated custom-view style.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static final int PRIORITY_MAX = 2;

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setCustomContentView(RemoteViews views) {
            builder.setCustomContentView(views);
            return this;
        }

        public Builder setCustomBigContentView(RemoteViews views) {
            builder.setCustomBigContentView(views);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setStyle(Style style) {
            builder.setStyle(style.toFramework());
            return this;
        }

        /** setSmallIcon */
        public Builder qBzf8KEARbOhYTetB1vkGwyOVr(int icon) {
            return setSmallIcon(icon);
        }

        /** setContentTitle */
        public Builder yyMaZq6fhkwoRui2YgDt0gaTkW(CharSequence title) {
            return setContentTitle(title);
        }

        /** setContentText */
        public Builder zqueLfICEoN9mUT49G(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setContentIntent */
        public Builder B41vSQeuZ8VTXoD3J(PendingIntent intent) {
            return setContentIntent(intent);
        }

        /** setPriority */
        public Builder jk0zh3JH9t5Y5qhY2E2v8Yt0FmB9(int priority) {
            return setPriority(priority);
        }

        /** setCustomContentView */
        public Builder aHSWwUu0u7BvJPgVL69t(RemoteViews views) {
            return setCustomContentView(views);
        }

        /** setAutoCancel */
        public Builder M6GMkkkDrqbHw98IvxGbZ3ob7arE0(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setWhen */
        public Builder aQ67vKBIsE(long when) {
            builder.setWhen(when);
            return this;
        }

        /** setDefaults */
        @SuppressWarnings("deprecation")
        public Builder BuxxtUiDDH1bAtmFFrux8bEjli2Fu(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Notification build() {
            return builder.build();
        }

        /** build */
        public Notification I55vlDKIqU8gzwefCgzf() {
            return build();
        }
    }

    public abstract static class Style {
        abstract Notification.Style toFramework();
    }

    public static class DecoratedCustomViewStyle extends Style {
        @Override
        Notification.Style toFramework() {
            return new Notification.DecoratedCustomViewStyle();
        }
    }
}
