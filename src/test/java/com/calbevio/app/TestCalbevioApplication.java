package com.calbevio.app;

import com.calbevio.app.database.AppDatabase;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Robolectric's application (picked up by name). The platform runs FirebaseInitProvider and
 * FacebookInitProvider before Application.onCreate; Robolectric runs no content providers, so
 * this does that host's part.
 */
public class TestCalbevioApplication extends CalbevioApplication {

    /**
     * The SDK's install ping asks Google's advertising-id service, which never answers here, and
     * waits for good. On its default executor (AsyncTask's pool, 20 threads) each test would keep
     * one thread, until the app's own AsyncTasks find none left.
     */
    private static final Executor FACEBOOK_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "facebook-sdk");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        FacebookSdk.setExecutor(FACEBOOK_EXECUTOR);
        FacebookSdk.sdkInitialize(this);
        forgetDatabase();
        super.onCreate();
    }

    /**
     * Robolectric keeps static fields from one test to the next in the same JVM; a new application
     * stands for a new process here, so it opens its own database instead of the last test's one.
     */
    private static void forgetDatabase() {
        try {
            Field instance = AppDatabase.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            AppDatabase last = (AppDatabase) instance.get(null);
            if (last != null) {
                last.close();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
