/*
 * Qualifier that picks out one binding from others of the same type; it may be placed only on
 * fields and methods.
 */
package com.calbevio.app.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ChatPollInterval {
}
