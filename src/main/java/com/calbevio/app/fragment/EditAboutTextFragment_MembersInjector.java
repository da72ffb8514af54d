/*
 * Assigns the two @Inject fields of EditAboutTextFragment from providers. The create factory
 * builds it from one provider per field. Each injectMembers call takes one value from each
 * provider and hands it to a static setter, which writes the field directly, so both fields must
 * stay non-private. Whether a fresh or shared value arrives depends on each provider's binding.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAboutTextFragment_MembersInjector implements MembersInjector<EditAboutTextFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public EditAboutTextFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<EditAboutTextFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new EditAboutTextFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(EditAboutTextFragment instance) {
    // The view model factory is fetched and assigned before the logout helper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  public static void injectViewModelFactory(EditAboutTextFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(EditAboutTextFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
