/*
 * Supplies StatusBarManager for dependency injection: get builds a new manager on every call,
 * while create hands back one factory held in a lazily initialized holder class.
 */
package com.calbevio.app.statusbar;

import dagger.internal.Factory;

public final class StatusBarManager_Factory implements Factory<StatusBarManager> {
  @Override
  public StatusBarManager get() {
    return newInstance();
  }

  public static StatusBarManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarManager newInstance() {
    return new StatusBarManager();
  }

  private static final class InstanceHolder {
    private static final StatusBarManager_Factory INSTANCE = new StatusBarManager_Factory();
  }
}
