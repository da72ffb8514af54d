/*
 * Dagger subcomponent that injects the dependencies of a RecommendationMessageFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RecommendationMessageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRecommendationMessageSubcomponent extends AndroidInjector<RecommendationMessageFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendationMessageFragment> {}

}
