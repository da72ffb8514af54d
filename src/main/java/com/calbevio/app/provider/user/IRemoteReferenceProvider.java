/*
 * Contract for creating, patching and deleting a Reference on the server. Create and patch yield a
 * Reference, and delete yields a Resource of Void.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

public interface IRemoteReferenceProvider extends IDataProvider {
    LiveData<Resource<Reference>> postReference(Reference reference);
    LiveData<Resource<Reference>> patchReference(Reference reference);
    LiveData<Resource<Void>> deleteReference(Reference reference);
}
