/*
 * Dagger subcomponent that injects the dependencies of a ProfileTabFragment; its Builder takes the
 * fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.ProfileTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IProfileFragmentSubcomponent extends AndroidInjector<ProfileTabFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileTabFragment> {}

}
