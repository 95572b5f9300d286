/*
 * Abstract binding for the activity_wait_task layout that exposes its list, title, no-network
 * text, swipe-refresh container and toolbar as final fields. A generated subclass supplies the
 * views through the protected constructor. Each inflate overload ends in inflateInternal with this
 * layout, and bind wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ActivityWaitTaskBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView mTxtTitle;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The subclass passes views in parameter order, and _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected ActivityWaitTaskBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRv, TextView mTxtTitle, TextView noNet,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.mTxtTitle = mTxtTitle;
    this.noNet = noNet;
    this.swipeLayout = swipeLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityWaitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityWaitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding created for this layout id.
    return (ActivityWaitTaskBinding)inflateInternal(inflater, R.layout.activity_wait_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWaitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityWaitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so no parent layout params apply and the caller must attach
    // the root view itself.
    return (ActivityWaitTaskBinding)inflateInternal(inflater, R.layout.activity_wait_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWaitTaskBinding bind(@NonNull View view) {
    // Does not inflate anything; the view must already come from activity_wait_task.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityWaitTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the given view through the base class under this layout id.
    return (ActivityWaitTaskBinding)bind(bindingComponent, view, R.layout.activity_wait_task);
  }
}
