/*
 * Hands Dagger ILocalConversationProvider objects by calling
 * AppModule.providesLocalConversationProvider with the Context taken from contextProvider. Nothing
 * is stored between calls: each get() asks contextProvider again and repeats the module call.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.chat.ILocalConversationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalConversationProviderFactory implements Factory<ILocalConversationProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalConversationProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalConversationProvider get() {
    return providesLocalConversationProvider(module, contextProvider.get());
  }

  /**
   * Static creation path that only stores both arguments; neither the module nor the Context
   * provider is invoked until get().
   */
  public static AppModule_ProvidesLocalConversationProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalConversationProviderFactory(module, contextProvider);
  }

  /**
   * Also callable directly with a ready Context; a null module result throws NullPointerException
   * with the fixed message.
   */
  public static ILocalConversationProvider providesLocalConversationProvider(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesLocalConversationProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
