/*
 * Holds the state of a screen that composes a recommendation message: the recipient, the offered
 * send options with a default, and two LiveData results. Recipient data comes from setName or
 * setUser; the user wins for the name and is the only source of an id. fetchRecommendationLink
 * sends the name and id to the remote recommendation provider and keeps its first result, which
 * validateInput and buildRecommendationMessage later read. sendMessage passes a Message to the
 * remote message provider and relays its first result through the second LiveData.
 */
package com.calbevio.app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendationMessageViewModel extends ViewModel {
    private String mName;
    private User mUser;
    /**
     * Starts empty and is only refilled in place, so getSendOptionsAsArray returns an empty array,
     * never null, before any options are set.
     */
    private List<SendOption> mSendOptions = new ArrayList<>();
    private SendOption mDefaultOption;

    private final MediatorLiveData<Resource<Message>> mAddMessageResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<?>> mRecommendationLinkResult = new MediatorLiveData<>();

    private final IRemoteMessageProvider mRemoteMessageProvider;

    private final IRemoteRecommendationProvider mRemoteRecommendationProvider;

    public enum SendOption {
        WHATSAPP,
        SMS,
        CALBEVIO
    }

    @Inject
    public RecommendationMessageViewModel(IRemoteRecommendationProvider recommendationProvider,
                                          IRemoteMessageProvider remoteMessageProvider) {
        mRemoteRecommendationProvider = recommendationProvider;
        mRemoteMessageProvider = remoteMessageProvider;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    /**
     * With a user set, its first name wins even if setName was also called; with no user, the
     * plain name is used, which may be null.
     */
    public String getUserName() {
        return mUser != null ? mUser.getFirstName() : mName;
    }

    public String getUserId() {
        return mUser != null ? mUser.getId() : null;
    }

    /**
     * Replaces rather than appends because clear runs first: setting [SMS] and then [WHATSAPP]
     * leaves only WHATSAPP. Copying also means later changes to the caller's list do not reach
     * these options.
     */
    public void setSendOptions(List<SendOption> sendOptions) {
        mSendOptions.clear();
        mSendOptions.addAll(sendOptions);
    }

    /**
     * Copies in list order, so options [WHATSAPP, SMS] give an array of length 2 with WHATSAPP at
     * index 0.
     */
    public SendOption[] getSendOptionsAsArray() {
        final int optionCount = mSendOptions.size();
        SendOption[] sendOptions = new SendOption[optionCount];
        for (int i = 0; i < optionCount; i++) {
            sendOptions[i] = mSendOptions.get(i);
        }
        return sendOptions;
    }

    public void setDefaultSendOption(SendOption sendOption) {
        mDefaultOption = sendOption;
    }

    public SendOption getDefaultSendOption() {
        return mDefaultOption;
    }

    /**
     * Stays false until fetchRecommendationLink has delivered a result that holds a recommendation
     * URL, even when the message is filled.
     */
    public boolean validateInput(CharSequence messageText) {
        return !TextUtils.isEmpty(messageText)
                && this.mRecommendationLinkResult.getValue() != null
                && this.mRecommendationLinkResult.getValue().links != null
                && this.mRecommendationLinkResult.getValue().links.recommendationUrl != null;
    }

    /**
     * Before any link result arrives, link stays "", so the message is the given text followed by
     * a newline and nothing else.
     */
    public String buildRecommendationMessage(CharSequence messageText) {
        String link = "";
        if (this.mRecommendationLinkResult.getValue() != null
                && this.mRecommendationLinkResult.getValue().links != null
                && this.mRecommendationLinkResult.getValue().links.recommendationUrl != null) {
            link = this.mRecommendationLinkResult.getValue().links.recommendationUrl;
        }

        return messageText + "\n" + link;
    }

    public LiveData<Resource<?>> fetchRecommendationLink() {
        // The name and id are read once, when this method is called, so setting the user
        // afterwards does not change this request.
        final LiveData<Resource<?>> provider = mRemoteRecommendationProvider.fetchRecommendationLinks(getUserName(), getUserId());
        // The observer detaches its source on the first emission, so only the first value the
        // provider delivers reaches the result. postValue defers the update to the main thread, so
        // getValue may still show the previous result right after the callback.
        mRecommendationLinkResult.addSource(provider, resource -> {
            mRecommendationLinkResult.removeSource(provider);
            mRecommendationLinkResult.postValue(resource);
        });
        return mRecommendationLinkResult;
    }

    public LiveData<Resource<?>> getRecommendationLinkResult() {
        return mRecommendationLinkResult;
    }

    public LiveData<Resource<Message>> getMessageResult() {
        return mAddMessageResult;
    }

    public LiveData<Resource<Message>> sendMessage(Message message) {
        // Setting loading synchronously lets observers show progress before the provider answers;
        // setValue must run on the main thread, so sendMessage must be called there.
        mAddMessageResult.setValue(Resource.loading(null));

        final LiveData<Resource<Message>> provider = mRemoteMessageProvider.addMessageToConversation(message);
        mAddMessageResult.addSource(provider, resource -> {
            // Removing the source on the first emission relays only the provider's first result;
            // unlike the link result, setValue updates the value at once.
            mAddMessageResult.removeSource(provider);
            mAddMessageResult.setValue(resource);
        });

        return mAddMessageResult;
    }
}
