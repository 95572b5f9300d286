package com.solderen.baselib.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; GlideApp, GlideRequests and GlideRequest are generated for it.
 */
@GlideModule
public final class BaseGlideModule extends AppGlideModule {
}
