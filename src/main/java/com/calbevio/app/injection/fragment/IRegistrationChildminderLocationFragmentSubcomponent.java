/*
 * Dagger subcomponent that injects the dependencies of a RegistrationChildminderLocationFragment;
 * its Builder, which extends AndroidInjector.Builder, takes the fragment instance and then builds
 * the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationChildminderLocationFragmentSubcomponent extends AndroidInjector<RegistrationChildminderLocationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationChildminderLocationFragment> {}

}
