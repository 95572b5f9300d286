/*
 * Holds references to the four id-bearing views of the activity_accept_task layout and offers
 * static factories: inflate builds a new view tree from that layout, and bind wraps one that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Only those
 * deprecated overloads name the layout resource. A subclass fills the final fields once through
 * the protected constructor.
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

public abstract class ActivityAcceptTaskBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  protected ActivityAcceptTaskBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mRv,
      android.widget.TextView noNet,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.noNet = noNet;
    this.swipeLayout = swipeLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAcceptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityAcceptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if DataBindingUtil returns a binding of another class for
    // this layout. With attachToRoot false, root only supplies layout params and the tree is not
    // added to it.
    return (ActivityAcceptTaskBinding)inflateInternal(inflater, R.layout.activity_accept_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAcceptTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityAcceptTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the new tree without parent layout params and detached. The
    // caller attaches it, for example with setContentView(binding.getRoot()).
    return (ActivityAcceptTaskBinding)inflateInternal(inflater, R.layout.activity_accept_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAcceptTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityAcceptTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_accept_task. The layout id passed along tells
    // DataBindingUtil which binding to create.
    return (ActivityAcceptTaskBinding)bind(bindingComponent, view, R.layout.activity_accept_task);
  }
}
