/*
 * Backs the main screen with conversation lists, an unread-message total, device-token upload and
 * country-settings refresh. fetchConversations merges a local conversation LiveData with one
 * remote fetch. Every local emission is published, and the remote result decides the status and
 * metadata, while the data always comes from the local list. A successful remote list is written
 * back locally through InsertConversationsTask instead of being published directly. Device-token
 * and country-settings calls delegate to their providers, with the remote fetches handled as
 * one-shot observations.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivityViewModel extends ViewModel {

    protected ILocalConversationProvider mLocalConversationProvider;
    protected IRemoteConversationProvider mRemoteConversationProvider;
    /**
     * Single output for fetchConversations. It is reused on every call, so observers stay attached
     * across refreshes.
     */
    private final MediatorLiveData<Resource<List<Conversation>>> mConversationsResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Void>> mDeviceUpdateResult = new MediatorLiveData<>();
    /**
     * Local source currently attached to mConversationsResult. It is kept so the next fetch can
     * detach it.
     */
    LiveData<List<Conversation>> mLocalConversationSource;
    /**
     * True from the start of each fetchConversations call until a remote result with non-null data
     * arrives.
     */
    private boolean mShouldFetchFromRemote = false;
    private boolean mFetchMetaOnly = false;
    /**
     * Last remote result. While it is non-null, local emissions are published with its status, and
     * its data is replaced by the local list.
     */
    Resource<List<Conversation>> mRemoteConversationResource;
    /**
     * Running unread total. It is derived from conversation counts or from remote meta, and read
     * through getUnreadMessagesCount.
     */
    private int mUnreadMessagesCount = 0;

    private ILocalCountrySettingsProvider mLocalCountrySettingsProvider;
    private IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider;
    private ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    private IRemoteDeviceProvider mRemoteDeviceProvider;
    private ILocalMessageProvider mLocalMessageProvider;

    @Inject
    public MainActivityViewModel(ILocalConversationProvider localConversationProvider,
                                 IRemoteConversationProvider remoteConversationProvider,
                                 ILocalCountrySettingsProvider localCountrySettingsProvider,
                                 IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                 ILocalDeviceTokenProvider localDeviceTokenProvider,
                                 IRemoteDeviceProvider remoteDeviceProvider,
                                 ILocalMessageProvider localMessageProvider) {

        mLocalConversationProvider = localConversationProvider;
        mRemoteConversationProvider = remoteConversationProvider;
        mLocalCountrySettingsProvider = localCountrySettingsProvider;
        mRemoteCountrySettingsProvider = remoteCountrySettingsProvider;
        mLocalDeviceTokenProvider = localDeviceTokenProvider;
        mRemoteDeviceProvider = remoteDeviceProvider;
        mLocalMessageProvider = localMessageProvider;
    }

    /**
     * @return the live data with conversations results.
     */
    public MediatorLiveData<Resource<List<Conversation>>> getConversationsResult() {
        return mConversationsResult;
    }

    /**
     * @return the live data with device update results.
     */
    public MediatorLiveData<Resource<Void>> getDeviceUpdateResult() {
        return mDeviceUpdateResult;
    }

    public LiveData<Resource<Void>> updateDeviceToken(String deviceToken) {
        // Posts LOADING, then forwards the first result of postUserDevice; the source removes
        // itself after that value.
        mDeviceUpdateResult.setValue(Resource.<Void>loading(null));

        final LiveData<Resource<Void>> remoteSource = mRemoteDeviceProvider.postUserDevice(deviceToken);
        mDeviceUpdateResult.addSource(remoteSource, voidResource -> {
            mDeviceUpdateResult.removeSource(remoteSource);
            mDeviceUpdateResult.setValue(voidResource);
        });
        return mDeviceUpdateResult;
    }

    /**
     * Each call resets the remote result and re-attaches a fresh local source. The fetchMetaOnly
     * flag is saved for the remote fetch that the next local emission starts.
     */
    public LiveData<Resource<List<Conversation>>> fetchConversations(boolean fetchMetaOnly) {

        mConversationsResult.setValue(Resource.<List<Conversation>>loading(null));

        // Without this, both the old and new local sources would feed mConversationsResult and
        // emit twice for each change.
        if (mLocalConversationSource != null) {
            // there is no need to keep observing for the older source
            mConversationsResult.removeSource(mLocalConversationSource);
        }

        mRemoteConversationResource = null;
        mLocalConversationSource = mLocalConversationProvider.getConversations();
        mShouldFetchFromRemote = true;
        mFetchMetaOnly = fetchMetaOnly;
        mConversationsResult.addSource(mLocalConversationSource, conversations -> {

            // The remote result is known, so the local list replaces its data and the result keeps
            // its status and meta.
            if (mRemoteConversationResource != null) {
                mRemoteConversationResource.data = conversations;
                if (mRemoteConversationResource.data != null) {
                    // For example, local conversations with 2 and 3 unread set the total to 5,
                    // overwriting any count from meta.
                    mUnreadMessagesCount = getTotalUnreadMessageCount(mRemoteConversationResource.data);
                }
                mConversationsResult.setValue(mRemoteConversationResource);

                // An ERROR result is reset after one publication, so the next local emission is
                // published as SUCCESS and may start another remote fetch.
                if (mRemoteConversationResource.status == Resource.Status.ERROR) {
                    mRemoteConversationResource = null;
                }
            } else {
                // With no remote result yet, the total is computed from the local list only while
                // it is still 0; a nonzero total is kept.
                if (mUnreadMessagesCount == 0) {
                    mUnreadMessagesCount = getTotalUnreadMessageCount(mLocalConversationSource.getValue());
                }
                mConversationsResult.setValue(Resource.success(conversations));

                // A remote fetch starts on each local emission while the flag is set and no remote
                // result has arrived yet.
                if (mShouldFetchFromRemote) {
                    final LiveData<Resource<List<Conversation>>> remoteSource = mRemoteConversationProvider.fetchConversations(mFetchMetaOnly);
                    mConversationsResult.addSource(remoteSource, conversationResource -> {
                        mConversationsResult.removeSource(remoteSource);

                        // A null remote value is ignored, and the local data stays as last
                        // published.
                        if (conversationResource != null) {
                            mRemoteConversationResource = conversationResource;
                            // With no remote list, the local list stands in and the unread total
                            // comes from meta when present. The result is published immediately,
                            // and the flag stays set.
                            if (mRemoteConversationResource.data == null) {
                                mRemoteConversationResource.data = mLocalConversationSource.getValue();
                                if (mRemoteConversationResource.meta != null) {
                                    mUnreadMessagesCount = mRemoteConversationResource.meta.totalUnreadMessagesCount;
                                }
                                mConversationsResult.setValue(mRemoteConversationResource);
                            } else {
                                // With a remote list, nothing is published here. Remote fetches
                                // stop for this fetchConversations call, and the list is handed to
                                // the local store off the main thread.
                                mShouldFetchFromRemote = false;

                                new InsertConversationsTask(mLocalConversationProvider).execute(mRemoteConversationResource.data);
                            }

                        }
                    });
                }
            }
        });

        return mConversationsResult;
    }

    /**
     * Sums each conversation's unread count, and returns 0 for a null or empty list.
     */
    private int getTotalUnreadMessageCount(List<Conversation> conversations) {
        int unreadMessagesCount = 0;
        if(conversations == null) {
            return unreadMessagesCount;
        }

        for(Conversation conversation : conversations) {
            unreadMessagesCount += conversation.getUnreadMessagesCount();
        }

        return unreadMessagesCount;
    }

    public int getUnreadMessagesCount() {
        return mUnreadMessagesCount;
    }

    public String getRefreshedDeviceToken() {
        return mLocalDeviceTokenProvider.getRefreshedToken();
    }

    public void clearRefreshedDeviceToken() {
        mLocalDeviceTokenProvider.clearRefreshedToken();
    }

    public void storeCurrentDeviceToken(String deviceToken) {
        mLocalDeviceTokenProvider.storeCurrentToken(deviceToken);
    }

    /*
        If needed, retrieves the latest country settings from the remote and store it locally
     */
    public void refreshCountrySettingsIfNeeded() {
        if (!mLocalCountrySettingsProvider.needsToBeRefreshed()) {
            return;
        }

        final LiveData<Resource<CountrySettings>> remoteSource = mRemoteCountrySettingsProvider.fetchCountrySettings();
        // The observer removes itself on the first value, so one result is handled per call. A
        // SUCCESS is stored locally and an ERROR is only logged.
        remoteSource.observeForever(new Observer<Resource<CountrySettings>>() {
            @Override
            public void onChanged(Resource<CountrySettings> countrySettingsResource) {
                remoteSource.removeObserver(this);
                if (countrySettingsResource.status == Resource.Status.SUCCESS) {
                    mLocalCountrySettingsProvider.storeCountrySettings(countrySettingsResource.data);
                } else if (countrySettingsResource.status == Resource.Status.ERROR) {
                    Timber.e("Failed to refresh country settings");
                }
            }
        });
    }


    /**
     * Runs the local replaceConversations call on an AsyncTask background thread. Only the first
     * list passed to execute is used.
     */
    private static class InsertConversationsTask extends AsyncTask<List<Conversation>, Void, Void> {

        private ILocalConversationProvider localProvider;

        InsertConversationsTask(ILocalConversationProvider localConversationProvider) {
            localProvider = localConversationProvider;
        }

        @Override
        protected Void doInBackground(List<Conversation>... lists) {
            List<Conversation> conversations = lists[0];
            localProvider.replaceConversations(conversations);
            return null;
        }
    }
}
