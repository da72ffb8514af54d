/*
 * Builds PhotoPickerDelegate instances for Dagger: get() and newInstance() each return a new
 * delegate, while create() hands out one shared factory held in a lazily loaded holder class.
 */
package com.calbevio.app.delegate;

import dagger.internal.Factory;

public final class PhotoPickerDelegate_Factory implements Factory<PhotoPickerDelegate> {
  @Override
  public PhotoPickerDelegate get() {
    return newInstance();
  }

  public static PhotoPickerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoPickerDelegate newInstance() {
    return new PhotoPickerDelegate();
  }

  private static final class InstanceHolder {
    private static final PhotoPickerDelegate_Factory INSTANCE = new PhotoPickerDelegate_Factory();
  }
}
