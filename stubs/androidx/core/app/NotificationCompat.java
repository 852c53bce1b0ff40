// Stand-in for androidx.core.app.NotificationCompat: a Builder on the framework's Notification.Builder, with the setters under the names the code calls (real names and obfuscated ones), and the decorated custom-view style.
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

        /** setSmallIcon */
        public Builder O0rOyG6yPJzSqpXEXfi4JK9(int icon) {
            return setSmallIcon(icon);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentTitle */
        public Builder UPYXh5W94va1URvE(CharSequence title) {
            return setContentTitle(title);
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** setContentIntent */
        public Builder gjzkDxGQaVe3A(PendingIntent intent) {
            return setContentIntent(intent);
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** setPriority */
        public Builder BwUSPj9MR7(int priority) {
            return setPriority(priority);
        }

        public Builder setCustomContentView(RemoteViews views) {
            builder.setCustomContentView(views);
            return this;
        }

        /** setCustomContentView */
        public Builder HRUhDEXehIYVBga(RemoteViews views) {
            return setCustomContentView(views);
        }

        public Builder setCustomBigContentView(RemoteViews views) {
            builder.setCustomBigContentView(views);
            return this;
        }

        /** setCustomBigContentView */
        public Builder TesP8BmO73RiBRA(RemoteViews views) {
            return setCustomBigContentView(views);
        }

        /** setCustomHeadsUpContentView */
        public Builder l3tOjuIGxTAUGChQwT8K4iylnsdKX(RemoteViews views) {
            builder.setCustomHeadsUpContentView(views);
            return this;
        }

        /** setCategory */
        public Builder F6c4mNVT2jH(String category) {
            builder.setCategory(category);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setStyle(Style style) {
            builder.setStyle(style.toFramework());
            return this;
        }

        public Notification build() {
            return builder.build();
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

    /** The same style under the name NotificationHelper uses. */
    public static class XbrQteVIDOyu4XN2B extends DecoratedCustomViewStyle {
    }
}
