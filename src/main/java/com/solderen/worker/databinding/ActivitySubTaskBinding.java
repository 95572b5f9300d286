/*
 * Holds typed references to the RecyclerView, the noNet text view and the toolbar of the
 * activity_sub_task layout. A subclass passes the three views to the protected constructor.
 * Callers get an instance through the inflate and bind overloads, which all point at
 * R.layout.activity_sub_task. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads.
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

public abstract class ActivitySubTaskBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The view parameters match the fields in alphabetical order: mRv, noNet, toolBar.
   * ActivitySubTaskBindingImpl passes 0 for _localFieldCount.
   */
  protected ActivitySubTaskBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mRv,
      android.widget.TextView noNet,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.noNet = noNet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params, and attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds because activity_sub_task is bound to a subclass of this type.
    return (ActivitySubTaskBinding)inflateInternal(inflater, R.layout.activity_sub_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so layout params are applied only when the caller
    // attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivitySubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the caller is responsible for adding getRoot() to the screen.
    return (ActivitySubTaskBinding)inflateInternal(inflater, R.layout.activity_sub_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySubTaskBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_sub_task layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivitySubTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view using activity_sub_task as the expected layout.
    return (ActivitySubTaskBinding)bind(bindingComponent, view, R.layout.activity_sub_task);
  }
}
