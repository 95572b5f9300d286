/*
 * Wraps the activity_feed_back layout. Seven id-bearing views are held in final fields, and static
 * inflate and bind methods produce the binding from a new or existing view tree. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones. Only the deprecated ones pass R.layout.activity_feed_back to inflateInternal or bind. A
 * subclass sets all seven fields once through the protected constructor.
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

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView mTxtAdd;
  /**
   * mTxtAdd, mTxtTaskName, mTxtTaskNo and noNet are all TextView. Only argument order in the
   * constructor keeps them apart.
   */
  @NonNull
  public final android.widget.TextView mTxtTaskName;
  @NonNull
  public final android.widget.TextView mTxtTaskNo;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The views are taken as given, with no null or type check. _localFieldCount is forwarded for
   * the superclass's observer table.
   */
  protected ActivityFeedBackBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      androidx.recyclerview.widget.RecyclerView mRv,
      android.widget.TextView mTxtAdd,
      android.widget.TextView mTxtTaskName,
      android.widget.TextView mTxtTaskNo,
      android.widget.TextView noNet,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mRv = mRv;
    this.mTxtAdd = mTxtAdd;
    this.mTxtTaskName = mTxtTaskName;
    this.mTxtTaskNo = mTxtTaskNo;
    this.noNet = noNet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root is used for layout params and, if attachToRoot is
    // true, as the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Throws ClassCastException if DataBindingUtil hands back a binding of another class for this
    // layout.
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_feed_back. The layout id steers DataBindingUtil
    // to this binding type.
    return (ActivityFeedBackBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
  }
}
