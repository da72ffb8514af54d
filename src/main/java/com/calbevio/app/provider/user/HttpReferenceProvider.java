package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonReferenceParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Creates, edits and deletes the current user's references on the server. Creating and editing
 * send the same two fields, the family name and the description. An edit targets the reference's
 * id in the path and uses PATCH instead of POST. Both parse the reply into a Reference with a
 * locally built parser, and a delete reports status only. Each call returns a LiveData that the
 * HTTP listener fills later.
 */
public class HttpReferenceProvider implements IRemoteReferenceProvider {
    IHttpClient mHttpClient;
    IDataParser<Reference> mObjectParser;

    @Inject
    public HttpReferenceProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        // Only the client comes from injection. The reference parser is created here.
        mObjectParser = new JsonReferenceParser();
    }

    @Override
    public LiveData<Resource<Reference>> postReference(Reference reference) {
        HashMap<String, String> requestParams = new HashMap<>();
        // These two fields make up the whole request body. patchReference sends the same pair.
        requestParams.put("familyName", reference.getFamilyName());
        requestParams.put("description", reference.getDescription());
        String url = mHttpClient.buildUrl("users/me/references");

        MutableLiveData<Resource<Reference>> httpLiveData = new MutableLiveData<>();
        mHttpClient.post(url, requestParams, new HttpJsonResourceListener<>(mObjectParser, httpLiveData));
        return httpLiveData;
    }

    @Override
    public LiveData<Resource<Reference>> patchReference(Reference reference) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("familyName", reference.getFamilyName());
        requestParams.put("description", reference.getDescription());
        // The reference id in the path selects the record being edited. Both fields are sent on
        // every patch, not only the changed ones.
        String url = mHttpClient.buildUrl("users/me/references/" + reference.getReferenceId());
        MutableLiveData<Resource<Reference>> httpLiveData = new MutableLiveData<>();
        // The same parser as post is used, so the caller gets back the Reference parsed from the
        // server's reply.
        mHttpClient.patch(url, requestParams, new HttpJsonResourceListener<>(mObjectParser, httpLiveData));
        return httpLiveData;
    }

    @Override
    public LiveData<Resource<Void>> deleteReference(Reference reference) {
        String url = mHttpClient.buildUrl("users/me/references/" + reference.getReferenceId());
        MutableLiveData<Resource<Void>> httpLiveData = new MutableLiveData<>();
        // Deleting returns no data, so the listener gets no parser.
        mHttpClient.delete(url, new HttpJsonResourceListener<>(null, httpLiveData));
        return httpLiveData;
    }
}
