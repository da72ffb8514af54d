package com.calbevio.app.provider.address.street;

import dagger.internal.Factory;

/**
 * The factory holds no state, so one lazily created instance is shared; get() still builds a new
 * provider each time.
 */
public final class MockStreetProvider_Factory implements Factory<MockStreetProvider> {
  @Override
  public MockStreetProvider get() {
    return newInstance();
  }

  public static MockStreetProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockStreetProvider newInstance() {
    return new MockStreetProvider();
  }

  private static final class InstanceHolder {
    private static final MockStreetProvider_Factory INSTANCE = new MockStreetProvider_Factory();
  }
}
