/*
 * Abstract holder for the views of item_img. Subclasses pass already-cast views to the protected
 * constructor, which stores them in public final fields. Every static factory ends in one of two
 * base calls with R.layout.item_img: inflateInternal to create new views, or bind to wrap an
 * existing root. The non-deprecated forms only add DataBindingUtil.getDefaultComponent() as the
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

/**
 * Views of item_img: the photo tile. imgBg is the root layout.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView fiv;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imgBg;
  @NonNull
  public final android.widget.ImageView ivDel;
  @NonNull
  public final android.widget.TextView mTxtIsOver;
  @NonNull
  public final android.widget.TextView mTxtLoading;

  protected ItemImgBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView fiv,
      androidx.constraintlayout.widget.ConstraintLayout imgBg, android.widget.ImageView ivDel,
      TextView mTxtIsOver, TextView mTxtLoading) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.imgBg = imgBg;
    this.ivDel = ivDel;
    this.mTxtIsOver = mTxtIsOver;
    this.mTxtLoading = mTxtLoading;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemImgBinding)inflateInternal(inflater, R.layout.item_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return (ItemImgBinding)inflateInternal(inflater, R.layout.item_img, null, false, bindingComponent);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated item_img.
    return (ItemImgBinding)bind(bindingComponent, view, R.layout.item_img);
  }
}
