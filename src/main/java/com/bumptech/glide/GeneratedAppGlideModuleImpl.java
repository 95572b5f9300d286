/*
 * Glide's generated hook for this app: the constructor builds one BaseGlideModule, and
 * applyOptions, registerComponents and the manifest-parsing flag are passed to it unchanged. No
 * library module is excluded. Request managers are made by GeneratedRequestManagerFactory, which
 * is how Glide.with ends up returning GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solderen.baselib.image.BaseGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for BaseGlideModule; Glide finds it by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final BaseGlideModule appGlideModule;

	public GeneratedAppGlideModuleImpl(Context context) {
		appGlideModule = new BaseGlideModule();
		// The check keeps the discovery message from costing anything unless debug logging is on
		// for the Glide tag.
		if (Log.isLoggable("Glide", Log.DEBUG)) {
			Log.d("Glide", "Discovered AppGlideModule from annotation: com.solderen.baselib.image.BaseGlideModule");
		}
	}

	@Override
	public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide,
			@NonNull Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override
	@NonNull
	public Set<Class<?>> getExcludedModuleClasses() {
		return Collections.emptySet();
	}

	@Override
	@NonNull
	GeneratedRequestManagerFactory getRequestManagerFactory() {
		return new GeneratedRequestManagerFactory();
	}
}
