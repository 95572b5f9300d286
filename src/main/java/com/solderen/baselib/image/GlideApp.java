package com.solderen.baselib.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the generated API: Glide.with(), typed as GlideRequests.
 */
public final class GlideApp {
	private GlideApp() {
	}

	@NonNull
	public static GlideRequests with(@NonNull Context context) {
		return (GlideRequests) Glide.with(context);
	}
}
