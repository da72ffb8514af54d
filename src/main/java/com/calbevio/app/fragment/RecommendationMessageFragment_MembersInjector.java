/*
 * Fills the three @Inject fields of RecommendationMessageFragment from providers. injectMembers
 * asks each Provider for a value at injection time and assigns it directly to the package-visible
 * field, which is why those fields are not private. The static inject methods let one field be set
 * on its own, without a provider.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonUserParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationMessageFragment_MembersInjector implements MembersInjector<RecommendationMessageFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<JsonUserParser> mUserParserProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again;
   * whether that yields a new object depends on the provider.
   */
  public RecommendationMessageFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mUserParserProvider = mUserParserProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendationMessageFragment> create(Provider<LogoutHelper> mLogoutHelperProvider, Provider<JsonUserParser> mUserParserProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecommendationMessageFragment_MembersInjector(mLogoutHelperProvider, mUserParserProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendationMessageFragment instance) {
    // Each field is written independently and none is read here, so the order of these assignments
    // has no effect.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMUserParser(instance, mUserParserProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMLogoutHelper(RecommendationMessageFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMUserParser(RecommendationMessageFragment instance, JsonUserParser mUserParser) {
    instance.mUserParser = mUserParser;
  }

  public static void injectViewModelFactory(RecommendationMessageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
