/*
 * Dagger subcomponent that injects the dependencies of a RegistrationAgeGroupsFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationAgeGroupsFragmentSubcomponent extends AndroidInjector<RegistrationAgeGroupsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationAgeGroupsFragment> {}

}
