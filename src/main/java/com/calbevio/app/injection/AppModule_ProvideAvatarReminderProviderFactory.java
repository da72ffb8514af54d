/*
 * Supplies an ILocalPromptPreferencesProvider by passing a Context from its provider to
 * AppModule.provideAvatarReminderProvider.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAvatarReminderProviderFactory implements Factory<ILocalPromptPreferencesProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAvatarReminderProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalPromptPreferencesProvider get() {
    // The Context is fetched on each call and the module method runs again every time. This
    // factory keeps no instance of its own.
    return provideAvatarReminderProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideAvatarReminderProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAvatarReminderProviderFactory(module, contextProvider);
  }

  public static ILocalPromptPreferencesProvider provideAvatarReminderProvider(AppModule instance,
      Context context) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAvatarReminderProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
