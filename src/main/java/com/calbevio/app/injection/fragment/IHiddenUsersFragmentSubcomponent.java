/*
 * Dagger subcomponent that injects the dependencies of a HiddenUsersFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.HiddenUsersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IHiddenUsersFragmentSubcomponent extends AndroidInjector<HiddenUsersFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HiddenUsersFragment> {}

}
