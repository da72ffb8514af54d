/*
 * Root Dagger component, scoped as a singleton, that joins the app, activity, fragment, service
 * and receiver modules with dagger.android's injection support.
 */
package com.calbevio.app.injection;

import com.calbevio.app.CalbevioApplication;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
    AppModule.class,
    ActivityModule.class,
    FragmentModule.class,
    ServiceModule.class,
    AndroidInjectionModule.class,
    ReceiverModule.class
})
@Singleton
public interface IApplicationComponent
{
    // Fills the @Inject members of the given CalbevioApplication, so those members are unset until
    // this has been called.
    void inject(CalbevioApplication calbevioApplication);
}
