/*
 * Fetches user updates with a GET to /users/me/updates and returns them as LiveData of a Resource.
 * getUserNotification makes a fresh MutableLiveData, gives it to an HttpUserUpdatesListener for
 * the request, and returns it immediately. The listener adds only the choice of parser to
 * HttpResourceListener.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.network.HttpResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IResourceParser;
import com.calbevio.app.parser.JsonUserUpdatesParser;
import com.calbevio.app.provider.Resource;

import javax.inject.Inject;

public class HttpUserUpdatesProvider implements IRemoteUserUpdatesProvider {
    private final IHttpClient mHttpClient;

    @Inject
    public HttpUserUpdatesProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    @Override
    public LiveData<Resource<UserUpdates>> getUserNotification() {
        String url = mHttpClient.buildUrl("/users/me/updates");
        MutableLiveData<Resource<UserUpdates>> result = new MutableLiveData<>();
        mHttpClient.get(url,new HttpUserUpdatesListener(result));
        return result;
    }

    private class HttpUserUpdatesListener extends HttpResourceListener<UserUpdates> {

        protected HttpUserUpdatesListener(MutableLiveData<Resource<UserUpdates>> userNotifications) {
            super(userNotifications);
        }

        /**
         * A new JsonUserUpdatesParser is made each time the base listener asks for one.
         */
        @Override
        protected IResourceParser<UserUpdates> getResourceParser() { return new JsonUserUpdatesParser(); }
    }

}
