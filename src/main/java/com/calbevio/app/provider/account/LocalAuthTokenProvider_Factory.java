/*
 * Dagger Factory for LocalAuthTokenProvider: get() asks the context provider for a Context and
 * constructs a new provider from it on every call. create wraps the Context provider, and
 * newInstance builds directly from a given Context.
 */
package com.calbevio.app.provider.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalAuthTokenProvider_Factory implements Factory<LocalAuthTokenProvider> {
  private final Provider<Context> contextProvider;

  public LocalAuthTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAuthTokenProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LocalAuthTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new LocalAuthTokenProvider_Factory(contextProvider);
  }

  public static LocalAuthTokenProvider newInstance(Context context) {
    return new LocalAuthTokenProvider(context);
  }
}
