/*
 * Dagger subcomponent that runs member injection on an EditReferenceActivity. Its builder receives
 * the activity, and it lists no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.EditReferenceActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IEditReferenceActivitySubcomponent
  extends AndroidInjector<EditReferenceActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<EditReferenceActivity> {}
}
