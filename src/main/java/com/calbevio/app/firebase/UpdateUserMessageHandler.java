/*
 * Applies premium changes carried in a Firebase RemoteMessage to the locally stored logged-in
 * user. The user id is read once, when the handler is built. Each processRemoteMessage call then
 * loads that user, overlays whichever premium fields the message supplies and writes the user back
 * through the same local user provider.
 */
package com.calbevio.app.firebase;

import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.util.UserUtils;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateUserMessageHandler {
    private ILocalUserProvider mLocalUserProvider;
    private String mLoggedInUserId;

    @Inject
    public UpdateUserMessageHandler(
            ILocalUserProvider localUserProvider,
            ILocalAuthTokenProvider localAuthTokenProvider
    ) {
        mLocalUserProvider = localUserProvider;
        // The id is captured once here, so this instance keeps loading the same user id for every
        // later message.
        mLoggedInUserId = UserUtils.getLoggedInUserId(localAuthTokenProvider);
    }

    public void processRemoteMessage(RemoteMessage remoteMessage) {
        final User loggedInUser = mLocalUserProvider.getUserByIdSync(mLoggedInUserId);

        if (loggedInUser == null) {
            Timber.e("Local user not found");
            return;
        }

        Boolean newPremiumStatus = RemoteMessageUtils.getPremium(remoteMessage);

        if (newPremiumStatus != null) {
            loggedInUser.setPremium(newPremiumStatus);
        }

        Date newExpiryDate = RemoteMessageUtils.getPremiumExpiryDate(remoteMessage);

        // A status of Boolean.FALSE clears the expiry even when the message has no date. For
        // example, premium=false with no date sets the expiry to null, while a message with
        // neither status nor date leaves the stored expiry as it was.
        if (newExpiryDate != null || newPremiumStatus == Boolean.FALSE) {
            loggedInUser.setPremiumExpiryDate(newExpiryDate);
        }

        mLocalUserProvider.updateLoggedInUser(loggedInUser);
    }
}
