/*
 * Declares the app's Application subclass, which adds nothing to Application.
 */
package com.calbevio.app;

import android.app.Application;

public class CalbevioTwaApplication extends Application {
}
