/*
 * Fills the two @Inject fields of a RegistrationFragment with values from Dagger providers. The
 * constructor or create keeps the providers. injectMembers asks each provider for a value at
 * injection time and writes it through the static helpers, which assign the package-private fields
 * directly and can also be called on their own.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector<E extends RegistrationViewModel> implements MembersInjector<RegistrationFragment<E>> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegistrationFragment_MembersInjector(Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <E extends RegistrationViewModel> MembersInjector<RegistrationFragment<E>> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegistrationFragment_MembersInjector<E>(mLogoutHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment<E> instance) {
    // Each provider is asked once per injection, so whether fragments share a LogoutHelper or a
    // factory depends on how those providers are scoped.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <E extends RegistrationViewModel> void injectMLogoutHelper(
      RegistrationFragment<E> instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static <E extends RegistrationViewModel> void injectViewModelFactory(
      RegistrationFragment<E> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
