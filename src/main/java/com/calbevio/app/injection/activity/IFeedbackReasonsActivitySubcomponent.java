/*
 * Dagger subcomponent that injects a FeedbackReasonsActivity's members. Its builder is seeded with
 * that activity, and the subcomponent lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FeedbackReasonsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFeedbackReasonsActivitySubcomponent
  extends AndroidInjector<FeedbackReasonsActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<FeedbackReasonsActivity> {}
}
