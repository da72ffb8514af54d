/*
 * Dagger subcomponent that injects the dependencies of a RegistrationFosterChoresFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationFosterChoresFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationFosterChoresFragmentSubcomponent extends AndroidInjector<RegistrationFosterChoresFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationFosterChoresFragment> {}

}
