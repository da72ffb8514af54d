/*
 * Dagger factory that produces a HelpItemsModel on every get by delegating to the module's
 * provideModel. It rejects a null result.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.model.HelpItemsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpActivityModule_ProvideModelFactory
  implements Factory<HelpItemsModel>
{
  private final HelpActivityModule module;
  
  public HelpActivityModule_ProvideModelFactory(HelpActivityModule module)
  {
    this.module = module;
  }
  
  public static HelpActivityModule_ProvideModelFactory create(HelpActivityModule module)
  {
    return new HelpActivityModule_ProvideModelFactory(module);
  }
  
  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, because the binding is not declared nullable.
   */
  public static HelpItemsModel provideModel(HelpActivityModule module)
  {
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public HelpItemsModel get()
  {
    return provideModel(this.module);
  }
}
