/*
 * Dagger subcomponent that injects a RegistrationOccupationFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationOccupationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationOccupationFragmentSubcomponent extends AndroidInjector<RegistrationOccupationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationOccupationFragment> {}

}
