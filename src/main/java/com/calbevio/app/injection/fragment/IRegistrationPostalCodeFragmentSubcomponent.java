/*
 * Dagger subcomponent that injects a RegistrationPostalCodeFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationPostalCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationPostalCodeFragmentSubcomponent extends AndroidInjector<RegistrationPostalCodeFragment> {

    @Subcomponent.Builder
    abstract class Builder  extends AndroidInjector.Builder<RegistrationPostalCodeFragment>{}

}
