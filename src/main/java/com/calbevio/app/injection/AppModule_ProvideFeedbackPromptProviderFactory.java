/*
 * Supplies an IFeedbackPromptProvider built by AppModule.provideFeedbackPromptProvider from the
 * IRemoteUserProvider its provider resolves, and refuses a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeedbackPromptProviderFactory implements Factory<IFeedbackPromptProvider> {
  private final AppModule module;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public AppModule_ProvideFeedbackPromptProviderFactory(AppModule module,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.module = module;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public IFeedbackPromptProvider get() {
    // The remote user provider is resolved before the module is called, on every get(). If
    // resolving it throws, the module method is never reached.
    return provideFeedbackPromptProvider(module, remoteUserProvider.get());
  }

  public static AppModule_ProvideFeedbackPromptProviderFactory create(AppModule module,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new AppModule_ProvideFeedbackPromptProviderFactory(module, remoteUserProvider);
  }

  /**
   * Can be called without a factory instance. Callers pass a ready IRemoteUserProvider, and a null
   * from the module becomes a NullPointerException with the message below.
   */
  public static IFeedbackPromptProvider provideFeedbackPromptProvider(AppModule instance,
      IRemoteUserProvider remoteUserProvider) {
    return Preconditions.checkNotNull(instance.provideFeedbackPromptProvider(remoteUserProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
