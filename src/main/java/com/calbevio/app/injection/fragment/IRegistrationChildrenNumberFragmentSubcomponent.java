/*
 * Dagger subcomponent that injects the dependencies of a RegistrationChildrenNumberFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationChildrenNumberFragmentSubcomponent extends AndroidInjector<RegistrationChildrenNumberFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationChildrenNumberFragment> {}

}
