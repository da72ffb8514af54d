/*
 * Contract for turning a latitude and longitude into an observable address result.
 */
package com.calbevio.app.provider.location;

import androidx.lifecycle.LiveData;

import com.calbevio.app.common.Address;
import com.calbevio.app.provider.Resource;

public interface IAddressProvider {
    LiveData<Resource<Address>> getAddressByLocation(double latitude, double longitude);
}
