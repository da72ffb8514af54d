/*
 * Assembles a RestorePremiumTask from eight dependencies: an Android Context, a LogoutHelper,
 * local auth-token, remote payment, remote user, local user and local preferences providers, and
 * an IAnalyticsManager. Each dependency is held as a Provider and resolved inside get(), left to
 * right in the order the fields are declared. The static helper then passes all eight to
 * AppModule.provideRestorePremiumTask and throws if the module returns null. The constructor,
 * create() and the helper all take the dependencies positionally in this same order.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRestorePremiumTaskFactory implements Factory<RestorePremiumTask> {
  private final AppModule module;

  /**
   * The first of eight Providers; none of them is called until get(), so a failure building any
   * dependency surfaces there rather than when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemotePaymentProvider> remotePaymentProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the module and the providers; no dependency is resolved here. The parameter order
   * matches create() and the field assignments below.
   */
  public AppModule_ProvideRestorePremiumTaskFactory(AppModule module,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> remotePaymentProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.remotePaymentProvider = remotePaymentProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localUserProvider = localUserProvider;
    this.localPreferencesProvider = localPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RestorePremiumTask get() {
    // Resolves all eight dependencies left to right on every call, context first and analytics
    // manager last. If one of them throws, the later ones are never resolved and no task is built.
    // Unless the module reuses an instance, each call yields a separate task.
    return provideRestorePremiumTask(module, contextProvider.get(), logoutHelperProvider.get(), localAuthTokenProvider.get(), remotePaymentProvider.get(), remoteUserProvider.get(), localUserProvider.get(), localPreferencesProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * A static shortcut to the constructor taking the same arguments in the same order; it adds no
   * checks of its own.
   */
  public static AppModule_ProvideRestorePremiumTaskFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> remotePaymentProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvideRestorePremiumTaskFactory(module, contextProvider, logoutHelperProvider, localAuthTokenProvider, remotePaymentProvider, remoteUserProvider, localUserProvider, localPreferencesProvider, analyticsManagerProvider);
  }

  /**
   * Public and static, so a caller that already holds all eight resolved dependencies can build a
   * task without going through the Providers.
   */
  public static RestorePremiumTask provideRestorePremiumTask(AppModule instance, Context context,
      LogoutHelper logoutHelper, ILocalAuthTokenProvider localAuthTokenProvider,
      IRemotePaymentProvider remotePaymentProvider, IRemoteUserProvider remoteUserProvider,
      ILocalUserProvider localUserProvider, ILocalPreferencesProvider localPreferencesProvider,
      IAnalyticsManager analyticsManager) {
    // A null task from the module is turned into a NullPointerException with this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.provideRestorePremiumTask(context, logoutHelper, localAuthTokenProvider, remotePaymentProvider, remoteUserProvider, localUserProvider, localPreferencesProvider, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
