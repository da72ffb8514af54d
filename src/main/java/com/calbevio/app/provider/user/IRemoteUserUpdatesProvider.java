/*
 * Contract for fetching user updates remotely, delivered as LiveData of a Resource.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.provider.Resource;

public interface IRemoteUserUpdatesProvider {
    LiveData<Resource<UserUpdates>> getUserNotification();
}
