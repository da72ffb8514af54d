/*
 * Writes a user to the local provider on a background thread and returns that same user.
 */
package com.calbevio.app.viewmodel.task;

import android.os.AsyncTask;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.user.ILocalUserProvider;

import timber.log.Timber;

public class UpdateUserTask extends AsyncTask<User, User, User> {

    private ILocalUserProvider localProvider;

    public UpdateUserTask(ILocalUserProvider localProvider) {
        this.localProvider = localProvider;
    }

    @Override
    protected User doInBackground(User[] users) {
        User user = users[0];

        localProvider.updateUserWithRemoteData(user);

        return user;
    }

    /**
     * Use this instead of execute: a null user is logged as an error and no task is started.
     */
    public void executeTask(User user) {
        if (user == null) {
            Timber.e("Cannot update null user");
            return;
        }

        execute(user);
    }

}
