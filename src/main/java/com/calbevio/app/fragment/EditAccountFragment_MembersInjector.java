/*
 * Fills the five injected fields of an EditAccountFragment from dagger Providers. create builds an
 * injector that holds one provider per field. injectMembers then takes one value from each
 * provider, in a fixed order, and writes it straight into the fragment's package-private field.
 * The static inject methods let each field be set on its own.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.EditAccountAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<EditAccountAdapter> mAdapterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  /**
   * The providers are only stored here; no value is taken from them until injectMembers runs.
   */
  public EditAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider, Provider<EditAccountAdapter> mAdapterProvider, Provider<IAnalyticsManager> mAnalyticsManagerProvider, Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static MembersInjector<EditAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider, Provider<EditAccountAdapter> mAdapterProvider, Provider<IAnalyticsManager> mAnalyticsManagerProvider, Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    return new EditAccountFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mAdapterProvider, mAnalyticsManagerProvider, mLocalCountrySettingsProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // Each call to get() runs once per injected fragment, so whether two fragments share an
    // instance depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
  }

  public static void injectViewModelFactory(EditAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write works because the fragment's injected fields are package-private and
    // this class is in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(EditAccountFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMAdapter(EditAccountFragment instance, EditAccountAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAnalyticsManager(EditAccountFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLocalCountrySettingsProvider(EditAccountFragment instance,
      ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }
}
