/*
 * Dagger factory for NoInternetPrefsProvider. get takes a Context from its provider and passes it
 * to newInstance, which calls the injected constructor. create only wraps the Context provider.
 */
package com.calbevio.app.provider.no_internet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetPrefsProvider_Factory implements Factory<NoInternetPrefsProvider> {
  private final Provider<Context> contextProvider;

  public NoInternetPrefsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoInternetPrefsProvider get() {
    // Builds a new instance on each call, and each new instance clears the stored flag in its
    // constructor.
    return newInstance(contextProvider.get());
  }

  public static NoInternetPrefsProvider_Factory create(Provider<Context> contextProvider) {
    return new NoInternetPrefsProvider_Factory(contextProvider);
  }

  /** Proxies {@link NoInternetPrefsProvider#NoInternetPrefsProvider(Context)}. */
  public static NoInternetPrefsProvider newInstance(Context context) {
    return new NoInternetPrefsProvider(context);
  }
}
