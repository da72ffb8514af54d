/*
 * Supplies DelayHandler instances for dependency injection: get and newInstance each build a new
 * handler, while create returns one shared factory held in a lazily loaded holder class.
 */
package com.calbevio.app.delay;

import dagger.internal.Factory;

public final class DelayHandler_Factory implements Factory<DelayHandler> {
  @Override
  public DelayHandler get() {
    return newInstance();
  }

  public static DelayHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelayHandler newInstance() {
    return new DelayHandler();
  }

  private static final class InstanceHolder {
    private static final DelayHandler_Factory INSTANCE = new DelayHandler_Factory();
  }
}
