/*
 * A Dagger factory that builds ReferencesAdapter through its no-argument constructor. create
 * returns one shared factory, and each get call returns a new adapter.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class ReferencesAdapter_Factory implements Factory<ReferencesAdapter> {
  @Override
  public ReferencesAdapter get() {
    return newInstance();
  }

  public static ReferencesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferencesAdapter newInstance() {
    return new ReferencesAdapter();
  }

  /**
   * A holder class keeps the shared factory lazily created on first use of create.
   */
  private static final class InstanceHolder {
    private static final ReferencesAdapter_Factory INSTANCE = new ReferencesAdapter_Factory();
  }
}
