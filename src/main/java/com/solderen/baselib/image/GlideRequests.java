/*
 * Request manager that hands out GlideRequest builders instead of plain RequestBuilders, so chains
 * started from it keep the typed methods. The as override creates every typed builder; the as*,
 * load, download and downloadOnly methods defer to RequestManager and cast, which works only while
 * RequestManager builds those requests through as. setRequestOptions keeps the stored default
 * options as GlideOptions.
 */
package com.solderen.baselib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

	public GlideRequests(
			@NonNull Glide glide,
			@NonNull Lifecycle lifecycle,
			@NonNull RequestManagerTreeNode treeNode,
			@NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(
			@NonNull Class<ResourceType> resourceClass) {
		// Shares this manager's Glide instance and context, and passes this manager so the new
		// builder belongs to it.
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	@NonNull
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		// applyDefaultRequestOptions merges into the existing defaults, whereas
		// setDefaultRequestOptions below replaces them outright.
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		// The listener receives events for every request this manager starts.
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@NonNull
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		// Each load overload is shorthand for asDrawable followed by load, so the result type is
		// Drawable whatever the model.
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
		return (GlideRequest<Drawable>) super.load(id);
	}

	@NonNull
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
		return (GlideRequest<Drawable>) super.load(bytes);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> downloadOnly() {
		// downloadOnly yields a File request with download-only options, download also sets the
		// model on it, and asFile sets only the result type.
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	// Options that are not already GlideOptions get wrapped so the generated type is kept
	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		// A GlideOptions instance passes through unchanged; a plain RequestOptions goes to the
		// else branch, where apply copies its settings onto a new GlideOptions.
		if (toSet instanceof GlideOptions) {
			super.setRequestOptions(toSet);
		} else {
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}
}
