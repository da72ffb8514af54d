/*
 * Dagger subcomponent that injects a RegistrationOtherLanguagesFragment's members, with its
 * Builder taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationOtherLanguagesFragmentSubcomponent extends AndroidInjector<RegistrationOtherLanguagesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationOtherLanguagesFragment> {}

}
