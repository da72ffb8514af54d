/*
 * Drives a chat screen: it loads a conversation's messages from local storage and the remote
 * message service, sends messages, marks messages read, files user reports and turns off safety
 * tips. Remote results that carry messages are not published directly. InsertMessagesTask writes
 * them to local storage on a background thread, and the list reaches the screen when the local
 * messages LiveData emits again, merged into the saved remote resource. fetchMessages and
 * fetchMoreMessagesForConversationFromUrlPath share mMessagesResult, mLocalMessageSource and
 * mRemoteMessageResource, so fetchMessages must run first to set the local source the other one
 * reads.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.report.IRemoteReportProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChatViewModel extends EditAccountViewModel {

    private ILocalConversationProvider mLocalConversationProvider;
    protected IRemoteMessageProvider mRemoteMessageProvider;
    protected ILocalMessageProvider mLocalMessageProvider;
    protected IRemoteReportProvider mReportProvider;

    private final MediatorLiveData<Resource<List<Message>>> mMessagesResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Message>> mAddMessageResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<Void>> mReportResult = new MediatorLiveData<>();

    /**
     * The local messages LiveData currently attached to mMessagesResult; each new load in
     * fetchMessages detaches it and replaces it.
     */
    LiveData<List<Message>> mLocalMessageSource;
    /**
     * The latest remote result whose messages were saved locally. When set, each local emission is
     * published inside it with its data swapped for the local list, so its status and meta travel
     * with the stored messages; when null, local emissions are published as plain success.
     */
    Resource<List<Message>> mRemoteMessageResource;

    /**
     * True from the start of a load until the remote fetch answers. While true, local emissions
     * are shown as loading and start the remote fetch, and further fetchMessages calls change
     * nothing.
     */
    private boolean mShouldFetchFromRemote = false;

    /**
     * Safety tips text and prompt flag from the latest successful remote page's meta; both are
     * reset before reading, so a page without meta clears them.
     */
    private String mSafetyTips;
    private boolean mAskToDisableSafetyTips;

    @Inject
    public ChatViewModel(ILocalConversationProvider localConversationProvider,
                         ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider,
                         ILocalMessageProvider localMessageProvider, IRemoteMessageProvider remoteMessageProvider,
                         IRemoteReportProvider reportProvider, ILocalAuthTokenProvider localAuthTokenProvider,
                         ILocalPreferencesProvider localPreferencesProvider) {
        super(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
        this.mLocalConversationProvider = localConversationProvider;
        this.mLocalMessageProvider = localMessageProvider;
        this.mRemoteMessageProvider = remoteMessageProvider;
        this.mReportProvider = reportProvider;
    }

    public LiveData<Resource<Message>> addMessageToConversation(final Message message) {
        mAddMessageResult.setValue(Resource.loading(message));
        final String conversationId = message.getParentConversationId();
        final LiveData<Resource<Message>> remoteSource =
                mRemoteMessageProvider.addMessageToConversation(message);
        // The source is detached on its first emission. Only a SUCCESS result is stored locally,
        // but every result, including an error, is republished.
        mAddMessageResult.addSource(remoteSource, resource -> {
            mAddMessageResult.removeSource(remoteSource);
            if (resource.status == Resource.Status.SUCCESS) {
                InsertMessagesTask task = new InsertMessagesTask(mLocalMessageProvider);
                task.setConversationId(conversationId);
                // The sent message is added to the stored conversation without clearing the
                // messages already stored there.
                task.setClearUsersFirst(false);
                task.execute(resource.data);
            }
            mAddMessageResult.setValue(resource);
        });

        return mAddMessageResult;
    }

    public String getSafetyTips() {
        return mSafetyTips;
    }

    public boolean askToDisableSafetyTips() {
        return mAskToDisableSafetyTips;
    }

    public LiveData<Resource<List<Message>>> fetchMessages(Bundle bundle, final String conversationId) {
        // Loads only on a fresh start with no saved state, or when no result exists yet. After
        // recreation with saved state and a value in place, the existing LiveData is returned
        // untouched and the screen keeps its list.
        if (bundle == null || mMessagesResult.getValue() == null) {
            // A pending remote fetch blocks a second load.
            if (!mShouldFetchFromRemote) {
                mShouldFetchFromRemote = bundle == null || mMessagesResult.getValue() == null;
                mMessagesResult.setValue(Resource.loading((List<Message>) null));
                // Detaching the previous local source keeps an older conversation query from
                // writing into the result.
                if (mLocalMessageSource != null) {
                    mMessagesResult.removeSource(mLocalMessageSource);
                }
                mLocalMessageSource = mLocalMessageProvider.getMessagesForConversation(conversationId);
                // Cleared so the first local emission of this load is not wrapped in an older
                // remote resource.
                mRemoteMessageResource = null;
                mMessagesResult.addSource(mLocalMessageSource, localMessages -> {
                    if (!mShouldFetchFromRemote) {
                        // After the remote fetch has finished, local emissions are published as
                        // plain success, or, when a remote page was saved, inside that resource
                        // with the local list as data.
                        if (mRemoteMessageResource == null) {
                            mMessagesResult.setValue(Resource.success(localMessages));
                        } else{
                            mRemoteMessageResource.data = localMessages;
                            mMessagesResult.setValue(mRemoteMessageResource);
                        }
                    } else{
                        // First emission of a new load: show the cached messages as loading and
                        // ask the remote service for the conversation.
                        mMessagesResult.setValue(Resource.loading(localMessages));
                        final LiveData<Resource<List<Message>>> remoteSource =
                                mRemoteMessageProvider.fetchMessagesForConversation(conversationId);
                        mMessagesResult.addSource(remoteSource, remoteResource -> {
                            mMessagesResult.removeSource(remoteSource);
                            mShouldFetchFromRemote = false;
                            if (remoteResource != null) {
                                // A non-success remote result keeps its status but carries the
                                // local messages, so the screen still shows the cached list
                                // alongside the error.
                                if (remoteResource.status != Resource.Status.SUCCESS) {
                                    remoteResource.data = localMessages;
                                    mMessagesResult.setValue(remoteResource);
                                    return;
                                }

                                if (remoteResource.data != null) {

                                    mAskToDisableSafetyTips = false;
                                    if (remoteResource.meta != null) {
                                        mAskToDisableSafetyTips = remoteResource.meta.askDisableSafetyMessages;
                                    }
                                    mSafetyTips = null;
                                    if (remoteResource.meta != null) {
                                        mSafetyTips = remoteResource.meta.safetyTips;
                                    }

                                    // For a non-empty page, the conversation's stored messages are
                                    // cleared and replaced, and publishing waits for the local
                                    // source to emit the new rows. An empty page is published at
                                    // once and local storage is left as it is.
                                    if (!remoteResource.data.isEmpty()) {
                                        mRemoteMessageResource = remoteResource;
                                        InsertMessagesTask task = new InsertMessagesTask(mLocalMessageProvider);
                                        task.setConversationId(conversationId);
                                        task.setClearUsersFirst(true);
                                        task.execute(mRemoteMessageResource.data.toArray(new Message[mRemoteMessageResource.data.size()]));
                                    } else {
                                        mMessagesResult.setValue(Resource.success(remoteResource.data));
                                    }
                                } else {
                                    // Missing data is reported as an error that carries the cached
                                    // messages; a null remote result is treated the same way
                                    // below.
                                    mMessagesResult.setValue(Resource.error(null, localMessages));
                                }
                            } else {
                               mMessagesResult.setValue(Resource.error(null, localMessages));
                            }
                        });
                    }
                });

            }
        }

        return mMessagesResult;
    }

    /**
     * Loads a further page from urlPath into the same result and relies on fetchMessages having
     * set mLocalMessageSource.
     */
    public void fetchMoreMessagesForConversationFromUrlPath(final String conversationId, final String urlPath) {
        final LiveData<Resource<List<Message>>> remoteSource = mRemoteMessageProvider.fetchMoreMessagesFromUrlPath(urlPath);
        mMessagesResult.addSource(remoteSource, remoteMessages -> {
            mMessagesResult.removeSource(remoteSource);
            mRemoteMessageResource = remoteMessages;

            // A non-empty page is added to local storage without clearing it and appears through
            // the next local emission. Otherwise the current local list is published inside the
            // remote resource.
            if (mRemoteMessageResource.data != null && mRemoteMessageResource.data.size() != 0) {
                InsertMessagesTask task = new InsertMessagesTask(mLocalMessageProvider);
                task.setConversationId(conversationId);
                task.setClearUsersFirst(false);
                task.execute(mRemoteMessageResource.data.toArray(new Message[mRemoteMessageResource.data.size()]));
            } else {
                mRemoteMessageResource.data = mLocalMessageSource.getValue();
                mMessagesResult.setValue(mRemoteMessageResource);

                // After an error, the saved resource is dropped, so later local emissions are
                // shown as plain success instead of repeating the error.
                if (mRemoteMessageResource.status == Resource.Status.ERROR) {
                    mRemoteMessageResource = null;
                }
            }
        });
    }

    /**
     * Resets the conversation's unread count to zero locally on a background thread and reports
     * the read message to the remote service; the two steps do not wait for each other.
     */
    public void updateLastMessageRead(Message message) {
        (new UpdateUnreadMessagesCountTask(mLocalConversationProvider)).execute(message);
        mRemoteMessageProvider.postLastReadMessage(message);
    }

    /**
     * Publishes the single report result into mReportResult, which is read through
     * getReportResult; postValue lets the value be set from any thread.
     */
    public void postReport(String reportedUserId, String reason) {
        final LiveData<Resource<Void>> remoteSource = mReportProvider.postReport(reportedUserId, reason);
        mReportResult.addSource(remoteSource, resource -> {
            mReportResult.removeSource(remoteSource);
            mReportResult.postValue(resource);
        });
    }

    /**
     * Each call returns a new LiveData that carries only this request's outcome.
     */
    public LiveData<Resource<User>> disableSafetyTips() {
        MediatorLiveData result = new MediatorLiveData<Resource<User>>();
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchDisableSafetyTips(true);
        // Both the loading value and the remote result are posted; if both are posted before the
        // main thread runs, only the last one is delivered.
        result.postValue(Resource.loading(null));

        result.addSource(remoteSource, (Observer<Resource>) resource -> {
            result.removeSource(remoteSource);
            result.postValue(resource);
            // On success, the returned user is saved locally in the background.
            if (resource.status == Resource.Status.SUCCESS) {
                (new UpdateUserTask(mLocalProvider)).executeTask((User) resource.data);
            }
        });

        return result;
    }

    public LiveData<Resource<Void>> getReportResult() {
        return mReportResult;
    }

    /**
     * Background task that sets the unread count of the first given message's conversation to
     * zero; only messages[0] is read.
     */
    private static class UpdateUnreadMessagesCountTask extends AsyncTask<Message, Void, Void> {

        private ILocalConversationProvider conversationProvider;

        UpdateUnreadMessagesCountTask(ILocalConversationProvider conversationProvider) {
            this.conversationProvider = conversationProvider;
        }

        @Override
        protected Void doInBackground(Message... messages) {
            conversationProvider.updateUnreadMessagesCountForConversation(0, messages[0].getParentConversationId());
            return null;
        }
    }

    /**
     * Background task that writes messages into local storage for one conversation, and first
     * clears that conversation's stored messages when clearUsersFirst is set. Both setters must be
     * called before execute.
     */
    private static class InsertMessagesTask extends AsyncTask<Message, Void, Void> {

        private ILocalMessageProvider messageProvider;
        private String conversationId;
        private boolean clearUsersFirst;

        InsertMessagesTask(ILocalMessageProvider messageProvider) {
            this.messageProvider = messageProvider;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public void setClearUsersFirst(boolean clearUsersFirst) {
            this.clearUsersFirst = clearUsersFirst;
        }

        @Override
        protected Void doInBackground(Message... messages) {
            // Without a conversation id, nothing is cleared or written.
            if (conversationId == null) {
                return null;
            }

            if (clearUsersFirst) {
                messageProvider.clearMessagesForConversation(conversationId);
            }
            messageProvider.insertMessagesForConversation(Arrays.asList(messages), conversationId);
            return null;
        }
    }
}
