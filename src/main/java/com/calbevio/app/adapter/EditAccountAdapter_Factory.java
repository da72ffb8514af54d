/*
 * Supplies EditAccountAdapter to dependency injection. create returns one shared factory, held in
 * a nested class so it is built on first use; get and newInstance build a new adapter on every
 * call.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class EditAccountAdapter_Factory implements Factory<EditAccountAdapter> {
  @Override
  public EditAccountAdapter get() {
    return newInstance();
  }

  public static EditAccountAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditAccountAdapter newInstance() {
    return new EditAccountAdapter();
  }

  private static final class InstanceHolder {
    private static final EditAccountAdapter_Factory INSTANCE = new EditAccountAdapter_Factory();
  }
}
