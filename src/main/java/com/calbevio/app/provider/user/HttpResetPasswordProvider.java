/*
 * Sends the two steps of a password reset as HTTP POSTs and hands back each reply as LiveData of a
 * Resource. requestPasswordReset posts the email to users/password-reset-token, and
 * postNewPassword posts the password and token to users/password with include=user in the query.
 * Each call makes its own MutableLiveData, gives it to the listener passed to post, and returns it
 * at once, so callers observe it rather than read it.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

import javax.inject.Inject;

public class HttpResetPasswordProvider implements IResetPasswordProvider {

    private static final String sKeyEmail = "email";
    private static final String sKeyToken = "token";
    private static final String sKeyPassword = "password";

    private final IHttpClient mHttpClient;
    private final JsonUserParser mUserParser;

    @Inject
    public HttpResetPasswordProvider (IHttpClient httpClient) {
        mHttpClient = httpClient;
        // One parser is built here and shared by every postNewPassword call.
        mUserParser = new JsonUserParser();
    }

    @Override
    public LiveData<Resource<Void>> requestPasswordReset(String email) {
        HashMap<String, String> params = new HashMap<>();
        params.put(sKeyEmail, email);

        MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("users")
                .concat("/").concat("password-reset-token");
        // No parser is given, which matches the Resource<Void> result type.
        mHttpClient.post(url, params, new HttpJsonResourceListener<>(null, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> postNewPassword(String password, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put(sKeyPassword, password);
        params.put(sKeyToken, token);

        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("users")
                .concat("/").concat("password")
                .concat("?include=user");
        mHttpClient.post(url, params, new HttpJsonResourceListener<>(mUserParser, result));
        return result;
    }
}
