/*
 * Contract for sending a child to the server or deleting one, with each result arriving as
 * LiveData of a Resource.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.Child;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

public interface IRemoteChildProvider extends IDataProvider {
    LiveData<Resource<Child>> postChild(Child child);
    LiveData<Resource<Void>> deleteChild(Child child);
}
