/*
 * Abstract binding for the item_feedaddimg layout that holds a delete icon, an image and a loading
 * text as final fields. A generated subclass sets them through the protected constructor. Every
 * inflate overload reaches inflateInternal with item_feedaddimg, while bind wraps an already
 * inflated view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.solderen.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public abstract class ItemFeedaddimgBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivDel;
  @NonNull
  public final android.widget.ImageView mImg;
  @NonNull
  public final android.widget.TextView mTxtLoading;

  /**
   * The subclass hands over the views in this parameter order; _localFieldCount is forwarded to
   * the base class.
   */
  protected ItemFeedaddimgBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView ivDel, android.widget.ImageView mImg,
      TextView mTxtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.mImg = mImg;
    this.mTxtLoading = mTxtLoading;
  }

  @NonNull
  public static ItemFeedaddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; with attachToRoot false it only supplies layout params, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemFeedaddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casting is valid because inflateInternal returns the binding built for item_feedaddimg.
    return (ItemFeedaddimgBinding)inflateInternal(inflater, R.layout.item_feedaddimg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFeedaddimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemFeedaddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds the root view itself, for
    // example in an adapter.
    return (ItemFeedaddimgBinding)inflateInternal(inflater, R.layout.item_feedaddimg, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedaddimgBinding bind(@NonNull View view) {
    // The view must already be inflated from item_feedaddimg; this only wraps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemFeedaddimgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding for the view using the item_feedaddimg id.
    return (ItemFeedaddimgBinding)bind(bindingComponent, view, R.layout.item_feedaddimg);
  }
}
