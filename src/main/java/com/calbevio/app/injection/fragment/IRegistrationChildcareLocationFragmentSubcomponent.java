/*
 * Dagger subcomponent that injects the dependencies of a RegistrationChildcareLocationFragment;
 * its Builder, which extends AndroidInjector.Builder, takes the fragment instance and then builds
 * the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationChildcareLocationFragmentSubcomponent extends AndroidInjector<RegistrationChildcareLocationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationChildcareLocationFragment> {}

}
