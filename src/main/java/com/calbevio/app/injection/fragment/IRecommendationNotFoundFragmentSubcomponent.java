/*
 * Dagger subcomponent that injects the dependencies of a RecommendationNotFoundFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RecommendationNotFoundFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRecommendationNotFoundFragmentSubcomponent extends AndroidInjector<RecommendationNotFoundFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendationNotFoundFragment> {}

}
