/*
 * Dagger subcomponent that injects the dependencies of a RegistrationAddressFragment; its Builder,
 * an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationAddressFragmentSubcomponent extends AndroidInjector<RegistrationAddressFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationAddressFragment> {}

}
