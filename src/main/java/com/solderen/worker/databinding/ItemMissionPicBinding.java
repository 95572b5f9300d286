/*
 * Abstract binding for the item_mission_pic layout that holds a picture view and a status text as
 * final fields. A generated subclass sets them through the protected constructor. All inflate
 * overloads end in inflateInternal with item_mission_pic, and bind wraps an already inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemMissionPicBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView picIv;
  @NonNull
  public final android.widget.TextView statusTv;

  /**
   * The picture comes first and the status text second, as the subclass passes them;
   * _localFieldCount goes to the base class.
   */
  protected ItemMissionPicBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView picIv, android.widget.TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ItemMissionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a non-null root with false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemMissionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Valid only because inflateInternal returns the binding built for item_mission_pic.
    return (ItemMissionPicBinding)inflateInternal(inflater, R.layout.item_mission_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMissionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemMissionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so the caller must attach the root.
    return (ItemMissionPicBinding)inflateInternal(inflater, R.layout.item_mission_pic, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMissionPicBinding bind(@NonNull View view) {
    // Requires a view that was already inflated from item_mission_pic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemMissionPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the base bind with the item_mission_pic id to get the binding for this view.
    return (ItemMissionPicBinding)bind(bindingComponent, view, R.layout.item_mission_pic);
  }
}
