/*
 * Dagger subcomponent that injects the dependencies of a RegistrationAvailableAfterSchoolFragment;
 * its Builder, which extends AndroidInjector.Builder, takes the fragment instance and then builds
 * the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationAvailableAfterSchoolFragmentSubcomponent extends AndroidInjector<RegistrationAvailableAfterSchoolFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationAvailableAfterSchoolFragment> {}

}
