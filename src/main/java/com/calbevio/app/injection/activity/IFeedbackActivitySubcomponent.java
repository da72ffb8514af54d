/*
 * Dagger subcomponent that injects the members of a FeedbackActivity. Its builder takes the
 * activity instance, and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FeedbackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFeedbackActivitySubcomponent
  extends AndroidInjector<FeedbackActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<FeedbackActivity> {}
}
