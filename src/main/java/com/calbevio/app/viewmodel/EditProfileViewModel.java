/*
 * Edits the logged-in user's profile through remote patch calls and publishes each outcome on the
 * liveResult inherited from ProfileTabViewModel. Most update methods send one patch, attach its
 * LiveData through getRemoteResourceListener and raise the saving flag. The listener saves a
 * returned user locally with updateUser and republishes the response. Photo upload, photo deletion
 * and child deletion instead edit the user already held in liveResult and save that object.
 * Country-dependent options come from a lazily cached CountrySettings; the saving, availability
 * and previous-state fields are flags that the screen sets and reads.
 */
package com.calbevio.app.viewmodel;

import android.graphics.RectF;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.common.BitmapProcessingException;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.BitmapUtils;
import com.calbevio.app.util.Constants;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class EditProfileViewModel extends ProfileTabViewModel {

    /**
     * Only stored and returned here; the screen decides what state it holds.
     */
    private User mPreviousState;
    /**
     * Filled on first use by ensureHasCountrySettings and then reused for the life of the view
     * model.
     */
    private CountrySettings mCountrySettings;

    /**
     * Set to true by most edit calls; nothing in this class sets it back to false, so callers
     * reset it.
     */
    private boolean mSavingProfile;
    private boolean mUpdatingAvailability;

    private IRemoteChildProvider mRemoteChildProvider;
    private IRemotePhotoProvider mRemotePhotoProvider;
    /**
     * Protected, so subclasses can read the same settings provider.
     */
    protected ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @Inject
    public EditProfileViewModel(
            ILocalUserProvider localUserProvider,
            IRemoteUserProvider remoteUserProvider,
            IRemotePhotoProvider remotePhotoProvider,
            IRemoteChildProvider remoteChildProvider,
            ILocalAuthTokenProvider localAuthTokenProvider,
            ILocalCountrySettingsProvider localCountrySettingsProvider,
            ILocalPreferencesProvider localPreferencesProvider
    ) {
        super(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
        mRemoteChildProvider = remoteChildProvider;
        mRemotePhotoProvider = remotePhotoProvider;
        mLocalCountrySettingsProvider = localCountrySettingsProvider;
    }

    public void updateFirstName(User user, String firstName) {
        // Template for the single-field updates that follow: send the patch, attach the shared
        // one-shot listener, then raise the saving flag.
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchFirstName(user, firstName);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateLastName(User user, String lastName) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLastName(user, lastName);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void addPhotoWithUri(Uri photoUri, RectF cropRect) {
        try {
            // Compression runs on the calling thread before any network call. A missing file or a
            // processing failure jumps to the catch blocks, which publish an error with no data
            // and leave the saving flag unchanged.
            String base64Jpeg = BitmapUtils.compressToBase64String(photoUri.getPath(), Constants.MAX_PHOTO_WIDTH, 1500f, cropRect);
            LiveData<Resource<Photo>> remoteResult = mRemotePhotoProvider.postPhoto(base64Jpeg);

            // Publishes loading but keeps the currently held user, so the screen can still show it
            // during the upload.
            liveResult.postValue(Resource.loading(liveResult.getValue() != null ? liveResult.getValue().data : null));
            liveResult.addSource(remoteResult, photoResource -> {
                liveResult.removeSource(remoteResult);
                if (photoResource != null) {
                    if (photoResource.status == Resource.Status.ERROR) {
                        // On error the held user is carried into the error resource together with
                        // the remote errors.
                        liveResult.setValue(Resource.error(photoResource.errors, liveResult.getValue().data));
                        return;
                    }

                    Photo photo = photoResource.data;
                    User userResult;
                    // With a user already held, the upload is appended to that user's photo list,
                    // which is created if absent. The same object is republished and saved; for
                    // example, two photos plus the upload give three.
                    if (liveResult.getValue() != null && liveResult.getValue().data != null) {
                        userResult = liveResult.getValue().data;
                        List<Photo> photos = userResult.getPhotos();
                        if (photos == null) {
                            photos = new ArrayList<>();
                        }
                        photos.add(photo);
                        userResult.setPhotos(photos);
                        liveResult.postValue(Resource.success(userResult));
                        updateUser(userResult);
                    } else {
                        // With no user held, the full user is fetched again as "me" for the
                        // logged-in role. This source stays attached through loading emissions and
                        // is detached at the first other status, which is published and saved as
                        // it is.
                        LiveData<Resource<User>> remoteUserResult = mRemoteProvider.fetchUserDetails("me", mLoggedInUserRole, true);
                        liveResult.addSource(remoteUserResult, userResource -> {
                            if (userResource.status != Resource.Status.LOADING) {
                                liveResult.removeSource(remoteUserResult);
                                liveResult.postValue(userResource);
                                updateUser(userResource.data);
                            }
                        });
                    }
                }
            });

            // Reached only once compression succeeded and the upload source is attached.
            setSavingProfile(true);
        } catch (FileNotFoundException e) {
            Timber.e(e, e.getMessage());
            liveResult.setValue(Resource.error(null, null));
        } catch (BitmapProcessingException e) {
            Timber.e(e, e.getMessage());
            liveResult.setValue(Resource.error(null, null));
        }
    }

    public void deletePhoto(Photo photo) {
        LiveData<Resource<Void>> remoteResult = mRemotePhotoProvider.deletePhoto(photo);
        liveResult.addSource(remoteResult, photoResource -> {
            liveResult.removeSource(remoteResult);

            // A null emission falls through and is handled like success.
            if (photoResource != null && photoResource.status == Resource.Status.ERROR) {
                liveResult.setValue(Resource.error(photoResource.errors, liveResult.getValue().data));
                return;
            }

            // The remote result is not used; the current user is updated locally instead.

            User userResult = liveResult.getValue().data;
            // List.remove uses equals, so the photo is matched by equality. The list is changed in
            // place on the held user, which is saved locally; liveResult is not given a new value
            // here.
            if (userResult != null) {
                List<Photo> photos = userResult.getPhotos();
                if (photos != null) {
                    photos.remove(photo);
                }
                userResult.setPhotos(photos);
                updateUser(userResult);
            } else {
                Timber.e("Cannot update user from remote");
            }
        });
        setSavingProfile(true);
    }

    public void deleteChild(Child child) {
        LiveData<Resource<Void>> remoteResult = mRemoteChildProvider.deleteChild(child);
        // Mirrors deletePhoto for children: an error keeps the held user, and otherwise the child
        // is removed by equality from that user's list, which is then saved.
        liveResult.addSource(remoteResult, childResource -> {
            liveResult.removeSource(remoteResult);

            if (childResource != null && childResource.status == Resource.Status.ERROR) {
                liveResult.setValue(Resource.error(childResource.errors, liveResult.getValue().data));
                return;
            }

            // The remote result is not used; the current user is updated locally instead.

            User userResult = liveResult.getValue().data;
            if (userResult != null) {
                List<Child> children = userResult.getChildren();
                if (children != null) {
                    children.remove(child);
                }
                userResult.setChildren(children);
                updateUser(userResult);
            } else {
                Timber.e("Cannot update user from remote");
            }
        });
        setSavingProfile(true);
    }

    public void updateLookingForRoles(boolean lookingForBabysitters, boolean lookingForChildminders) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLookingForRoles(lookingForBabysitters, lookingForChildminders);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    /**
     * Builds the one-shot observer shared by the single-field updates. It detaches its source at
     * the first emission, drops a null one, stores the response in the inherited mRemoteResource
     * and publishes it. Example: a response with no user, success or error, is published with the
     * user from mLocalSource filled in; a response with a user first saves that user locally.
     */
    private Observer<Resource<User>> getRemoteResourceListener(final LiveData<Resource<User>> remoteResult) {
        return userResource -> {
            liveResult.removeSource(remoteResult);
            if (userResource != null) {
                // Replaces the inherited field, so after any update that uses this listener it
                // holds the last handled response.
                mRemoteResource = userResource;
                if (mRemoteResource.data == null) {
                    // Fills the data field of the received resource object itself rather than
                    // building a new resource.
                    mRemoteResource.data = mLocalSource != null ? mLocalSource.getValue() : null;
                } else {
                    updateUser(mRemoteResource.data);
                }
                liveResult.setValue(mRemoteResource);
            }
        };
    }

    public LiveData<Resource<User>> updateFosterAvailability(Availability availability, Boolean availableAfterSchool, Boolean availableOccasionally) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchFosterAvailability(availability, availableAfterSchool, availableOccasionally);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
        // Also returned, so the caller can follow this one request while liveResult receives its
        // outcome too.
        return remoteResult;
    }

    public LiveData<Resource<User>> updateFosterAvailability(Boolean availableRegularly, Boolean availableOccasionally) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchFosterAvailability(availableRegularly, availableOccasionally);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
        return remoteResult;
    }

    public LiveData<Resource<User>> updateAvailability(Availability availability) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchAvailability(availability);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
        return remoteResult;
    }

    public LiveData<Resource<User>> updateParentAvailability(Availability availability, boolean lookingForOccasionalCare) {
        // Neither parent availability overload raises the saving flag, unlike the other updates.
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchParentAvailability(availability, lookingForOccasionalCare);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        return remoteResult;
    }

    public LiveData<Resource<User>> updateParentAvailability(boolean lookingForRegularCare, boolean lookingForOccasionalCare) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchParentAvailability(lookingForRegularCare, lookingForOccasionalCare);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        return remoteResult;
    }

    public void updateBirthdate(User user, Date birthdate) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchBirthdate(user, birthdate);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateNativeLanguage(User user, String nativeLanguage) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchNativeLanguage(user, nativeLanguage);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateLanguages(User user, List<String> languages) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLanguages(user, languages);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateGender(User user, String gender) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchGender(user, gender);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateMaxNumChildren(User user, int maxNumChildren) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchMaxNumChildren(user, maxNumChildren);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateAfterSchool(User user, boolean afterSchool) {
        LiveData<Resource<User>> remoteResult;
        // Parents patch the looking-for-care field and everyone else the provided-care field, with
        // the same flag. Example: a parent passing true sets looking for after-school care; the
        // next two methods follow the same split.
        if (user.isParent()) {
            remoteResult = mRemoteProvider.patchLookingForAfterSchoolCare(afterSchool);
        } else {
            remoteResult = mRemoteProvider.patchAfterSchool(user, afterSchool);
        }
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateAvailableOccasionally(User user, boolean availableOccasionally) {
        LiveData<Resource<User>> remoteResult;
        if (user.isParent()) {
            remoteResult = mRemoteProvider.patchLookingForOccasionalCare(availableOccasionally);
        } else {
            remoteResult = mRemoteProvider.patchAvailableOccasionally(user, availableOccasionally);
        }
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateAvailableRegularly(User user, boolean availableRegularly) {
        LiveData<Resource<User>> remoteResult;
        if (user.isParent()) {
            remoteResult = mRemoteProvider.patchLookingForRegularCare(availableRegularly);
        } else {
            remoteResult = mRemoteProvider.patchAvailableRegularly(user, availableRegularly);
        }
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateLocationMyPlace(boolean okWithChildrenComingToMyPlace) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLocationMyPlace(okWithChildrenComingToMyPlace);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateLocationChildPlace(boolean okWithGoingToChildrensPlace) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLocationChildPlace(okWithGoingToChildrensPlace);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateFosterLocation(FosterLocation fosterLocation) {
        final MutableLiveData<Resource<User>> postalResult = new MutableLiveData<>();
        postalResult.setValue(Resource.loading(null));

        // The patch is sent with null as its first argument together with the chosen location.
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchFosterLocation(null, fosterLocation);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateHasReferences(User user, boolean hasReferences) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchHasReferences(user, hasReferences);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateLookingForOccasionalCare(boolean lookingForOccasionalCare) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchLookingForOccasionalCare(lookingForOccasionalCare);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateIsEducated(User user, boolean educated) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchIsEducated(user, educated);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateRate(User user, String rate) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchRate(user, rate);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateNumYearsOfExperience(User user, String numYearsOfExperience) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchNumYearsOfExperience(user, numYearsOfExperience);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateFosterChores(User user, FosterChores chores) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchFosterChores(user, chores);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    public void updateAgeGroups(User user, HashMap<String, Boolean> ageGroups) {
        LiveData<Resource<User>> remoteResult = mRemoteProvider.patchAgeGroups(user, ageGroups);
        liveResult.addSource(remoteResult, getRemoteResourceListener(remoteResult));
        setSavingProfile(true);
    }

    @Override
    public LiveData<Resource<User>> continuePremiumSubscription() {
        final MutableLiveData<Resource<User>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchSubscriptionAutoRenewal(false);
        // observeForever needs no lifecycle owner; like other LiveData observer registration it
        // must be called on the main thread.
        remoteSource.observeForever(new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                if(userResource.status == Resource.Status.SUCCESS && userResource.data != null){
                    updateUser(userResource.data);
                    liveData.setValue(Resource.success(userResource.data));
                } else if(userResource.status == Resource.Status.ERROR){
                    liveData.setValue(Resource.error(userResource.errors, null));
                }
                remoteSource.removeObserver(this);
            }
        });
        setSavingProfile(true);
        return liveData;
    }


    public boolean isUpdatingAvailability() {
        return mUpdatingAvailability;
    }

    public void setUpdatingAvailability(boolean updatingAvailability) {
        mUpdatingAvailability = updatingAvailability;
    }

    public void setPreviousState(User previousState) {
        mPreviousState = previousState;
    }

    public User getPreviousState() {
        return mPreviousState;
    }

    public boolean isSavingProfile() {
        return mSavingProfile;
    }

    public void setSavingProfile(boolean savingProfile) {
        mSavingProfile = savingProfile;
    }

    public boolean usePostalCodes() {
        // Every option getter below goes through this check, so the settings provider is asked
        // only while no settings are cached.
        ensureHasCountrySettings();
        return mCountrySettings.usePostalCodes();
    }

    public Map<String, String> getHourlyRateOptions() {
        ensureHasCountrySettings();
        return mCountrySettings.getHourlyRateOptions();
    }

    public List<Language> getNativeLanguageOptions(){
        ensureHasCountrySettings();
        return mCountrySettings.getNativeLanguageOptions();
    }

    public List<Language> getLanguageKnowledgeOptions(){
        ensureHasCountrySettings();
        return mCountrySettings.getLanguageKnowledgeOptions();
    }

    /**
     * Caches the provider's settings the first time; settings stored later are not seen by this
     * view model.
     */
    private void ensureHasCountrySettings() {
        if (mCountrySettings == null) {
            mCountrySettings = mLocalCountrySettingsProvider.getCountrySettings();
        }
    }
}
