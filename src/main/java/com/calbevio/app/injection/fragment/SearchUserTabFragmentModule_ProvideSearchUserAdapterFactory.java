/*
 * Dagger factory that wraps SearchUserTabFragmentModule's provider method as a Factory; get() and
 * the static helper both call into the module and reject a null adapter.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.adapter.SearchUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory implements Factory<SearchUserAdapter> {
  private final SearchUserTabFragmentModule module;

  public SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory(SearchUserTabFragmentModule module) {
    this.module = module;
  }

  @Override
  public SearchUserAdapter get() {
    return provideSearchUserAdapter(module);
  }

  public static SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory create(SearchUserTabFragmentModule module) {
    return new SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory(module);
  }

  public static SearchUserAdapter provideSearchUserAdapter(SearchUserTabFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchUserAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
