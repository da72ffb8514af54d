/*
 * Dagger subcomponent that injects the dependencies of a ProfileAvailabilityPromptFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IProfileAvailabilityFragmentSubcomponent extends AndroidInjector<ProfileAvailabilityPromptFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileAvailabilityPromptFragment> {}

}
