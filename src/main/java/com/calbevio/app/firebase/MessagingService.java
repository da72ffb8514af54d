/*
 * Handles each incoming Firebase message. It records an analytics event for every message, then
 * routes it by its data type only while a user is logged in. User update messages go to the
 * injected UpdateUserMessageHandler, and availability reminders are dropped. Any other type is
 * re-sent as an ordered broadcast limited to this app's package, carrying the RemoteMessage as a
 * parcelable extra. The action and extra key are public so receivers can match them, and
 * NotificationReceiver reads the same extra key.
 */
package com.calbevio.app.firebase;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.CalbevioApplication;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MessagingService extends FirebaseMessagingService {

    public final static int PRIORITY_LOW = 1;
    public final static int PRIORITY_HIGH = 2;

    public static final String ACTION_NOTIFICATION = "com.calbevio.app.Notification";
    public static final String EXTRA_REMOTE_MESSAGE = "remote_message";

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Inject
    UpdateUserMessageHandler mUpdateUserMessageHandler;

    @Inject
    IAnalyticsManager mAnanlyticsManager;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate here, so the fields are set before any base-class
        // setup.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Tracking comes before the login check, so messages that are later dropped are still
        // counted.
        trackNotificationReceivedEvent();

        if (UserUtils.getLoggedInUserId(mLocalAuthTokenProvider) != null) {
            if (RemoteMessageUtils.isUserUpdateMessage(remoteMessage)) {
                mUpdateUserMessageHandler.processRemoteMessage(remoteMessage);
            } else if (!RemoteMessageUtils.isAvailabilityReminderMessage(remoteMessage)) {
                // send all other message types, except availability reminders, as broadcast
                sendBroadcast(remoteMessage);
            }
        }
    }

    private void trackNotificationReceivedEvent() {
        // The cast requires the application context to be a CalbevioApplication. Any other
        // Application class throws ClassCastException here.
        boolean appInForeground = ((CalbevioApplication) getApplicationContext()).isInForeground();
        IAnalyticsManager.EventType eventType = appInForeground ? IAnalyticsManager.EventType.NOTIFICATION_FOREGROUND : IAnalyticsManager.EventType.NOTIFICATION_RECEIVE;
        String eventName = appInForeground ? "Message_notification_foreground" : "Message_notification_receive";
        // Foreground and background arrivals are logged as different event types and names, chosen
        // by the same isInForeground flag.
        mAnanlyticsManager.trackEventByName(eventType, eventName);
    }

    private void sendBroadcast(RemoteMessage remoteMessage) {
        Intent broadcastIntent = new Intent(ACTION_NOTIFICATION);
        broadcastIntent.setPackage(getPackageName());
        broadcastIntent.putExtra(EXTRA_REMOTE_MESSAGE, remoteMessage);
        // No receiver permission is required; setPackage keeps delivery inside this app, and
        // ordered delivery lets a higher-priority receiver abort the broadcast before lower ones
        // see it.
        sendOrderedBroadcast(broadcastIntent, null);
    }
}
