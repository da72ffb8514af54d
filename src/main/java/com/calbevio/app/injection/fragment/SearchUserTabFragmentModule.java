/*
 * Supplies SearchUserAdapter to the search tab subcomponent, building a new unscoped instance on
 * every request.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.adapter.SearchUserAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchUserTabFragmentModule {

    @Provides
    public SearchUserAdapter provideSearchUserAdapter() {
        return new SearchUserAdapter();
    }

}
