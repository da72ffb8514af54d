/*
 * Supplies the app's IAnalyticsManager by getting a FirebaseAnalyticsManager and a
 * FacebookAnalyticsManager from their providers and passing both to
 * AppModule.provideAnalyticsManager. The static provideAnalyticsManager holds the module call and
 * the null check, so it can be called without a factory instance. get() only resolves the two
 * inputs before calling it.
 */
package com.calbevio.app.injection;

import com.calbevio.app.analytics.FacebookAnalyticsManager;
import com.calbevio.app.analytics.FirebaseAnalyticsManager;
import com.calbevio.app.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<IAnalyticsManager> {
  private final AppModule module;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider) {
    this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.facebookAnalyticsManagerProvider = facebookAnalyticsManagerProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // Java evaluates arguments left to right, so the Firebase provider is asked before the
    // Facebook one. Nothing is cached here, so every get() repeats both lookups and the module
    // call.
    return provideAnalyticsManager(module, firebaseAnalyticsManagerProvider.get(), facebookAnalyticsManagerProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, firebaseAnalyticsManagerProvider, facebookAnalyticsManagerProvider);
  }

  public static IAnalyticsManager provideAnalyticsManager(AppModule instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      FacebookAnalyticsManager facebookAnalyticsManager) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so null never reaches the object being injected.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(firebaseAnalyticsManager, facebookAnalyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
