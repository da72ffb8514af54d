/*
 * Builds MessagesTabViewModel instances for Dagger from Providers for the local and remote
 * conversation stores. get() resolves both Providers at call time and passes them to newInstance,
 * the shared path to the constructor, while create wraps Providers in a new factory.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesTabViewModel_Factory implements Factory<MessagesTabViewModel> {
  private final Provider<ILocalConversationProvider> localConversationProvider;

  private final Provider<IRemoteConversationProvider> remoteConversationProvider;

  public MessagesTabViewModel_Factory(
      Provider<ILocalConversationProvider> localConversationProvider,
      Provider<IRemoteConversationProvider> remoteConversationProvider) {
    this.localConversationProvider = localConversationProvider;
    this.remoteConversationProvider = remoteConversationProvider;
  }

  @Override
  public MessagesTabViewModel get() {
    // Local provider first, remote second, matching the constructor. The two types differ, so
    // swapping them fails to compile.
    return newInstance(localConversationProvider.get(), remoteConversationProvider.get());
  }

  public static MessagesTabViewModel_Factory create(
      Provider<ILocalConversationProvider> localConversationProvider,
      Provider<IRemoteConversationProvider> remoteConversationProvider) {
    return new MessagesTabViewModel_Factory(localConversationProvider, remoteConversationProvider);
  }

  public static MessagesTabViewModel newInstance(
      ILocalConversationProvider localConversationProvider,
      IRemoteConversationProvider remoteConversationProvider) {
    return new MessagesTabViewModel(localConversationProvider, remoteConversationProvider);
  }
}
