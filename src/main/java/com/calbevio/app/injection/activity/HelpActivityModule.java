/*
 * Dagger module for the help screen's subcomponent: it builds the help presenter from a
 * country-settings provider and an analytics manager, and it creates a new help items model.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.model.HelpItemsModel;
import com.calbevio.app.presenter.HelpPresenter;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpActivityModule {
    /**
     * Both arguments must be bound elsewhere in the enclosing component graph. This module
     * supplies neither.
     */
    @Provides
    public HelpPresenter providePresenter(ILocalCountrySettingsProvider countrySettingsProvider, IAnalyticsManager analyticsManager) {
        return new HelpPresenter(countrySettingsProvider, analyticsManager);
    }

    @Provides
    public HelpItemsModel provideModel() {
        return new HelpItemsModel();
    }


}
