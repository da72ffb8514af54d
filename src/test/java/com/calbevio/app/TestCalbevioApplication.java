package com.calbevio.app;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * Robolectric's application (picked up by name). The platform runs FirebaseInitProvider and
 * FacebookInitProvider before Application.onCreate; Robolectric runs no content providers, so
 * this does that host's part.
 */
public class TestCalbevioApplication extends CalbevioApplication {

    @Override
    public void onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
