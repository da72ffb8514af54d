/*
 * Supplies a FirebaseAnalyticsManager built from a Context by
 * AppModule.provideFirebaseAnalyticsManager. It is the same type as one of the two inputs the
 * IAnalyticsManager factory takes.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // The Context is resolved and the module method runs on every get(). Nothing is cached.
    return provideFirebaseAnalyticsManager(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsManagerFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsManager provideFirebaseAnalyticsManager(AppModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
