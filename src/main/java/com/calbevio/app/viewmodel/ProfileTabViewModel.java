package com.calbevio.app.viewmodel;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.common.BitmapProcessingException;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.BitmapUtils;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.task.UpdateLastSearchActivityTask;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import java.io.FileNotFoundException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the logged in user details. The logged in user is being loaded from local provider and then
 * remote updated.
 */
public class ProfileTabViewModel extends BaseUserDetailsViewModel {

  /**
   * Shared by fetchLoggedInUser and updateAvatarWithUri, so both write to the same observed
   * result.
   */
  protected final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();

  protected User mCurrentState; // holds the latest snapshot of the user
  protected LiveData<User> mLocalSource;
  protected Resource<User> mRemoteResource;

  private final ILocalPreferencesProvider mLocalPreferencesProvider;

  /** If true then the local data was handled and now we need to fetch the data from remote. */
  private boolean mShouldFetchFromRemote = false;

  protected final String mLoggedInUserId;
  protected final String mLoggedInUserRole;

  /**
   * Set as soon as the upload is started, so it holds the attempted payload whether or not the
   * upload succeeds.
   */
  private String mLastAvatarUploadData;

  @Inject
  public ProfileTabViewModel(
      ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    super(localUserProvider, remoteUserProvider);
    mLocalPreferencesProvider = localPreferencesProvider;
    mLoggedInUserId = UserUtils.getLoggedInUserId(localAuthTokenProvider);
    mLoggedInUserRole = UserUtils.getLoggedInUserRole(localAuthTokenProvider);
  }

  /** Fetches logged in user from local provider and then updates it from remote provider. */
  public LiveData<Resource<User>> fetchLoggedInUser(@Nullable Bundle savedInstanceState) {
    // If we have saved state, then the live result has already been set
    // up, so just use it.
    if (savedInstanceState != null && liveResult.getValue() != null) {
      return liveResult;
    }

    // A remote fetch is still pending, so just return the current result.
    if (mShouldFetchFromRemote) {
      return liveResult;
    }

    // After the first early return this always evaluates to true, so every fetch that gets this
    // far queries the remote once.
    mShouldFetchFromRemote = savedInstanceState == null || liveResult.getValue() == null;

    liveResult.setValue(Resource.loading(null));
    // Detaches the previous local source so repeated fetches don't leave duplicate observers.
    if (mLocalSource != null) {
      liveResult.removeSource(mLocalSource);
    }
    mLocalSource = mLocalProvider.getUserById(mLoggedInUserId);
    mRemoteResource = null;

    liveResult.addSource(
        mLocalSource,
        user -> {
          if (!mShouldFetchFromRemote) {
            // For next updates just update the live result.
            mCurrentState = user;
            // Before any remote response the user is shown as success. Afterwards the remote
            // status is reused with the newest local user.
            if (mRemoteResource == null) {
              liveResult.setValue(Resource.success(user));
            } else {
              mRemoteResource.data = user;
              liveResult.setValue(mRemoteResource);
            }
          } else {
            mCurrentState = user;

            // For first update only start remote query.
            liveResult.setValue(Resource.loading(user));
            final LiveData<Resource<User>> remoteSource =
                mRemoteProvider.fetchUserDetails(
                    "me", mLoggedInUserRole, true);
            liveResult.addSource(
                remoteSource,
                remoteResource -> {
                  // One-shot: only the first remote emission is handled.
                  liveResult.removeSource(remoteSource);
                  // Any response, even null, ends the remote phase. Later local emissions then
                  // take the first branch.
                  mShouldFetchFromRemote = false;
                  if (remoteResource != null) {
                    if (remoteResource.status != Resource.Status.SUCCESS) {
                      // Only pass the local data since this was an error.
                      remoteResource.data = user;
                      liveResult.setValue(remoteResource);
                      return;
                    }
                    // On success nothing is emitted here. The stored update comes back through the
                    // local source.
                    if (remoteResource.data != null) {
                      mRemoteResource = remoteResource;
                      if (remoteResource.data != null) {
                        // Update the user in the background.
                        updateUser(remoteResource.data);
                      }
                    } else {
                      // Reached when a successful answer carries no user.
                      liveResult.setValue(Resource.error(null, user));
                    }
                  } else {
                    liveResult.setValue(Resource.error(null, user));
                  }
                });
          }
        });

    return liveResult;
  }

  public LiveData<User> fetchLocalLoggedInUser() {
    return mLocalProvider.getUserById(mLoggedInUserId);
  }

  public String getLastAvatarUploadData() {
    return mLastAvatarUploadData;
  }

  public LiveData<Resource<User>> updateAvatarWithUri(
      final Uri avatarUri, final RectF cropRect, boolean validate) {
    try {
      // The crop rectangle and the two 1500 limits are passed to BitmapUtils. A read or
      // processing failure is reported as an error with no data.
      String base64Avatar =
          BitmapUtils.compressToBase64String(avatarUri.getPath(), Constants.MAX_PHOTO_WIDTH, 1500f, cropRect);
      final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchAvatar(base64Avatar, validate);
      mLastAvatarUploadData = base64Avatar;
      // The error paths use setValue, so this method must run on the main thread anyway. postValue
      // only delays delivery.
      liveResult.postValue(Resource.loading(null));
      liveResult.addSource(
          remoteSource,
          userResource -> {
            liveResult.removeSource(remoteSource);
            if (userResource != null) {
              mRemoteResource = userResource;
              // With no user in the response, the remote status is shown with the current local
              // user, if a local source exists.
              if (mRemoteResource.data == null) {
                if (mLocalSource != null) {
                  mRemoteResource.data = mLocalSource.getValue();
                }
                liveResult.postValue(mRemoteResource);
              } else {
                updateUser(mRemoteResource.data);
                liveResult.postValue(userResource);
              }
            }
          });
    } catch (FileNotFoundException e) {
      Timber.e(e, e.getMessage());
      liveResult.setValue(Resource.error(null, null));
    } catch (BitmapProcessingException e) {
      Timber.e(e, e.getMessage());
      liveResult.setValue(Resource.error(null, null));
    }
    return liveResult;
  }

  /**
   * Uses observeForever because nothing else observes remoteSource. The observer detaches after
   * the first emission of any status. Only SUCCESS with data or ERROR is forwarded, so any other
   * first value leaves the result at loading.
   */
  public LiveData<Resource<User>> continuePremiumSubscription() {
    final MutableLiveData<Resource<User>> liveData = new MutableLiveData<>();
    liveData.setValue(Resource.loading(null));

    final LiveData<Resource<User>> remoteSource =
        mRemoteProvider.patchSubscriptionAutoRenewal(false);

    remoteSource.observeForever(
        new Observer<Resource<User>>() {
          @Override
          public void onChanged(Resource<User> userResource) {
            if (userResource.status == Resource.Status.SUCCESS && userResource.data != null) {
              liveData.setValue(Resource.success(userResource.data));

              updateUser(userResource.data);
            } else if (userResource.status == Resource.Status.ERROR) {
              liveData.setValue(Resource.error(userResource.errors, null));
            }

            remoteSource.removeObserver(this);
          }
        });
    return liveData;
  }

  public MediatorLiveData<Resource<User>> getLiveResult() {
    return liveResult;
  }

  /**
   * Updates the in-memory snapshot at once and persists it in the background. The preference
   * update is skipped when no preferences provider was injected.
   */
  protected void updateUser(User user) {
    mCurrentState = user;
    new UpdateUserTask(mLocalProvider).executeTask(user);

    if (mLocalPreferencesProvider != null) {
      // We also need to update lastSearchActivity date in preferences.
      new UpdateLastSearchActivityTask(mLocalPreferencesProvider)
          .execute(user);
    }
  }

  public User getUser() {
    return mCurrentState;
  }
}
