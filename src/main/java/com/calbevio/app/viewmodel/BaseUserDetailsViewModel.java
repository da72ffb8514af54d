/*
 * Shares a local and a remote user provider with subclasses through protected fields; the
 * no-argument constructor leaves both null, so a subclass using it must assign them before use.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

public abstract class BaseUserDetailsViewModel extends ViewModel {
    protected ILocalUserProvider mLocalProvider;
    protected IRemoteUserProvider mRemoteProvider;
    
    public BaseUserDetailsViewModel() {}
    
    public BaseUserDetailsViewModel(ILocalUserProvider localProvider,
                                    IRemoteUserProvider remoteProvider) {
        mLocalProvider = localProvider;
        mRemoteProvider = remoteProvider;
    }
}
