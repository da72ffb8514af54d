/*
 * A Dagger Factory that builds LocalDeviceTokenProvider. Each call to get asks the Context
 * provider for a context and passes it to newInstance.
 */
package com.calbevio.app.provider.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDeviceTokenProvider_Factory implements Factory<LocalDeviceTokenProvider> {
  private final Provider<Context> contextProvider;

  public LocalDeviceTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDeviceTokenProvider get() {
    // The factory keeps no instance, so a single shared instance relies on the class's @Singleton
    // scope being honoured by the component.
    return newInstance(contextProvider.get());
  }

  public static LocalDeviceTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new LocalDeviceTokenProvider_Factory(contextProvider);
  }

  public static LocalDeviceTokenProvider newInstance(Context context) {
    return new LocalDeviceTokenProvider(context);
  }
}
