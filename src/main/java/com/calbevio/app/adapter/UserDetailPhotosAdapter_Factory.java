/*
 * Dagger factory for UserDetailPhotosAdapter, which needs no dependencies. create returns one
 * lazily held factory, and each get builds a fresh adapter with the default placeholder and no
 * URLs.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class UserDetailPhotosAdapter_Factory implements Factory<UserDetailPhotosAdapter> {
  @Override
  public UserDetailPhotosAdapter get() {
    return newInstance();
  }

  public static UserDetailPhotosAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link UserDetailPhotosAdapter#UserDetailPhotosAdapter()}. */
  public static UserDetailPhotosAdapter newInstance() {
    return new UserDetailPhotosAdapter();
  }

  private static final class InstanceHolder {
    private static final UserDetailPhotosAdapter_Factory INSTANCE = new UserDetailPhotosAdapter_Factory();
  }
}
