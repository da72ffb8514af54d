/*
 * Subclasses the AndroidX FileProvider without adding any behaviour of its own.
 */
package com.calbevio.app.filprovider;

import androidx.core.content.FileProvider;

public class CalbevioFileProvider extends FileProvider {

}
