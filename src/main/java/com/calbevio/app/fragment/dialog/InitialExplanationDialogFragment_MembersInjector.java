/*
 * Assigns the explanation dialog's token provider field from a Dagger Provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static helper, which writes
 * the package-visible field directly.
 */
package com.calbevio.app.fragment.dialog;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialExplanationDialogFragment_MembersInjector implements MembersInjector<InitialExplanationDialogFragment> {
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  public InitialExplanationDialogFragment_MembersInjector(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static MembersInjector<InitialExplanationDialogFragment> create(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new InitialExplanationDialogFragment_MembersInjector(mLocalAuthTokenProvider);
  }

  @Override
  public void injectMembers(InitialExplanationDialogFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether instances share
    // one object.
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  public static void injectMLocalAuthTokenProvider(
      InitialExplanationDialogFragment instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
