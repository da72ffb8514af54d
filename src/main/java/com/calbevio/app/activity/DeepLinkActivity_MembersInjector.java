/*
 * Sets the two @Inject fields of DeepLinkActivity from their providers. injectMembers calls get()
 * once on each provider and hands the value to a static setter that writes the package-private
 * field directly, so this class must stay in the same package. DeepLinkActivity calls
 * AndroidInjection.inject before super.onCreate, so both fields are set before the link is
 * resolved.
 */
package com.calbevio.app.activity;

import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<DeepLinkResolver> mLinkResolverProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  public DeepLinkActivity_MembersInjector(Provider<DeepLinkResolver> mLinkResolverProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    this.mLinkResolverProvider = mLinkResolverProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<DeepLinkResolver> mLinkResolverProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new DeepLinkActivity_MembersInjector(mLinkResolverProvider, mLocalAuthTokenProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectMLinkResolver(instance, mLinkResolverProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector instance.
   */
  public static void injectMLinkResolver(DeepLinkActivity instance, DeepLinkResolver mLinkResolver) {
    instance.mLinkResolver = mLinkResolver;
  }

  public static void injectMLocalAuthTokenProvider(DeepLinkActivity instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
