/*
 * Sets the fragment's viewModelFactory field from a Provider. injectMembers asks the provider for
 * a factory on each call and hands it to the static setter, which assigns the package-visible
 * field directly.
 */
package com.calbevio.app.fragment.prompt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAvatarPromptFragment_MembersInjector
    implements MembersInjector<UploadAvatarPromptFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UploadAvatarPromptFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UploadAvatarPromptFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UploadAvatarPromptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UploadAvatarPromptFragment instance) {
    // Provider.get runs once per injectMembers call, so each injected fragment gets whatever
    // instance the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why viewModelFactory is not private.
   */
  public static void injectViewModelFactory(UploadAvatarPromptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
