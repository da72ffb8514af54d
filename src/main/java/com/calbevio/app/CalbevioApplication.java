/*
 * Sets up process-wide services when the app starts. It activates the Facebook app-events logger
 * and builds the Dagger component, which fills the three injected fields. It then plants a Timber
 * tree, registers one object for both lifecycle and component callbacks, creates the default
 * notification channel, registers an in-app broadcast receiver and adjusts the default locale. The
 * injected DispatchingAndroidInjector is returned from androidInjector(), which is where
 * AndroidInjection.inject in activities looks up its injector. isInForeground reads the state kept
 * by the shared callback object.
 */
package com.calbevio.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.firebase.NotificationReceiver;
import com.calbevio.app.helper.CrashlyticsReportingTree;
import com.calbevio.app.injection.AppModule;
import com.calbevio.app.injection.DaggerIApplicationComponent;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.BuildUtils;
import com.calbevio.app.util.LocaleUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class CalbevioApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> mDispatchingAndroidInjector;
    @Inject
    CalbevioComponentCallback mComponentCallback;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Override
    public void onCreate() {
        super.onCreate();

        AppEventsLogger.activateApp(this);

        // Injection must finish before the next lines, which read mLocalAuthTokenProvider and
        // mComponentCallback; before this call both are still null.
        DaggerIApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build()
                .inject(this);

        Timber.plant(new CrashlyticsReportingTree(this, mLocalAuthTokenProvider));
        // The same object receives activity lifecycle events and component callbacks, and
        // isInForeground later asks it for its state.
        registerActivityLifecycleCallbacks(mComponentCallback);
        registerComponentCallbacks(mComponentCallback);

        setupDefaultNotificationChannel();
        setupNotificationReceiver();
        checkLocale();
        // The returned token is discarded; the call is made only so that Firebase requests the
        // instance token.
        FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * LocaleUtils is initialised before it is asked about support. An unsupported device locale is
     * replaced by Locale.ENGLISH as the process default, so later Locale.getDefault() calls return
     * English.
     */
    private void checkLocale() {
        LocaleUtils.init(this);
        if (!LocaleUtils.isSupportedLocale(Locale.getDefault())) {
            Locale.setDefault(Locale.ENGLISH);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mDispatchingAndroidInjector;
    }

    private void setupDefaultNotificationChannel() {
        // Notification channels exist only from Android O onward, so older versions skip this
        // whole step.
        if (BuildUtils.hasOreoFeatures()) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = getString(R.string.default_notification_channel_id);
            // The channel is built only when absent, so on later launches the existing channel is
            // left as it is.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                String channelName = getString(R.string.default_notification_channel_name);

                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setLightColor(getColor(R.color.white));
                // Pattern of off/on durations in milliseconds: wait 0 ms, then vibrate for 200 ms.
                notificationChannel.setVibrationPattern(new long[]{0, 200});
                notificationChannel.setSound(soundUri, null);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private void setupNotificationReceiver() {
        IntentFilter filter = new IntentFilter("com.calbevio.app.Notification");
        NotificationReceiver receiver = new NotificationReceiver();
        // From Android 13 a receiver registered at runtime must state whether it is exported.
        // RECEIVER_NOT_EXPORTED keeps other apps from sending it this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    public boolean isInForeground() {
        return mComponentCallback.isInForeground();
    }

}
