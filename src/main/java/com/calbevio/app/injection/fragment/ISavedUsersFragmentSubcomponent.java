/*
 * Dagger subcomponent that injects a SavedUsersTabFragment's members, with its Builder taking the
 * fragment instance before build runs.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.SavedUsersTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ISavedUsersFragmentSubcomponent extends AndroidInjector<SavedUsersTabFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedUsersTabFragment> {}

}
