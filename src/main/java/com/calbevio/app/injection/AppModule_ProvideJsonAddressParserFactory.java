/*
 * Supplies an IDataParser for Address values from AppModule.provideJsonAddressParser. That method
 * takes no dependencies, so the factory holds only the module.
 */
package com.calbevio.app.injection;

import com.calbevio.app.common.Address;
import com.calbevio.app.parser.IDataParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideJsonAddressParserFactory implements Factory<IDataParser<Address>> {
  private final AppModule module;

  public AppModule_ProvideJsonAddressParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IDataParser<Address> get() {
    return provideJsonAddressParser(module);
  }

  public static AppModule_ProvideJsonAddressParserFactory create(AppModule module) {
    return new AppModule_ProvideJsonAddressParserFactory(module);
  }

  public static IDataParser<Address> provideJsonAddressParser(AppModule instance) {
    // Each call asks the module again and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(instance.provideJsonAddressParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
