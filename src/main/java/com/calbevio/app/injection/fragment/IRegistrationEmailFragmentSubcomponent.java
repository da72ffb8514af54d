/*
 * Dagger subcomponent that injects the dependencies of a RegistrationEmailFragment; its Builder,
 * an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationEmailFragmentSubcomponent extends AndroidInjector<RegistrationEmailFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationEmailFragment> {}

}
