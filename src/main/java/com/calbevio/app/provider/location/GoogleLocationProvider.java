/*
 * Finds the device's current position and reports it through one shared LiveData that moves from
 * loading to success or error. getLocation first looks at the cached fixes from the network and
 * GPS providers and takes the newer one if it is under 30 minutes old. Otherwise it starts a
 * 7-second timeout on a Handler and asks both providers for a single update. The first fix to
 * arrive cancels the timeout and both requests, and if the timeout fires first it cancels both
 * requests and posts an error. Without fine location permission it posts an error at once.
 */
package com.calbevio.app.provider.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.DateTimeUtils;

import java.util.Date;

import timber.log.Timber;

public class GoogleLocationProvider implements ILocationProvider {
    private static final int MSG_LOCATION_TIMEOUT = 0;
    /**
     * Wait in milliseconds, so 7 seconds, before a fresh request is given up and an error is
     * posted.
     */
    private static final long LOCATION_WAIT_TIMEOUT = 7000;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is 30 minutes; a cached fix at least this old is
     * ignored.
     */
    private static final long LAST_LOCATION_MAX_TIME_ELAPSED = 1000 * 60 * 30;

    private final LocationManager mLocationManager;
    private final Context mContext;

    public GoogleLocationProvider(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public LiveData<Resource<Location>> getLocation() {
        // setValue updates synchronously, so observers see loading before any later postValue
        // result; this means getLocation must run on the main thread.
        mLocationResult.setValue(Resource.loading(null));

        Location location = null;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Location lastNetworkLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location lastGpsLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastGpsLocation != null || lastNetworkLocation != null) {
                // A missing fix counts as time 0 so the other provider wins, e.g. GPS null and
                // network time 5000 gives 0 < 5000, so the network fix is chosen.
                long bestLastLocationTime = lastGpsLocation == null ? 0 : lastGpsLocation.getTime();
                long lastNetworkLocationTime = lastNetworkLocation == null ? 0 : lastNetworkLocation.getTime();
                // Only a strictly newer fix is taken, so equal times, including both 0, leave
                // location null and lead to a fresh request.
                if (bestLastLocationTime > lastNetworkLocationTime) {
                    location = lastGpsLocation;
                } else if (lastNetworkLocationTime > bestLastLocationTime) {
                    location = lastNetworkLocation;
                }
            }

            Timber.v("last known location:" + location + ", time=" + (location == null ? "null" : DateTimeUtils.getFormattedDate(new Date(location.getTime()))));
            if (location != null &&
                    System.currentTimeMillis() - location.getTime() < LAST_LOCATION_MAX_TIME_ELAPSED) {
                //last known location is not older than 30 minutes
                Timber.v("post last known location:" + location);
                mLocationResult.postValue(Resource.success(location));
            } else {
                // The timeout is queued before the requests, so a fix delivered on this looper
                // always finds a message to remove.
                mTimeoutHandler.sendEmptyMessageDelayed(MSG_LOCATION_TIMEOUT, LOCATION_WAIT_TIMEOUT);
                // Callbacks are delivered on the calling thread's looper; whichever provider
                // answers first goes through onLocationReceived, which stops both.
                mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                        mNetworkListener,
                        Looper.myLooper());
                mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER,
                        mGpsListener,
                        Looper.myLooper());
            }
        } else {
            mLocationResult.postValue(Resource.error(ApiError.singletonList(new IllegalStateException("Location permission is not granted by user")),
                    (Location) null));
        }

        // Every call returns the same instance, so repeated calls reset its state to loading and
        // all observers share the outcome.
        return mLocationResult;
    }

    /**
     * Receives new result of location request or any other result: error/timeout
     */
    final MutableLiveData<Resource<Location>> mLocationResult = new MutableLiveData<>();

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the provider.
     */
    private final Handler mTimeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOCATION_TIMEOUT) {
                onLocationTimeout();
            }
        }
    };

    /**
     * Removing both listeners after posting the error stops a late fix from following it with a
     * success.
     */
    private void onLocationTimeout() {
        mLocationResult.postValue(Resource.error(ApiError.singletonList(new Exception("Location timeout")),
                (Location) null));
        mLocationManager.removeUpdates(mNetworkListener);
        mLocationManager.removeUpdates(mGpsListener);
    }

    private void onLocationReceived(Location location) {
        // Removes the pending timeout so that no error is posted after this success.
        mTimeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT);
        mLocationResult.postValue(Resource.success(location));
        // Removes both listeners, which cancels the other provider's pending single update as well
        // as this one's.
        mLocationManager.removeUpdates(mNetworkListener);
        mLocationManager.removeUpdates(mGpsListener);
        Timber.v("received new location : " + location + ", source:" + location.getProvider());
    }

    /**
     * Each provider gets its own instance so that removeUpdates can target each one separately.
     */
    private LocationListener mGpsListener = new SimpleLocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationReceived(location);
        }
    };

    private LocationListener mNetworkListener = new SimpleLocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationReceived(location);
        }
    };

    /**
     * No-op base for the listener interface, so the two listeners above only override
     * onLocationChanged.
     */
    private class SimpleLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }
}
