package com.calbevio.app.provider.address.city;

import dagger.internal.Factory;

/**
 * The factory holds no state, so one instance is created lazily in InstanceHolder and shared; each
 * get() still returns a new provider.
 */
public final class MockCityProvider_Factory implements Factory<MockCityProvider> {
  @Override
  public MockCityProvider get() {
    return newInstance();
  }

  public static MockCityProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockCityProvider newInstance() {
    return new MockCityProvider();
  }

  private static final class InstanceHolder {
    private static final MockCityProvider_Factory INSTANCE = new MockCityProvider_Factory();
  }
}
