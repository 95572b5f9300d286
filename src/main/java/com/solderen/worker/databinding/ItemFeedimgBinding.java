/*
 * Abstract binding for the item_feedimg layout that holds one image and one status text as final
 * fields. A generated subclass sets them through the protected constructor. The inflate overloads
 * all reach inflateInternal with item_feedimg, and bind wraps an inflated view. Overloads without
 * a component argument fall back to DataBindingUtil's default component.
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

public abstract class ItemFeedimgBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView mImg;
  @NonNull
  public final android.widget.TextView mTxtStatus;

  /**
   * The image comes first and the status text second, matching how the subclass passes them;
   * _localFieldCount is forwarded.
   */
  protected ItemFeedimgBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView mImg, TextView mTxtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImg = mImg;
    this.mTxtStatus = mTxtStatus;
  }

  @NonNull
  public static ItemFeedimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemFeedimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Valid only because inflateInternal returns the binding created for item_feedimg.
    return (ItemFeedimgBinding)inflateInternal(inflater, R.layout.item_feedimg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFeedimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemFeedimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return (ItemFeedimgBinding)inflateInternal(inflater, R.layout.item_feedimg, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedimgBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_feedimg rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemFeedimgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for this view through the base bind with the item_feedimg id.
    return (ItemFeedimgBinding)bind(bindingComponent, view, R.layout.item_feedimg);
  }
}
