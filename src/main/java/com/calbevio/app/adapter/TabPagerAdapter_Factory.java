/*
 * Dagger factory for TabPagerAdapter: each get asks the provider for a FragmentManager and builds
 * a new adapter with it, so calls never share an adapter instance.
 */
package com.calbevio.app.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabPagerAdapter_Factory implements Factory<TabPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public TabPagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public TabPagerAdapter get() {
    return newInstance(fmProvider.get());
  }

  public static TabPagerAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new TabPagerAdapter_Factory(fmProvider);
  }

  /** Proxies {@link TabPagerAdapter#TabPagerAdapter(FragmentManager)}. */
  public static TabPagerAdapter newInstance(FragmentManager fm) {
    return new TabPagerAdapter(fm);
  }
}
