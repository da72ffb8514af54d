/*
 * Dagger subcomponent that injects the dependencies of a RegistrationChildrenFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationChildrenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationChildrenFragmentSubcomponent extends AndroidInjector<RegistrationChildrenFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationChildrenFragment> {}

}
