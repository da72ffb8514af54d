package com.calbevio.app.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp and GlideRequest from it.
 */
@GlideModule
public final class CalbevioGlideModule extends AppGlideModule {
}
