/*
 * Sets the view-model factory and logout-helper fields of an EditReferenceFragment. injectMembers
 * calls each Provider's get once per call and assigns the results through the two static methods,
 * which can also be used on their own. create only wraps the constructor.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditReferenceFragment_MembersInjector implements MembersInjector<EditReferenceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * Stores the Providers unresolved; nothing is fetched until injectMembers runs.
   */
  public EditReferenceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<EditReferenceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new EditReferenceFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(EditReferenceFragment instance) {
    // Both fields must be set before onActivityCreated, where the factory builds the view model
    // and the logout helper goes into the result observer.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  public static void injectViewModelFactory(EditReferenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(EditReferenceFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
