package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.io.FileNotFoundException;

public interface IRemotePhotoProvider extends IDataProvider {
    /**
     * Takes the photo content as a base64 string, not a file path.
     */
    LiveData<Resource<Photo>> postPhoto(String base64Photo) throws FileNotFoundException;
    LiveData<Resource<Void>> deletePhoto(Photo photo);
}
