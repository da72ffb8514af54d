/*
 * Dagger subcomponent that injects an UnsatisfiedFeedbackFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IUnsatisfiedFeedbackFragmentSubcomponent extends AndroidInjector<UnsatisfiedFeedbackFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnsatisfiedFeedbackFragment> {}

}
