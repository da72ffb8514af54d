/*
 * Dagger members injector that sets the three injected fields of InstanceIdService from providers.
 * The constructor, or create, stores one Provider per field. injectMembers calls get on each and
 * passes the result to a static setter that assigns the package-visible field directly, which is
 * why this class sits in the same package as the service. The static setters can also be called on
 * their own to set a single field.
 */
package com.calbevio.app.firebase;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
  private final Provider<IRemoteDeviceProvider> remoteDeviceProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<ILocalDeviceTokenProvider> mLocalDeviceTokenProvider;

  public InstanceIdService_MembersInjector(
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> mLocalDeviceTokenProvider) {
    this.remoteDeviceProvider = remoteDeviceProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mLocalDeviceTokenProvider = mLocalDeviceTokenProvider;
  }

  public static MembersInjector<InstanceIdService> create(
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> mLocalDeviceTokenProvider) {
    return new InstanceIdService_MembersInjector(
        remoteDeviceProvider, mLocalAuthTokenProvider, mLocalDeviceTokenProvider);
  }

  @Override
  public void injectMembers(InstanceIdService instance) {
    // Fields are set in the order remote device, auth token, local device; each get runs just
    // before its own assignment, so a provider that throws leaves the later fields unset.
    injectRemoteDeviceProvider(instance, remoteDeviceProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMLocalDeviceTokenProvider(instance, mLocalDeviceTokenProvider.get());
  }

  public static void injectRemoteDeviceProvider(
      InstanceIdService instance, IRemoteDeviceProvider remoteDeviceProvider) {
    instance.remoteDeviceProvider = remoteDeviceProvider;
  }

  public static void injectMLocalAuthTokenProvider(
      InstanceIdService instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMLocalDeviceTokenProvider(
      InstanceIdService instance, ILocalDeviceTokenProvider mLocalDeviceTokenProvider) {
    instance.mLocalDeviceTokenProvider = mLocalDeviceTokenProvider;
  }
}
