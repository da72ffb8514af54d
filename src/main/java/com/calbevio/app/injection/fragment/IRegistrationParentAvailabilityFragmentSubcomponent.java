/*
 * Dagger subcomponent that performs members injection on a RegistrationParentAvailabilityFragment,
 * with its Builder taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationParentAvailabilityFragmentSubcomponent extends AndroidInjector<RegistrationParentAvailabilityFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationParentAvailabilityFragment> {}

}
