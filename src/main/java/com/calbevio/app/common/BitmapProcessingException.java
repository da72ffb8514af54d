package com.calbevio.app.common;

/**
 * Wyjatek dla problemow z bitmapami
 */
public class BitmapProcessingException extends Exception {

    /**
     * Checked exception, so callers must catch or declare it.
     */
    public BitmapProcessingException() {
    }

    public BitmapProcessingException(String message) {
        super(message);
    }
}
