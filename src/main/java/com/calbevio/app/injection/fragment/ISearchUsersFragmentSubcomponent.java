/*
 * Dagger subcomponent for SearchUsersTabFragment that installs SearchUserTabFragmentModule, so the
 * fragment's injected fields can receive a SearchUserAdapter from it.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.SearchUsersTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { SearchUserTabFragmentModule.class })
public interface ISearchUsersFragmentSubcomponent extends AndroidInjector<SearchUsersTabFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUsersTabFragment> {}

}
