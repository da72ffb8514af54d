/*
 * Dagger subcomponent that injects the dependencies of a RegistrationExperienceFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationExperienceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationExperienceFragmentSubcomponent extends AndroidInjector<RegistrationExperienceFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationExperienceFragment> {}

}
