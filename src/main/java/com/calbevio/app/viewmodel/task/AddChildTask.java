/*
 * Appends one child to a stored user's children on a background thread, writes the user back and
 * reports the child as a success.
 */
package com.calbevio.app.viewmodel.task;

import android.os.AsyncTask;

import androidx.lifecycle.MediatorLiveData;

import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;

import java.util.List;

public class AddChildTask extends AsyncTask<Child, Void, Void> {

    private String userId;

    private ILocalUserProvider localProvider;

    private MediatorLiveData<Resource<Child>> liveResult;

    public AddChildTask(ILocalUserProvider localProvider,
                        String userId,
                        MediatorLiveData<Resource<Child>> liveResult) {
        this.localProvider = localProvider;
        this.userId = userId;
        this.liveResult = liveResult;
    }

    @Override
    protected Void doInBackground(Child... children) {
        // Reads the user synchronously, so this must run off the main thread; only the first child
        // argument is added and any others are ignored.
        User user = localProvider.getUserByIdSync(userId);

        List<Child> childList = user.getChildren();
        childList.add(children[0]);
        user.setChildren(childList);

        // The whole user is written back before the success is posted, so observers hear of the
        // child only after it is stored.
        localProvider.updateUserWithRemoteData(user);

        // postValue is used because this runs on the background thread.
        liveResult.postValue(Resource.success(children[0]));

        return null;
    }
}
