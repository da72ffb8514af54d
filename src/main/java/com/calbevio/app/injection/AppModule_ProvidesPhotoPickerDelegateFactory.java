/*
 * Exposes AppModule.providesPhotoPickerDelegate as a Dagger Factory for PhotoPickerDelegate; it
 * takes no injected inputs, so it holds just the module and calls its no-argument method on each
 * get().
 */
package com.calbevio.app.injection;

import com.calbevio.app.delegate.PhotoPickerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPhotoPickerDelegateFactory implements Factory<PhotoPickerDelegate> {
  private final AppModule module;

  public AppModule_ProvidesPhotoPickerDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhotoPickerDelegate get() {
    return providesPhotoPickerDelegate(module);
  }

  public static AppModule_ProvidesPhotoPickerDelegateFactory create(AppModule module) {
    return new AppModule_ProvidesPhotoPickerDelegateFactory(module);
  }

  public static PhotoPickerDelegate providesPhotoPickerDelegate(AppModule instance) {
    // Null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPhotoPickerDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
