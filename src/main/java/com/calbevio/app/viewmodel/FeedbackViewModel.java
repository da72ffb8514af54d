/*
 * Sends user feedback text through the remote feedback provider and exposes the outcome as a
 * single MediatorLiveData that the screen observes.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.feedback.IRemoteFeedbackProvider;

import javax.inject.Inject;

public class FeedbackViewModel extends ViewModel {

    /**
     * The description length bounds are public constants for callers; postFeedback itself does not
     * check them.
     */
    public static final int MIN_DESCRIPTION_CHARS = 30;
    public static final int MAX_DESCRIPTION_CHARS = 500;

    private final MediatorLiveData<Resource<Void>> liveResult = new MediatorLiveData<>();
    private final IRemoteFeedbackProvider mFeedbackProvider;

    @Inject
    public FeedbackViewModel(IRemoteFeedbackProvider feedbackProvider) {
        mFeedbackProvider = feedbackProvider;
    }

    /**
     * Returned as a raw MediatorLiveData, so callers can also attach sources or set values on it.
     */
    public MediatorLiveData getFeedbackResult() {
        return liveResult;
    }

    /**
     * Loading is posted, not set, so it reaches observers asynchronously. The provider source is
     * never detached: every emission it makes is forwarded, and each call adds one more attached
     * source.
     */
    public void postFeedback(String description) {
        liveResult.postValue(Resource.<Void>loading(null));
        final LiveData<Resource<Void>> feedbackSource = mFeedbackProvider.postFeedback(description);
        liveResult.addSource(feedbackSource, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                liveResult.postValue(voidResource);
            }
        });
    }
}
