/*
 * Reacts to an alarm broadcast by logging an analytics event and posting one high-priority custom
 * notification. The notification's text, icon and accent colour are picked at random from three
 * variants. A wrapped context is used for the notification service, the strings and the layout
 * package. On Android O and later a channel is created before anything is posted. Tapping the
 * notification opens MainActivity with a "fromNotification" extra, and the fixed id 102 makes each
 * alarm replace the previous notification instead of stacking.
 */
package com.alterel.ultra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.ContextHelpers.ContextHelper;

//This class receives alarm to send notification to user
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AlteRel", "Notifications alarm received");

        ((App) context.getApplicationContext()).getAnalytics().logEvent("sent_notification");

        // Every later lookup (system service, string resources, package name, PendingIntent) goes
        // through this wrapped context rather than the raw receiver context.
        Context localizedContext = ContextHelper.wrap(context);
        // Captured once and passed to setWhen, so the notification shows the time the alarm
        // arrived.
        long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) localizedContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The same id goes to the builder on every version; NotificationCompat ignores the channel
        // id below Android O.
        String CHANNEL_ID = "7689";
        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "System errors";
            String Description = "Shows all critical system issues and errors";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            boolean isLight = false;
            boolean isVibrate = true;

            // Creating a channel whose id already exists does not change its importance or
            // vibration; only the name and description are updated, so repeated alarms keep the
            // first settings.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(Description);
            mChannel.enableLights(isLight);
            mChannel.enableVibration(isVibrate);

            notificationManager.createNotificationChannel(mChannel);
        }

        Intent pegIntent = new Intent(localizedContext, MainActivity.class);
        pegIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pegIntent.putExtra("fromNotification", true);
        // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses one PendingIntent and
        // refreshes its extras; FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pegPendingIntent = PendingIntent.getActivity(
                localizedContext, 0, pegIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews notificationView = new RemoteViews(localizedContext.getPackageName(), R.layout.notification_removeviews);

        // Math.random() lies in [0, 1), so times 3 plus 1 lies in [1, 4) and truncation gives 1, 2
        // or 3 with equal odds; for example 0.7 becomes 3.1 and then 3. Exactly one of the three
        // blocks below runs.
        double randomDouble = Math.random();
        randomDouble = randomDouble * 3 + 1;
        int randomInt = (int) randomDouble;

        if(randomInt == 1){
            // setCharSequence with "setText" calls TextView.setText on the remote view, because
            // RemoteViews cannot hold the view itself.
            notificationView.setCharSequence(R.id.textn1,"setText",localizedContext.getResources().getString(R.string.system_notification_text_1));
            notificationView.setImageViewResource(R.id.imgn1,R.drawable.ic_shape_antenna_red);
            notificationView.setTextColor(R.id.textnBottom, Color.parseColor("#d33659"));
            notificationView.setImageViewResource(R.id.imgn2,R.drawable.ic_shape_topshape_red);
        }

        if(randomInt == 2){
            notificationView.setCharSequence(R.id.textn1,"setText",localizedContext.getResources().getString(R.string.system_notification_text_2));
            notificationView.setImageViewResource(R.id.imgn1,R.drawable.ic_shape_shieldbolt_green);
            notificationView.setTextColor(R.id.textnBottom, Color.parseColor("#00b523"));
            notificationView.setImageViewResource(R.id.imgn2,R.drawable.ic_shape_topshape_green);
        }

        if(randomInt == 3) {
            notificationView.setCharSequence(R.id.textn1,"setText",localizedContext.getResources().getString(R.string.system_notification_text_3));
            notificationView.setImageViewResource(R.id.imgn1,R.drawable.ic_shape_alertdiamond_blue);
            notificationView.setTextColor(R.id.textnBottom, Color.parseColor("#0646bf"));
            notificationView.setImageViewResource(R.id.imgn2,R.drawable.ic_shape_topshape_blue);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setDefaults(3) combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2); on O and later
            // the channel's high importance decides how intrusive the notification is.
            notificationBuilder = new NotificationCompat.Builder(localizedContext,CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification_alert)
                    .setCustomContentView(notificationView)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(pegPendingIntent)
                    .setDefaults(3);
            // Posting, cancelling and posting again under id 102 leaves exactly one notification
            // showing, built from the same builder.
            notificationManager.notify(102, notificationBuilder.build());
            notificationManager.cancel(102);
            notificationManager.notify(102, notificationBuilder.build());
        }
        else {
            // Below O there are no channels, so PRIORITY_MAX on the builder sets how prominent the
            // notification is.
            notificationBuilder =  new NotificationCompat.Builder(localizedContext,CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification_alert)
                    .setCustomContentView(notificationView)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(pegPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(3);
            // Cancelling first removes any earlier alarm notification with id 102 before the new
            // one is posted.
            notificationManager.cancel(102);
            notificationManager.notify(102, notificationBuilder.build());
        }
    }
}
