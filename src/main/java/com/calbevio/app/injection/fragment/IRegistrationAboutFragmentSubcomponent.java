/*
 * Dagger subcomponent that injects the dependencies of a RegistrationAboutFragment; its Builder,
 * an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationAboutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationAboutFragmentSubcomponent extends AndroidInjector<RegistrationAboutFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationAboutFragment> {}

}
