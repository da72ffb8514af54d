/*
 * Dagger subcomponent that injects a FacebookAlbumsActivity's members. Its builder is seeded with
 * the activity instance, and it lists no modules of its own.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.FacebookAlbumsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IFacebookAlbumsActivitySubcomponent
  extends AndroidInjector<FacebookAlbumsActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<FacebookAlbumsActivity> {}
}
