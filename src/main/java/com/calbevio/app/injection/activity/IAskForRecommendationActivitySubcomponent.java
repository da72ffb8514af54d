/*
 * Dagger subcomponent that injects the members of an AskForRecommendationActivity. Its builder
 * takes the activity instance and adds no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.AskForRecommendationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IAskForRecommendationActivitySubcomponent
  extends AndroidInjector<AskForRecommendationActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<AskForRecommendationActivity> {}
}
