/*
 * Dagger factory for UserAdapter, which takes no dependencies; create returns one shared factory,
 * while each get builds a new adapter.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class UserAdapter_Factory implements Factory<UserAdapter> {
  @Override
  public UserAdapter get() {
    return newInstance();
  }

  public static UserAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link UserAdapter#UserAdapter()}. */
  public static UserAdapter newInstance() {
    return new UserAdapter();
  }

  /**
   * The holder class loads on first use of create, so the shared factory is created only then.
   */
  private static final class InstanceHolder {
    private static final UserAdapter_Factory INSTANCE = new UserAdapter_Factory();
  }
}
