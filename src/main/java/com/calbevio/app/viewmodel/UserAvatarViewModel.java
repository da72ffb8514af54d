/*
 * Avatar view model that adds one check to BaseUserDetailsViewModel: whether the stored auth
 * token's user role is exactly "parent".
 */
package com.calbevio.app.viewmodel;

import android.text.TextUtils;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import javax.inject.Inject;

public class UserAvatarViewModel extends BaseUserDetailsViewModel {

    private final ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Inject
    public UserAvatarViewModel(ILocalUserProvider localUserProvider,
            IRemoteUserProvider remoteUserProvider,
            ILocalAuthTokenProvider localAuthTokenProvider) {
        super(localUserProvider, remoteUserProvider);
        mLocalAuthTokenProvider = localAuthTokenProvider;
    }

    /**
     * False when there is no provider or no stored token; TextUtils.equals also gives false for a
     * null role, and the comparison is case-sensitive, so "Parent" does not match.
     */
    public boolean isParent() {
        return mLocalAuthTokenProvider != null
                && mLocalAuthTokenProvider.getAuthToken() != null
                && TextUtils.equals(mLocalAuthTokenProvider.getAuthToken().getUserRole(), "parent");
    }
}
