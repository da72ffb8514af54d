/*
 * Minimal contract for spinner entries: a code and a display name.
 */
package com.calbevio.app.model;

public interface SpinnerOption {
    String getCode();
    String getName();
}
