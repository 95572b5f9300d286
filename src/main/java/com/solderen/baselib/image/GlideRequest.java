/*
 * Typed Glide request builder whose configuration and load methods defer to RequestBuilder and
 * cast the result back to GlideRequest, so chained calls keep this subtype instead of dropping to
 * the base builder. Instances come from two package-private constructors: one copies settings from
 * another builder, the other starts from a Glide instance and its request manager.
 * getDownloadOnlyRequest turns a request into one that yields a File. Each cast succeeds only
 * while the superclass returns this builder or a clone of it, and clone is overridden here to keep
 * the type; otherwise a ClassCastException follows.
 */
package com.solderen.baselib.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Copies the state of an existing builder into one with a different result type;
	 * getDownloadOnlyRequest uses it to switch to File.
	 */
	GlideRequest(Class<TranscodeType> transcodeClass,
			RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Starting point for requests created by a request manager; the manager passed here is the one
	 * that later runs and tracks the load.
	 */
	GlideRequest(Glide glide, RequestManager requestManager,
			Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Wraps this request as a File request first and then applies the inherited download-only
		// options, so the caller gets a File instead of a decoded image.
		return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float value) {
		// Scales the target size by the factor, e.g. 0.5 on a 200 by 100 target decodes at 100 by
		// 50; Glide expects a value between 0 and 1.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
	}

	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		// When true, the load fails instead of fetching from the source if neither the memory
		// cache nor the disk cache holds the resource.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> priority(Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
		// The placeholder shows while the load runs; the fallback below shows when the model is
		// null, and the error image when the load fails.
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(int id) {
		return (GlideRequest<TranscodeType>) super.placeholder(id);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(int id) {
		return (GlideRequest<TranscodeType>) super.fallback(id);
	}

	@Override
	public GlideRequest<TranscodeType> error(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> error(int id) {
		return (GlideRequest<TranscodeType>) super.error(id);
	}

	@Override
	public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
	}

	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Fixes the decode size in pixels instead of taking it from the target view; the
		// one-argument form uses the same value for width and height.
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@Override
	public GlideRequest<TranscodeType> override(int size) {
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@Override
	public GlideRequest<TranscodeType> signature(Key key) {
		// Adds the key to the cache key, so changing it makes the same model load again instead of
		// hitting the old cached entry.
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	@Override
	public GlideRequest<TranscodeType> decode(Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@Override
	public GlideRequest<TranscodeType> encodeFormat(
			Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	public GlideRequest<TranscodeType> encodeQuality(int value) {
		// Quality runs from 0 to 100 and matters only for lossy formats chosen through
		// encodeFormat.
		return (GlideRequest<TranscodeType>) super.encodeQuality(value);
	}

	@Override
	public GlideRequest<TranscodeType> frame(long value) {
		// Picks the video frame at this time, in microseconds, when the model is a video.
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	@Override
	public GlideRequest<TranscodeType> format(DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> timeout(int value) {
		// Timeout in milliseconds for network fetches that honour one.
		return (GlideRequest<TranscodeType>) super.timeout(value);
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// Each optional variant applies its transformation only to resource types that support it
		// and skips the rest, while the plain variant makes the transformation required.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> transform(
			Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@Override
	public GlideRequest<TranscodeType> transform(
			Transformation<Bitmap>... transformations) {
		// Several bitmap transformations passed together run in the given order as one combined
		// transformation.
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@Override
	@Deprecated
	public GlideRequest<TranscodeType> transforms(
			Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@Override
	public GlideRequest<TranscodeType> optionalTransform(
			Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> clazz,
															 Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> transform(Class<Y> clazz,
													 Transformation<Y> transformation) {
		// The class names the resource type the transformation targets, letting it apply to types
		// other than Bitmap.
		return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
	}

	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		// Removes the transformations set so far, including default ones.
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@Override
	public GlideRequest<TranscodeType> apply(
			BaseRequestOptions<?> requestOptions) {
		// Merges the given options over those already set here; options set explicitly in the
		// argument win.
		return (GlideRequest<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	public GlideRequest<TranscodeType> transition(
			TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	public GlideRequest<TranscodeType> listener(
			RequestListener<TranscodeType> requestListener) {
		// listener replaces any earlier listeners with this one, whereas addListener below keeps
		// them and appends.
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	@Override
	public GlideRequest<TranscodeType> addListener(
			RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	@Override
	public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> requestBuilder) {
		// On failure this builder runs the given request instead; the Object overload below builds
		// such a request from a model.
		return (GlideRequest<TranscodeType>) super.error(requestBuilder);
	}

	@Override
	public GlideRequest<TranscodeType> error(Object o) {
		return (GlideRequest<TranscodeType>) super.error(o);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> requestBuilder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
	}

	@Override
	@SafeVarargs
	public final GlideRequest<TranscodeType> thumbnail(
			RequestBuilder<TranscodeType>... requestBuilders) {
		return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> list) {
		return (GlideRequest<TranscodeType>) super.thumbnail(list);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// Loads the same model at this fraction of the target size as a thumbnail, e.g. 0.25 on a
		// 400 pixel wide target gives 100 pixels.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	public GlideRequest<TranscodeType> load(Object o) {
		return (GlideRequest<TranscodeType>) super.load(o);
	}

	@Override
	public GlideRequest<TranscodeType> load(Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@Override
	public GlideRequest<TranscodeType> load(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> load(String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	@Override
	public GlideRequest<TranscodeType> load(Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@Override
	public GlideRequest<TranscodeType> load(File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@Override
	public GlideRequest<TranscodeType> load(Integer id) {
		// The integer is read as an Android resource id.
		return (GlideRequest<TranscodeType>) super.load(id);
	}

	@Override
	@Deprecated
	public GlideRequest<TranscodeType> load(URL url) {
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@Override
	public GlideRequest<TranscodeType> load(byte[] array) {
		// Unless caching was configured earlier, Glide skips the memory and disk caches for byte
		// array models.
		return (GlideRequest<TranscodeType>) super.load(array);
	}

	@SuppressWarnings("CheckResult")
	@Override
	public GlideRequest<TranscodeType> clone() {
		// Gives a separate builder with copied settings, so a shared base request can be branched
		// without changing it.
		return (GlideRequest<TranscodeType>) super.clone();
	}
}
