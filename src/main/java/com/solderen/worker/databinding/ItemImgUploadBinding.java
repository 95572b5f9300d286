/*
 * Abstract binding for the item_img_upload layout that holds a delete icon and an upload image as
 * final fields. A generated subclass assigns them through the protected constructor. Each inflate
 * overload ends in inflateInternal with item_img_upload, while bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component.
 */
package com.solderen.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

public abstract class ItemImgUploadBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivDel;
  @NonNull
  public final android.widget.ImageView uploadIv;

  /**
   * Both parameters are ImageView, so their order in the subclass call decides which view becomes
   * ivDel and which becomes uploadIv.
   */
  protected ItemImgUploadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView ivDel, android.widget.ImageView uploadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.uploadIv = uploadIv;
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; a parent given with false
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for item_img_upload.
    return (ItemImgUploadBinding)inflateInternal(inflater, R.layout.item_img_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave attaching the root to the caller.
    return (ItemImgUploadBinding)inflateInternal(inflater, R.layout.item_img_upload, null, false, bindingComponent);
  }

  @NonNull
  public static ItemImgUploadBinding bind(@NonNull View view) {
    // The view must already be inflated from item_img_upload; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemImgUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the base bind with the item_img_upload id to find this view's binding.
    return (ItemImgUploadBinding)bind(bindingComponent, view, R.layout.item_img_upload);
  }
}
