/*
 * Dagger factory that builds a new ProfileTabAdapter on every get call; the factory itself is a
 * single shared instance, created lazily by the nested holder class.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class ProfileTabAdapter_Factory implements Factory<ProfileTabAdapter> {
  @Override
  public ProfileTabAdapter get() {
    return newInstance();
  }

  public static ProfileTabAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileTabAdapter newInstance() {
    return new ProfileTabAdapter();
  }

  private static final class InstanceHolder {
    private static final ProfileTabAdapter_Factory INSTANCE = new ProfileTabAdapter_Factory();
  }
}
