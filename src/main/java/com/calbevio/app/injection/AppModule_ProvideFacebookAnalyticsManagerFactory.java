/*
 * Supplies a FacebookAnalyticsManager built from a Context by
 * AppModule.provideFacebookAnalyticsManager. It is the same type as one of the two inputs the
 * IAnalyticsManager factory takes.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.analytics.FacebookAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacebookAnalyticsManagerFactory implements Factory<FacebookAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFacebookAnalyticsManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsManager get() {
    // Each call fetches the Context and runs the module method again. No instance is kept between
    // calls.
    return provideFacebookAnalyticsManager(module, contextProvider.get());
  }

  public static AppModule_ProvideFacebookAnalyticsManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFacebookAnalyticsManagerFactory(module, contextProvider);
  }

  public static FacebookAnalyticsManager provideFacebookAnalyticsManager(AppModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFacebookAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
