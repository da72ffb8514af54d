/*
 * Keeps one boolean flag, "show", in the "no-internet" preferences file, and clears that file when
 * constructed. As a result the flag reads as true, which means show the message, until something
 * sets it, and each setting lasts only for the life of this instance.
 */
package com.calbevio.app.provider.no_internet;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NoInternetPrefsProvider implements INoInternetPrefsProvider {
    @Inject
    public NoInternetPrefsProvider(Context context) {
        mSharedPrefs = context.getSharedPreferences("no-internet", Context.MODE_PRIVATE);
        // Wipes any value left by an earlier run, so the stored flag does not carry over to a new
        // instance.
        mSharedPrefs.edit().clear().commit();
    }

    SharedPreferences mSharedPrefs;

    @Override
    public boolean shouldShowMessageOnInternetLost() {
        // Reads as true whenever the key is absent, as it is right after construction.
        return mSharedPrefs.getBoolean("show", true);
    }

    @Override
    public void setShouldShowMessageOnInternetLost(boolean value) {
        mSharedPrefs.edit().putBoolean("show", value).commit();
    }
}
