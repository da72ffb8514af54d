/*
 * Reports whether WhatsApp is installed by asking PackageManager for the package info: a found
 * package means true, and NameNotFoundException means false.
 */
package com.calbevio.app.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks on other apps installed on the device.
 */
public class ApplicationHelper {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";

    public static boolean isWhatsappInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WHATSAPP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
