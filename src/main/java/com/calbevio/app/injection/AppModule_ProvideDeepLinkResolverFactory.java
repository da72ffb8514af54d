/*
 * Supplies a DeepLinkResolver by passing a Context from its provider to
 * AppModule.provideDeepLinkResolver and null-checking the result.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.common.deeplink.DeepLinkResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeepLinkResolverFactory implements Factory<DeepLinkResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeepLinkResolverFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkResolver get() {
    // The Context is resolved and the module called on each get(), so this returns whatever the
    // module builds each time. The factory holds no resolver itself.
    return provideDeepLinkResolver(module, contextProvider.get());
  }

  public static AppModule_ProvideDeepLinkResolverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDeepLinkResolverFactory(module, contextProvider);
  }

  public static DeepLinkResolver provideDeepLinkResolver(AppModule instance, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeepLinkResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
