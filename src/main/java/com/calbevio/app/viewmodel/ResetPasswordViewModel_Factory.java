/*
 * Supplies ResetPasswordViewModel instances to Dagger: get() resolves the password provider on
 * every call and passes it to newInstance, so each call returns a new view model. create wraps a
 * Provider, and newInstance takes an already-resolved provider.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.IResetPasswordProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    private final Provider<IResetPasswordProvider> passwordProvider;

    public ResetPasswordViewModel_Factory(Provider<IResetPasswordProvider> passwordProvider) {
        this.passwordProvider = passwordProvider;
    }

    @Override
    public ResetPasswordViewModel get() {
        return newInstance(passwordProvider.get());
    }

    public static ResetPasswordViewModel_Factory create(Provider<IResetPasswordProvider> passwordProvider) {
        return new ResetPasswordViewModel_Factory(passwordProvider);
    }

    public static ResetPasswordViewModel newInstance(IResetPasswordProvider passwordProvider) {
        return new ResetPasswordViewModel(passwordProvider);
    }
}
