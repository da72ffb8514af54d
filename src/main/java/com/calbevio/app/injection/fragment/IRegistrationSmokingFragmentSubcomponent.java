/*
 * Dagger subcomponent that injects a RegistrationSmokingFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationSmokingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationSmokingFragmentSubcomponent extends AndroidInjector<RegistrationSmokingFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationSmokingFragment> {}

}
