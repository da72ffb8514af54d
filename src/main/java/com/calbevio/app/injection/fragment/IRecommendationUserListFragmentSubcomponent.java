/*
 * Dagger subcomponent that injects the dependencies of a RecommendationUserListFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RecommendationUserListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRecommendationUserListFragmentSubcomponent extends AndroidInjector<RecommendationUserListFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendationUserListFragment> {}

}
