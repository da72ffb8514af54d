/*
 * Fills the three @Inject fields of CalbevioApplication from Dagger providers. The constructor, or
 * create, stores one provider per field without calling any of them. injectMembers then takes a
 * value from each provider and assigns it through the static inject methods. Those methods write
 * the package-private fields directly and can also be called one at a time.
 */
package com.calbevio.app;

import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalbevioApplication_MembersInjector implements MembersInjector<CalbevioApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider;

  private final Provider<CalbevioComponentCallback> mComponentCallbackProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  public CalbevioApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider,
      Provider<CalbevioComponentCallback> mComponentCallbackProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mComponentCallbackProvider = mComponentCallbackProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static MembersInjector<CalbevioApplication> create(
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider,
      Provider<CalbevioComponentCallback> mComponentCallbackProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new CalbevioApplication_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mComponentCallbackProvider,
        mLocalAuthTokenProvider);
  }

  /**
   * Each call to injectMembers calls get() on every provider again and reassigns all three fields.
   * Whether get() returns a fresh or a shared instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(CalbevioApplication instance) {
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMComponentCallback(instance, mComponentCallbackProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  /**
   * Direct field assignment works only because the field is package-private and this class is in
   * the same package. If the field were made private, these setters would no longer compile.
   */
  public static void injectMDispatchingAndroidInjector(
      CalbevioApplication instance, DispatchingAndroidInjector<Object> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMComponentCallback(
      CalbevioApplication instance, CalbevioComponentCallback mComponentCallback) {
    instance.mComponentCallback = mComponentCallback;
  }

  public static void injectMLocalAuthTokenProvider(
      CalbevioApplication instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
