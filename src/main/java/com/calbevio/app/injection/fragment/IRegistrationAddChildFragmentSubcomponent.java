/*
 * Dagger subcomponent that injects the dependencies of a RegistrationAddChildFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationAddChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationAddChildFragmentSubcomponent extends AndroidInjector<RegistrationAddChildFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationAddChildFragment> {}

}
