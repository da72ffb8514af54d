/*
 * Dagger subcomponent that performs members injection on a RegistrationHourlyRateFragment, with
 * its Builder taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationHourlyRateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationHourlyRateFragmentSubcomponent extends AndroidInjector<RegistrationHourlyRateFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationHourlyRateFragment> {}

}
