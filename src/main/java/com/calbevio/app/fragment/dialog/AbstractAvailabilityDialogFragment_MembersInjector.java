/*
 * Supplies the three injected fields of an AbstractAvailabilityDialogFragment: the view-model
 * factory, the logout helper and the local prompt preferences provider. Each field has its own
 * Provider, held from construction. injectMembers calls get on each provider once and passes the
 * results to static setters that assign the package-visible fields directly, so one call fills
 * every injected field of any subclass instance.
 */
package com.calbevio.app.fragment.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractAvailabilityDialogFragment_MembersInjector
    implements MembersInjector<AbstractAvailabilityDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider;

  public AbstractAvailabilityDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
  }

  public static MembersInjector<AbstractAvailabilityDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider) {
    return new AbstractAvailabilityDialogFragment_MembersInjector(
        viewModelFactoryProvider, mLogoutHelperProvider, mLocalPromptPreferencesProvider);
  }

  @Override
  public void injectMembers(AbstractAvailabilityDialogFragment instance) {
    // Fields are filled in this fixed order, and each provider is consulted once per injection, so
    // no value is reused between fragment instances unless the provider itself returns the same
    // object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectViewModelFactory(
      AbstractAvailabilityDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(
      AbstractAvailabilityDialogFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMLocalPromptPreferencesProvider(
      AbstractAvailabilityDialogFragment instance,
      ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider) {
    instance.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
  }
}
