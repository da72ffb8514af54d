package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.io.FileNotFoundException;

public interface IRemotePhotoProvider extends IDataProvider {
    /**
     * Takes a local file path, so a missing file is reported by a checked exception.
     */
    LiveData<Resource<Photo>> postPhoto(String previewImagePath) throws FileNotFoundException;
    LiveData<Resource<Void>> deletePhoto(Photo photo);
}
