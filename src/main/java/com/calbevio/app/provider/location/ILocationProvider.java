/*
 * Contract for getting the device location as an observable result.
 */
package com.calbevio.app.provider.location;

import android.location.Location;

import androidx.lifecycle.LiveData;

import com.calbevio.app.provider.Resource;

public interface ILocationProvider {
    LiveData<Resource<Location>> getLocation();
}
