/*
 * Saves a reference to the remote service and then mirrors the change into the logged-in user's
 * locally stored record. Each remote call's LiveData is fed into liveResult, the single stream
 * observers watch. When the remote call does not report an error, an AsyncTask rewrites the local
 * reference list in the background. liveResult gets its success value at once, without waiting for
 * that local write.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class EditReferenceViewModel extends BaseUserDetailsViewModel {

  private IRemoteReferenceProvider mRemoteReferenceProvider;

  private final MediatorLiveData<Resource<Reference>> liveResult = new MediatorLiveData<>();

  private String mLoggedInUserId;

  @Inject
  public EditReferenceViewModel(ILocalUserProvider localUserProvider,
                                IRemoteUserProvider remoteUserProvider,
                                IRemoteReferenceProvider referenceProvider,
                                ILocalAuthTokenProvider authTokenProvider) {
    super(localUserProvider, remoteUserProvider);

    this.mRemoteReferenceProvider = referenceProvider;
    this.mLoggedInUserId = UserUtils.getLoggedInUserId(authTokenProvider);

  }

  public MediatorLiveData<Resource<Reference>> getReferenceResult() {
    return liveResult;
  }


  public void updateReference(Reference reference) {
    LiveData<Resource<Reference>> data;

    // A null reference id selects a create through postReference, and any non-null id selects
    // patchReference.
    if(reference.getReferenceId() == null)
      data = mRemoteReferenceProvider.postReference(reference);
    else
      data = mRemoteReferenceProvider.patchReference(reference);

    liveResult.addSource(data, new Observer<Resource<Reference>>() {
      @Override
      public void onChanged(Resource<Reference> resource) {

        // The source is removed on the first value, so only the first emission of the remote call
        // is handled and any later ones are ignored.
        liveResult.removeSource(data);

        if (resource != null) {
          // Any non-null status other than ERROR is treated as success: the returned reference is
          // written locally and republished as success. A null value is dropped, and liveResult
          // keeps its previous value.
          if (resource.status == Resource.Status.ERROR) {
            liveResult.setValue(resource);
          } else {
            UpdateReferenceTask updateReferenceTask = new UpdateReferenceTask(mLocalProvider,mLoggedInUserId);
            updateReferenceTask.execute(resource.data);
            liveResult.setValue(Resource.success(resource.data));
          }
        }
      }
    });
  }

  public void deleteReference(Reference reference) {
    LiveData<Resource<Void>> data = mRemoteReferenceProvider.deleteReference(reference);

    liveResult.addSource(data, new Observer<Resource<Void>>() {
      @Override
      public void onChanged(Resource<Void> voidResource) {

        liveResult.removeSource(data);

        // Unlike updateReference, a null value falls into the success branch here, so the local
        // copy is still removed and success(null) is posted.
        if (voidResource != null && voidResource.status == Resource.Status.ERROR) {
          liveResult.setValue(Resource.error(voidResource.errors, null));
        } else {
          DeleteReferenceTask updateReferenceTask = new DeleteReferenceTask(mLocalProvider,mLoggedInUserId);
          updateReferenceTask.execute(reference);
          liveResult.setValue(Resource.<Reference>success(null));
        }
      }
    });
  }


  private static class UpdateReferenceTask extends AsyncTask<Reference, Void, Void> {

    private ILocalUserProvider localProvider;
    private String userId;

    UpdateReferenceTask(ILocalUserProvider localProvider, String userId) {
      this.localProvider = localProvider;
      this.userId = userId;
    }

    @Override
    protected Void doInBackground(Reference... params) {

      User user = localProvider.getUserByIdSync(userId);
      List<Reference> references = user.getReferences();

      // indexOf relies on Reference.equals to find the stored copy. For a list [A, B, C] and an
      // updated B, the index is 1, so B is removed and the new value is inserted at 1, giving [A,
      // newB, C] with the order kept. An unmatched reference is appended at the end.
      int indexOfReference = references.indexOf(params[0]);

      if (indexOfReference == -1) {
        references.add(params[0]);
      } else {
        references.remove(indexOfReference);
        references.add(indexOfReference, params[0]);
      }

      user.setReferences(references);
      localProvider.updateUserWithRemoteData(user);

      return null;
    }
  }

  private static class DeleteReferenceTask extends AsyncTask<Reference, Void, Void> {

    private ILocalUserProvider localProvider;
    private String userId;

    DeleteReferenceTask(ILocalUserProvider localProvider, String userId) {
      this.localProvider = localProvider;
      this.userId = userId;
    }

    @Override
    protected Void doInBackground(Reference... params) {

      User user = localProvider.getUserByIdSync(userId);
      List<Reference> references = user.getReferences();

      // remove(Object) uses Reference.equals and removes only the first match. A reference that is
      // not in the list leaves the list unchanged.
      references.remove(params[0]);

      user.setReferences(references);
      localProvider.updateUserWithRemoteData(user);

      return null;
    }
  }
}
