/*
 * Dagger subcomponent that injects the dependencies of a RegistrationFosterAvailabilityFragment;
 * its Builder, which extends AndroidInjector.Builder, takes the fragment instance and then builds
 * the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationFosterAvailabilityFragmentSubcomponent extends AndroidInjector<RegistrationFosterAvailabilityFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationFosterAvailabilityFragment> {}

}
