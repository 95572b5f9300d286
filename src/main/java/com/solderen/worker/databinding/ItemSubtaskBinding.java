/*
 * Binds the item_subtask layout to three TextView references so callers can fill them without
 * looking views up. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_subtask, and bind wraps a view already built from that layout.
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

@SuppressWarnings("unchecked")
public abstract class ItemSubtaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTxtImgNum;

  @NonNull
  public final TextView mTxtStatus;

  @NonNull
  public final TextView mTxtTaskName;

  /**
   * Only stores the views it is given, while the superclass keeps the binding component, root view
   * and local field count.
   */
  protected ItemSubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTxtImgNum, TextView mTxtStatus, TextView mTxtTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTxtImgNum = mTxtImgNum;
    this.mTxtStatus = mTxtStatus;
    this.mTxtTaskName = mTxtTaskName;
  }

  /**
   * Passes DataBindingUtil's default component so the caller never supplies one; with attachToRoot
   * false, root only lends layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubtaskBinding>inflateInternal(inflater, R.layout.item_subtask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubtaskBinding>inflateInternal(inflater, R.layout.item_subtask, null, false, component);
  }

  /**
   * The view must be a root inflated from item_subtask, because the binding found for that layout
   * id is cast to this type.
   */
  public static ItemSubtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubtaskBinding)bind(component, view, R.layout.item_subtask);
  }
}
