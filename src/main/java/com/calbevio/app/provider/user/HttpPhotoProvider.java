/*
 * Uploads and deletes the current user's photos. An upload sends the image as a base64 string
 * together with a fixed file name, and the reply is parsed into a Photo by a locally built parser.
 * A delete addresses the photo by id in the path and returns status only. Both return a LiveData
 * that the HTTP listener fills later.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonPhotoParser;
import com.calbevio.app.provider.Resource;

import java.io.FileNotFoundException;
import java.util.HashMap;

import javax.inject.Inject;

public class HttpPhotoProvider implements IRemotePhotoProvider {

    IHttpClient mHttpClient;
    IDataParser<Photo> mObjectParser;

    @Inject
    public HttpPhotoProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        mObjectParser = new JsonPhotoParser();
    }

    @Override
    public LiveData<Resource<Photo>> postPhoto(String base64Photo) throws FileNotFoundException {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("fileName", "photo.jpg");
        requestParams.put("photo", base64Photo);
        String url = mHttpClient.buildUrl("users/me/photos");

        MutableLiveData<Resource<Photo>> httpLiveData = new MutableLiveData<>();
        mHttpClient.post(url, requestParams, new HttpJsonResourceListener<>(mObjectParser, httpLiveData));
        return httpLiveData;
    }

    @Override
    public LiveData<Resource<Void>> deletePhoto(Photo photo) {
        // The photo id in the path selects which photo is deleted.
        String url = mHttpClient.buildUrl("users/me/photos/" + photo.getPhotoId());
        MutableLiveData<Resource<Void>> httpLiveData = new MutableLiveData<>();
        // Given no parser, the listener delivers only a status.
        mHttpClient.delete(url, new HttpJsonResourceListener<>(null, httpLiveData));
        return httpLiveData;
    }
}
