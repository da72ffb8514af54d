/*
 * Map key for Dagger multibindings that uses a ViewModel subclass as the key for each contributed
 * entry; it is visible only within this package.
 */
package com.calbevio.app.injection;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@interface ViewModelKey {

    /**
     * The ViewModel class under which an annotated method's result is placed in the map.
     */
    Class<? extends ViewModel> value();
}
