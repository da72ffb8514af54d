/*
 * Supplies a RecommendationStarter on demand by asking the AppModule to build one from an
 * ILocalPreferencesProvider. get() resolves the preferences dependency from its Provider at call
 * time. It then hands that dependency to the static provideRecommendationStarter, which delegates
 * to the module and rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecommendationStarterFactory implements Factory<RecommendationStarter> {
  private final AppModule module;

  /**
   * Held as a Provider rather than an instance, so the preferences dependency is looked up only
   * when get() runs, not when this factory is built.
   */
  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  public AppModule_ProvideRecommendationStarterFactory(AppModule module,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.module = module;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public RecommendationStarter get() {
    return provideRecommendationStarter(module, localPreferencesProvider.get());
  }

  public static AppModule_ProvideRecommendationStarterFactory create(AppModule module,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new AppModule_ProvideRecommendationStarterFactory(module, localPreferencesProvider);
  }

  public static RecommendationStarter provideRecommendationStarter(AppModule instance,
      ILocalPreferencesProvider localPreferencesProvider) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so no caller ever receives a null starter.
    return Preconditions.checkNotNull(instance.provideRecommendationStarter(localPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
