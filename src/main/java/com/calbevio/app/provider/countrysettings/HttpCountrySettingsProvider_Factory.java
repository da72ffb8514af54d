/*
 * Dagger Factory for HttpCountrySettingsProvider. It holds Providers for the HTTP client and the
 * CountrySettings parser. Each get call pulls a fresh value from both and builds a new provider,
 * so the component's scopes decide whether instances are shared. newInstance lets callers skip the
 * Providers and build one directly.
 */
package com.calbevio.app.provider.countrysettings;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpCountrySettingsProvider_Factory implements Factory<HttpCountrySettingsProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<IDataParser<CountrySettings>> parserProvider;

  public HttpCountrySettingsProvider_Factory(Provider<IHttpClient> httpClientProvider,
      Provider<IDataParser<CountrySettings>> parserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public HttpCountrySettingsProvider get() {
    return newInstance(httpClientProvider.get(), parserProvider.get());
  }

  public static HttpCountrySettingsProvider_Factory create(
      Provider<IHttpClient> httpClientProvider, Provider<IDataParser<CountrySettings>> parserProvider) {
    return new HttpCountrySettingsProvider_Factory(httpClientProvider, parserProvider);
  }

  public static HttpCountrySettingsProvider newInstance(IHttpClient httpClient,
      IDataParser<CountrySettings> parser) {
    return new HttpCountrySettingsProvider(httpClient, parser);
  }
}
