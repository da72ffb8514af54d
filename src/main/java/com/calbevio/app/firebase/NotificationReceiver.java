/*
 * Turns a RemoteMessage into a system notification, either from a broadcast through onReceive or
 * from a direct call to the static sendNotification. A chat message builds an inbox-style
 * notification that opens the chat screen for the sender, keyed by the sender's id and placed in
 * one group. The notification waits for an optional avatar fetch on a background AsyncTask with a
 * ten-second timeout. Any other message builds a plain notification that opens the main activity.
 * Both paths start from getDefaultBuilder, which sets sound, vibration, priority and lights itself
 * only when Oreo features are absent.
 */
package com.calbevio.app.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.UserBundleHelper;
import com.calbevio.app.util.BitmapUtils;
import com.calbevio.app.util.BuildUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

public class NotificationReceiver extends BroadcastReceiver {
    // message notifications are grouped together, other types are not
    // note : non-message notifications all share the same tag and id,
    // so a new non-message notification replaces the previous one.
    private static final String NOTIFICATION_GROUP_CHAT = "Chat";

    /**
     * Passed to Glide's get in milliseconds: 10000 ms means a slow avatar download gives up after
     * 10 seconds, and the notification is shown without a large icon.
     */
    private static final int AVATAR_LOAD_TIMEOUT_IN_MILLISECONDS = 10000;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getParcelableExtra yields null when the extra is missing, and sendNotification then
        // returns without posting anything.
        RemoteMessage remoteMessage = intent.getParcelableExtra(MessagingService.EXTRA_REMOTE_MESSAGE);
        sendNotification(context, remoteMessage);
    }

    public static void sendNotification(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }
        if (RemoteMessageUtils.isChatMessage(remoteMessage)) {
            sendMessageNotification(context, remoteMessage);
        } else {
            sendDefaultNotification(context, remoteMessage);
        }
    }

    private static NotificationCompat.Builder getDefaultBuilder(Context context) {
        // The channel id comes from a string resource; from Android 8 on, a notification posted to
        // a channel that has not been created is not shown.
        String defaultNotificationChannelId = context.getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, defaultNotificationChannelId);

        // Priority, sound, vibration and lights are set only when hasOreoFeatures is false.
        // Otherwise the builder keeps its defaults and the channel decides.
        if (!BuildUtils.hasOreoFeatures()) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Pattern format is delay then on-time: start at once and vibrate for 200 ms.
            builder.setVibrate(new long[]{0, 200});
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // White LED, 500 ms on and 2000 ms off.
            builder.setLights(ContextCompat.getColor(context, R.color.white), 500, 2000);
        }
        return builder;
    }

    private static void sendMessageNotification(Context context, RemoteMessage remoteMessage) {
        User sender = UserBundleHelper.createUserFromRemoteMessage(remoteMessage);

        // With a null or empty avatar template the notification posts at once with no large icon;
        // otherwise posting waits for LoadAvatarTask's callback.
        if (TextUtils.isEmpty(sender.getAvatarUrlTemplate())) {
            sendMessageNotification(context, remoteMessage, null);
        } else {
            // Large-icon size in pixels; doInBackground reads the same dimension again to size the
            // Glide request.
            int avatarWidth = context.getResources().getDimensionPixelSize(R.dimen.notification_large_icon_size);
            String avatarUrl = sender.getAvatarUrlForWidth(avatarWidth);
            LoadAvatarTask loadAvatarTask = new LoadAvatarTask(context, new OnAvatarLoadCallback() {
                @Override
                public void onAvatarLoaded(Bitmap avatarBitmap) {
                    // Called from onPostExecute on the main thread, with null when the load failed
                    // or timed out, so the notification is still posted.
                    sendMessageNotification(context, remoteMessage, avatarBitmap);
                }
            });
            loadAvatarTask.execute(avatarUrl);
        }
    }

    private static void sendMessageNotification(Context context, RemoteMessage remoteMessage, Bitmap largeIcon) {
        // The sender is rebuilt from the message, and its avatar is set to a URL sized for
        // conversation_avatar_width, a different dimension from the large icon, before it goes
        // into the chat intent.
        User sender = UserBundleHelper.createUserFromRemoteMessage(remoteMessage);
        int avatarWidth = context.getResources().getDimensionPixelSize(R.dimen.conversation_avatar_width);
        sender.setAvatar(sender.getAvatarUrlForWidth(avatarWidth));

        TaskStackBuilder stackBuilder = ActivityStarter.getChatActivityStackBuilder(context, sender);
        // editIntentAt(1) edits the second intent in the back stack from ActivityStarter, so the
        // origin extra reaches that activity only.
        Intent chatIntent = stackBuilder.editIntentAt(1);
        chatIntent.putExtra("origin", "notification");
        // The sender id is used as notification ID, so notifications
        // for conversations from the same other user update each other; each sender's
        // PendingIntent takes it as request code and so keeps that sender's extras.
        int notificationId = sender.getId() == null ? 0 : sender.getId().hashCode();
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = getDefaultBuilder(context);
        builder.setContentTitle(RemoteMessageUtils.getTitle(remoteMessage))
                .setContentText(RemoteMessageUtils.getBody(remoteMessage))
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setGroup(NOTIFICATION_GROUP_CHAT);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(RemoteMessageUtils.getTitle(remoteMessage));
        // Each entry becomes one inbox line; if JsonHelper throws IllegalStateException,
        // getMessages gives an empty list and no lines are added.
        for (String message : RemoteMessageUtils.getMessages(remoteMessage)) {
            inboxStyle.addLine(message);
        }
        builder.setStyle(inboxStyle);

        // Null when the field is missing or not an integer, and then neither the count nor the
        // badge type is set.
        Integer unreadMessagesCount = RemoteMessageUtils.getUnreadMessagesCount(remoteMessage);
        if (unreadMessagesCount != null) {
            builder.setNumber(unreadMessagesCount);
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        // Posted without a tag, so a sender with a null id (id 0) doesn't replace default
        // notifications, which use the app name as tag with id 0.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }

    private static void sendDefaultNotification(Context context, RemoteMessage remoteMessage) {
        // Prefer firebase's notification object, fall back to our own data fields.
        String title, body;
        RemoteMessage.Notification firebaseNotification = remoteMessage.getNotification();
        if (firebaseNotification != null) {
            title = firebaseNotification.getTitle();
            body = firebaseNotification.getBody();
        } else {
            title = RemoteMessageUtils.getTitle(remoteMessage);
            body = RemoteMessageUtils.getBody(remoteMessage);
        }
        sendDefaultNotification(context, title, body);
    }

    private static void sendDefaultNotification(Context context, String title, String body) {
        NotificationCompat.Builder builder = getDefaultBuilder(context);

        String appName = context.getResources().getString(R.string.app_name);
        Intent launcherIntent = ActivityStarter.getMainActivityIntent(context);
        // Request code 0 with FLAG_UPDATE_CURRENT means every default notification shares one
        // PendingIntent to the main activity.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // don't show notification if we have no content!
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }

        // Example: an empty title with body "New matches" shows the app name as title; title "Hi"
        // with a null body shows an empty body.
        if (TextUtils.isEmpty(title)) {
            title = appName;
        }

        if (TextUtils.isEmpty(body)) {
            body = "";
        }

        Notification defaultNotification =
                builder.setContentTitle(title)
                        .setContentText(body)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .build();

        NotificationManagerCompat.from(context).notify(
                appName,
                0,
                defaultNotification);
    }

    /**
     * Loads one avatar URL into a square bitmap off the main thread and hands the result, or null,
     * to the callback on the main thread.
     */
    private static class LoadAvatarTask extends AsyncTask<String, String, Bitmap> {
        private final Context mContext;
        private final OnAvatarLoadCallback mCallback;

        private LoadAvatarTask(Context context, OnAvatarLoadCallback callback) {
            mContext = context;
            mCallback = callback;
        }

        @Override
        protected Bitmap doInBackground(String... uris) {
            // Only the first argument is read; sendMessageNotification calls execute with exactly
            // one URL.
            String avatarUri = uris[0];
            int avatarWidth = mContext.getResources().getDimensionPixelSize(R.dimen.notification_large_icon_size);

            if (avatarUri != null) {
                try {
                    // get blocks this background thread until Glide delivers the bitmap or the
                    // timeout passes.
                    Bitmap avatar = GlideApp.with(mContext)
                            .asBitmap()
                            .load(Uri.parse(avatarUri))
                            .into(avatarWidth, avatarWidth)
                            .get(AVATAR_LOAD_TIMEOUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);

                    // Lollipop and later get a circular crop at avatarWidth; older versions get a
                    // scaled square of the same size.
                    return BuildUtils.hasLollipopFeatures()
                            ? BitmapUtils.getCircularBitmap(avatar, avatarWidth, 0)
                            : BitmapUtils.getScaledSquareBitmap(avatar, avatarWidth);
                } catch (InterruptedException e) {
                    // Each failure path logs and returns null, which onPostExecute passes on so
                    // the notification still goes out without a large icon.
                    Timber.e(e, "avatar load failed: " + e.getLocalizedMessage());
                    return null;
                } catch (ExecutionException e) {
                    Timber.e(e, "avatar load failed: " + e.getLocalizedMessage());
                    return null;
                } catch (TimeoutException e) {
                    Timber.e(e, "avatar load failed: " + e.getLocalizedMessage());
                    return null;
                }
            }
            // A null URL skips loading and also yields null.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap avatarBitmap) {
            super.onPostExecute(avatarBitmap);
            // onPostExecute runs on the main thread, so the notification is built and posted
            // there.
            mCallback.onAvatarLoaded(avatarBitmap);
        }
    }

    /**
     * Single-method callback that carries the loaded bitmap, or null, from LoadAvatarTask back to
     * sendMessageNotification.
     */
    private interface OnAvatarLoadCallback {
        void onAvatarLoaded(Bitmap bitmap);
    }
}
