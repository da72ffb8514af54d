/*
 * Base activity that shows or hides a shared no-internet fragment as connectivity changes.
 * onCreate adds that fragment hidden under a tag, or finds it again by that tag after recreation.
 * A receiver, registered in onResumeFragments and removed in onPause, listens for connectivity
 * changes and for a custom NoInternetFragment.hide action. onInternetConnectionChanged turns each
 * broadcast into a connected flag and updates the stored show-message preference, the status bar
 * mode and the fragment's visibility. It also logs an analytics error whenever the fragment is
 * shown.
 */
package com.calbevio.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.NoInternetFragment;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import javax.inject.Inject;

public abstract class BaseInternetListenerActivity extends AppCompatActivity {

    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    INoInternetPrefsProvider mNoInternetPrefsProvider;
    @Inject
    IStatusBarManager mStatusBarManager;

    protected NoInternetFragment mNoInternetFragment;
    private BroadcastReceiver mConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onInternetConnectionChanged(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // After recreation the fragment manager restores the fragment, so it is found again by
            // tag; adding it again here would create a second copy.
            mNoInternetFragment = (NoInternetFragment) getSupportFragmentManager().findFragmentByTag("no-internet");
        } else {
            mNoInternetFragment = NoInternetFragment.newInstance();

            // Added hidden, so it is ready in the container but nothing shows until a
            // lost-connection broadcast arrives.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.no_internet_container, mNoInternetFragment, "no-internet")
                    .hide(mNoInternetFragment)
                    .commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("NoInternetFragment.hide");
        // Registered here and removed in onPause, so broadcasts are handled only while the
        // activity is resumed. Connectivity broadcasts are sticky, so the current state arrives
        // right after registration and the fragment matches it on each resume.
        registerReceiver(mConnectionReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mConnectionReceiver);

        super.onPause();
    }

    protected void onInternetConnectionChanged(Intent intent) {
        boolean connected;
        // The hide action counts as connected and turns the message off for later losses. For
        // example, the user hides it and the connection drops: it stays hidden. The connection
        // returns and the flag becomes true again, so the next drop shows the message.
        if ("NoInternetFragment.hide".equals(intent.getAction())) {
            connected = true;
            mNoInternetPrefsProvider.setShouldShowMessageOnInternetLost(false);
        } else {
            // A missing extra defaults to false, which counts as connected.
            connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (connected) {
                mNoInternetPrefsProvider.setShouldShowMessageOnInternetLost(true);
            } else {
                // The user dismissed the message earlier, so keep it hidden
                if (!mNoInternetPrefsProvider.shouldShowMessageOnInternetLost()) {
                    connected = true;
                }
            }
        }

        // The status bar follows the final flag, so a suppressed message also leaves the status
        // bar in normal mode.
        mStatusBarManager.setNoInternetMode(BaseInternetListenerActivity.this, !connected);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (connected) {
            transaction.hide(mNoInternetFragment);
        } else {
            transaction.show(mNoInternetFragment);
            // Logged each time a no-connectivity broadcast reaches this branch, even if the
            // fragment is already showing.
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.ERROR, "No_internet_error");
        }
        transaction.commit();
    }
}
