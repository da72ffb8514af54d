/*
 * Dagger subcomponent that injects a UserDetailsFragment's members, with its Builder taking the
 * fragment instance before build runs.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.UserDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IUserDetailsFragmentSubcomponent extends AndroidInjector<UserDetailsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserDetailsFragment> {}

}
