/*
 * Dagger subcomponent that injects the dependencies of a RegistrationBirthdateFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationBirthdateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationBirthdateFragmentSubcomponent extends AndroidInjector<RegistrationBirthdateFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationBirthdateFragment> {}

}
