/*
 * Builds ChatViewModel objects for Dagger from eight dependencies: the conversation, user,
 * message, report, auth-token and preferences providers, local and remote as their types show. The
 * static create method wraps the eight Provider handles in a factory. get resolves each handle
 * when called and passes the results to newInstance, which calls the ChatViewModel constructor
 * directly. Because get resolves the handles per call, each view model receives whatever instances
 * the bindings supply at that moment, and no view model is kept here.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.report.IRemoteReportProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * There is one Provider field per constructor parameter, in the constructor's order: local
 * conversation, local user, remote user, local message, remote message, report, auth token,
 * preferences.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ILocalConversationProvider> localConversationProvider;

  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalMessageProvider> localMessageProvider;

  private final Provider<IRemoteMessageProvider> remoteMessageProvider;

  private final Provider<IRemoteReportProvider> reportProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  public ChatViewModel_Factory(Provider<ILocalConversationProvider> localConversationProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalMessageProvider> localMessageProvider,
      Provider<IRemoteMessageProvider> remoteMessageProvider,
      Provider<IRemoteReportProvider> reportProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localConversationProvider = localConversationProvider;
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localMessageProvider = localMessageProvider;
    this.remoteMessageProvider = remoteMessageProvider;
    this.reportProvider = reportProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public ChatViewModel get() {
    // Every call builds a new ChatViewModel; its constructor passes the user, auth-token and
    // preferences providers on to EditAccountViewModel and keeps the rest itself.
    return newInstance(localConversationProvider.get(), localUserProvider.get(), remoteUserProvider.get(), localMessageProvider.get(), remoteMessageProvider.get(), reportProvider.get(), localAuthTokenProvider.get(), localPreferencesProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<ILocalConversationProvider> localConversationProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalMessageProvider> localMessageProvider,
      Provider<IRemoteMessageProvider> remoteMessageProvider,
      Provider<IRemoteReportProvider> reportProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new ChatViewModel_Factory(localConversationProvider, localUserProvider, remoteUserProvider, localMessageProvider, remoteMessageProvider, reportProvider, localAuthTokenProvider, localPreferencesProvider);
  }

  /**
   * Takes resolved instances rather than Provider handles, so it builds a ChatViewModel without
   * going through a factory object.
   */
  public static ChatViewModel newInstance(
      ILocalConversationProvider localConversationProvider,
      ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider,
      ILocalMessageProvider localMessageProvider,
      IRemoteMessageProvider remoteMessageProvider, IRemoteReportProvider reportProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    return new ChatViewModel(localConversationProvider, localUserProvider, remoteUserProvider, localMessageProvider, remoteMessageProvider, reportProvider, localAuthTokenProvider, localPreferencesProvider);
  }
}
