package com.calbevio.app.provider.user;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonUserListParser;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Talks to the current user's recommendation endpoints. One call fetches suggested users as a list
 * that includes their children, and the other posts a request for recommendation links with
 * optional name and author filters. The client and both parsers are injected. The list parser
 * turns the suggestion response into users, and the links call uses no parser. Each call returns a
 * LiveData that the listener fills when the request completes.
 */
public class HttpRecommendationProvider implements IRemoteRecommendationProvider {

    IHttpClient mHttpClient;
    IDataParser<User> mObjectParser;
    IDataParser<List<User>> mListParser;

    @Inject
    public HttpRecommendationProvider(IHttpClient httpClient, JsonUserParser userParser, JsonUserListParser userlistparser) {
        mHttpClient = httpClient;
        mObjectParser = userParser;
        mListParser = userlistparser;
    }

    @Override
    public LiveData<Resource<List<User>>> fetchSuggestedRecommendationUsers() {
        MutableLiveData<Resource<List<User>>> httpLiveData = new MutableLiveData<>();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("include", "children");
        // The GET call takes no parameter map, so include=children is passed to buildUrl instead.
        String url = mHttpClient.buildUrl("users/me/recommendations/suggested-users", requestParams);
        // The third argument, false, is passed to the listener here and in the links call. The
        // plain report, child, photo and reference calls use the two-argument listener.
        mHttpClient.get(url, new HttpJsonResourceListener<>(mListParser, httpLiveData, false));
        return httpLiveData;
    }

    @Override
    public LiveData<Resource<?>> fetchRecommendationLinks(String firstName, String authorId) {
        MutableLiveData<Resource<?>> httpLiveData = new MutableLiveData<>();
        HashMap<String, String> requestParams = new HashMap<>();
        // Empty or null values are left out of the request.
        if (!TextUtils.isEmpty(firstName)) {
            requestParams.put("firstName", firstName);
        }
        if (!TextUtils.isEmpty(authorId)) {
            requestParams.put("authorId", authorId);
        }
        // Unlike the GET call, the filters are sent as post parameters, not through buildUrl.
        String url = mHttpClient.buildUrl("users/me/recommendations/links");
        // The listener is built without type arguments and with no parser, which matches the
        // wildcard Resource<?> LiveData.
        mHttpClient.post(url, requestParams, new HttpJsonResourceListener(null, httpLiveData, false));
        return httpLiveData;
    }
}
