/*
 * Dagger subcomponent that injects the dependencies of a FeedbackFragment; its Builder takes the
 * fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.FeedbackFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IFeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}

}
