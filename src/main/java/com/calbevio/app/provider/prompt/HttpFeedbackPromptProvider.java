/*
 * Turns the answer to a feedback prompt into a status-only result by sending it through the remote
 * user provider's feedback patch. A MediatorLiveData wraps the network LiveData and detaches from
 * it on its first value, so at most one response is mapped and forwarded. The user returned by the
 * server is dropped; callers learn only success or error.
 */
package com.calbevio.app.provider.prompt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.IRemoteUserProvider;

public class HttpFeedbackPromptProvider implements IFeedbackPromptProvider {
    private IRemoteUserProvider mRemoteUserProvider;

    public HttpFeedbackPromptProvider(IRemoteUserProvider remoteUserProvider) {
        mRemoteUserProvider = remoteUserProvider;
    }

    @Override
    public LiveData<Resource<Void>> onFeedbackFinish(boolean isPositive, boolean isAccepted) {
        MediatorLiveData<Resource<Void>> resourceLiveData = new MediatorLiveData<>();
        LiveData<Resource<User>> networkLiveData = mRemoteUserProvider.patchUserFeedbackEvent(isPositive, isAccepted);
        // The source is removed inside its own observer on the first emission, so later values
        // from the network LiveData are never forwarded. The mediator only observes its source
        // while it has an active observer.
        resourceLiveData.addSource(networkLiveData, (response) -> {
            resourceLiveData.removeSource(networkLiveData);
            // LOGOUT is reported the same way as ERROR and keeps the response errors. SUCCESS
            // carries no data because the patched user is not passed on. A status not listed here
            // sets no value.
            switch (response.status) {
                case LOGOUT:
                case ERROR:
                    resourceLiveData.setValue(Resource.error(response.errors, null));
                    break;
                case SUCCESS:
                    resourceLiveData.setValue(Resource.success(null));
                    break;
            }
        });

        return resourceLiveData;
    }
}
