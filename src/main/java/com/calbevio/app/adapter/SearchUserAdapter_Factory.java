/*
 * A Dagger factory that builds SearchUserAdapter through its no-argument constructor. create
 * returns one shared factory, and each get call returns a new adapter.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class SearchUserAdapter_Factory implements Factory<SearchUserAdapter> {
  @Override
  public SearchUserAdapter get() {
    return newInstance();
  }

  public static SearchUserAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchUserAdapter newInstance() {
    return new SearchUserAdapter();
  }

  /**
   * The shared factory is created lazily on first use of create.
   */
  private static final class InstanceHolder {
    private static final SearchUserAdapter_Factory INSTANCE = new SearchUserAdapter_Factory();
  }
}
