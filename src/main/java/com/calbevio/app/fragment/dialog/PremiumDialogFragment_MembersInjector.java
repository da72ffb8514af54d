/*
 * Assigns the premium dialog's two injected fields from Dagger Providers. On every call,
 * injectMembers fetches a value from each provider, the delegate first and then the token
 * provider. It passes them to static helpers that write the package-visible fields directly; the
 * helpers can also be called on their own.
 */
package com.calbevio.app.fragment.dialog;

import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumDialogFragment_MembersInjector implements MembersInjector<PremiumDialogFragment> {
  private final Provider<PopupPremiumBannerDelegate> mPremiumBannerDelegateProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  public PremiumDialogFragment_MembersInjector(
      Provider<PopupPremiumBannerDelegate> mPremiumBannerDelegateProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    this.mPremiumBannerDelegateProvider = mPremiumBannerDelegateProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static MembersInjector<PremiumDialogFragment> create(
      Provider<PopupPremiumBannerDelegate> mPremiumBannerDelegateProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new PremiumDialogFragment_MembersInjector(
        mPremiumBannerDelegateProvider, mLocalAuthTokenProvider);
  }

  @Override
  public void injectMembers(PremiumDialogFragment instance) {
    // Each call asks the providers again, so whether two dialogs share a delegate or token
    // provider depends on how each provider is scoped.
    injectMPremiumBannerDelegate(instance, mPremiumBannerDelegateProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  public static void injectMPremiumBannerDelegate(
      PremiumDialogFragment instance, PopupPremiumBannerDelegate mPremiumBannerDelegate) {
    instance.mPremiumBannerDelegate = mPremiumBannerDelegate;
  }

  public static void injectMLocalAuthTokenProvider(
      PremiumDialogFragment instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
