/*
 * Dagger subcomponent that injects the members of a ChatActivity. Its builder takes the activity,
 * and it declares no modules.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.activity.ChatActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface IChatActivitySubcomponent
  extends AndroidInjector<ChatActivity>
{
  @Subcomponent.Builder
  abstract class Builder
    extends AndroidInjector.Builder<ChatActivity> {}
}
