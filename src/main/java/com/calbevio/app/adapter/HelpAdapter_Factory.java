/*
 * Dagger factory that builds a new HelpAdapter on every get call; the factory itself is one shared
 * instance, created lazily by the nested holder class.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class HelpAdapter_Factory implements Factory<HelpAdapter> {
  @Override
  public HelpAdapter get() {
    return newInstance();
  }

  public static HelpAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpAdapter newInstance() {
    return new HelpAdapter();
  }

  private static final class InstanceHolder {
    private static final HelpAdapter_Factory INSTANCE = new HelpAdapter_Factory();
  }
}
