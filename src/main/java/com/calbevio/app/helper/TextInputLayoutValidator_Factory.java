/*
 * Dagger factory for TextInputLayoutValidator. create() returns one shared factory, built lazily
 * in InstanceHolder, while get() and newInstance() build a new validator on each call.
 */
package com.calbevio.app.helper;

import dagger.internal.Factory;

public final class TextInputLayoutValidator_Factory implements Factory<TextInputLayoutValidator> {
  @Override
  public TextInputLayoutValidator get() {
    return newInstance();
  }

  public static TextInputLayoutValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextInputLayoutValidator newInstance() {
    return new TextInputLayoutValidator();
  }

  private static final class InstanceHolder {
    private static final TextInputLayoutValidator_Factory INSTANCE = new TextInputLayoutValidator_Factory();
  }
}
