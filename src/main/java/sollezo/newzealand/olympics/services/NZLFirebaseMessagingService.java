/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a system notification.
 * onMessageReceived first sends a local broadcast so in-app listeners know a message arrived. It
 * then parses the "text" entry as JSON into Text and passes the title, body and badge count to
 * sendNotification. That method picks the tap action from the first URL in the body, builds the
 * notification, creates the channel on Oreo and later, updates the launcher badge and posts the
 * notification. getManager lazily caches the NotificationManager these steps share.
 */
package sollezo.newzealand.olympics.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.fcm.Text;
import sollezo.newzealand.olympics.login.SplashActivity;
import sollezo.newzealand.olympics.utility.Tools;

public class NZLFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "FCM";
    private NotificationManager notifyManager;
    /**
     * Channel ID used both by the builder and by the channel created on Oreo and later; the two
     * must match for the notification to appear on those versions.
     */
    public static final String CHANNEL_ONE_ID = "sollezo.newzealand.olympics";
    public static final String CHANNEL_ONE_NAME = "Channel One";
    /**
     * Fixed ID passed to notify, so each new notification replaces the one already shown.
     */
    public static final int NOTIFICATION_ID = 3;

    @NonNull
    private static Bitmap getBitmapFromDrawable(@NonNull Drawable drawable) {
        final Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("MESSAGE SERVICE", "CREATED");
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e(TAG, "New FCM token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "FCM Message received");

        // Notify local listeners that a message arrived
        Intent notifyIntent = new Intent("notification_received_event");
        // Sent for every message, including ones without a data payload.
        LocalBroadcastManager.getInstance(this).sendBroadcast(notifyIntent);

        // Only messages with a data payload produce a notification here.
        if (remoteMessage.getData().size() > 0) {

            try {
                // A missing "text" key or malformed JSON ends in an exception (or a null result
                // and a NullPointerException). The exception is caught and printed, and no
                // notification is posted.
                Text pushNotification = new Gson().fromJson(remoteMessage.getData().get("text"), Text.class);
                int notifyId = (int) System.currentTimeMillis();
                sendNotification(notifyId, pushNotification.getMessageTitle(), pushNotification.getMessageBody(), pushNotification.getBadgeCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private NotificationManager getManager() {
        // Created on first use and reused afterwards.
        if (notifyManager == null) {
            notifyManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        return notifyManager;
    }

    /**
     * NotificationChannel needs API 26, hence the lint suppression; its only caller is behind the
     * SDK check in sendNotification.
     */
    @SuppressLint("NewApi")
    public NotificationChannel getDefaultChannel() {
        NotificationChannel defaultChannel
                = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        defaultChannel.enableLights(true);
        defaultChannel.enableVibration(true);
        defaultChannel.setDescription("NZL Notification");
        defaultChannel.setLightColor(Color.BLACK);
        defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return defaultChannel;
    }


    private void sendNotification(int notifyId, String title, String messageBody, Integer
            badgeCount) {
        try {

            // Only the first URL found in the body is used.
            final List<String> urls = Tools.extractUrls(messageBody);
            String url = null;
            if (urls.size() > 0) {
                url = urls.get(0);
            }

            final PendingIntent pendingIntent;
            // With a URL, tapping the notification opens it with a view intent. Without one, it
            // opens SplashActivity in a new task, clearing the activities above it, and that
            // pending intent is one-shot.
            if (url != null) {
                pendingIntent = PendingIntent.getActivity(this, 0,
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0);
            } else {
                final Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */,
                        intent, PendingIntent.FLAG_ONE_SHOT);
            }
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    setSDKSmallIcon(new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                                    .setContentTitle(title)
                                    .setContentText(messageBody)
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setDefaults(Notification.DEFAULT_ALL)
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setContentIntent(pendingIntent)
                            , this, R.drawable.nzl_notify_icon,
                            R.color.notifyColor,
                            getBitmapFromDrawable(getApplicationInfo().loadIcon(getPackageManager())));

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs for every notification; creating a channel whose ID already exists does not
                // reset the user's settings for it.
                getManager().createNotificationChannel(getDefaultChannel());
            }
            Notification notification = notificationBuilder.build();
            // On Xiaomi devices the badge is attached to the notification itself, while other
            // launchers get the count directly. A null badgeCount fails on unboxing and lands in
            // the catch.
            if(Tools.isXiaomiDevice()){
               ShortcutBadger.applyNotification(getApplicationContext(),notification,badgeCount);
            }else{
                ShortcutBadger.applyCount(getApplicationContext(),badgeCount);
            }
            getManager().notify(NOTIFICATION_ID /* ID of notification */, notification);
        } catch (Exception e) {
            // Any failure while building or posting only logs its message, so that push produces
            // no notification.
            Log.d(TAG, "sendNotification: "+e.getMessage());
        }

    }


    /**
     * Sets the small and large icons on the builder and returns it for chaining; the accent color
     * is set only on Lollipop and later.
     */
    private NotificationCompat.Builder setSDKSmallIcon(NotificationCompat.Builder notifyBuilder,
                                                       Context context,
                                                       int smallIconResId,
                                                       int colorResId,
                                                       Bitmap largeIcon) {
        notifyBuilder.setSmallIcon(smallIconResId)
                .setLargeIcon(largeIcon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notifyBuilder.setColor(ContextCompat.getColor(context, colorResId));
        }
        return notifyBuilder;
    }
}
