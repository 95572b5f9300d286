/*
 * Holds typed references to fourteen views of activity_task_detail: three RecyclerViews, three
 * LinearLayouts, six TextViews, a Button and a toolbar. A subclass supplies them through the
 * protected constructor. The static inflate and bind overloads return instances for
 * R.layout.activity_task_detail. Each overload without a component passes DataBindingUtil's
 * default and forwards to the deprecated overload that does the inflating or binding.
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

/**
 * Field names are camelCase while the layout ids they come from are snake_case; the subclass's id
 * table connects the two.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView agreeTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView machineRecycler;
  @NonNull
  public final android.widget.LinearLayout picItem;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picRecycler;
  @NonNull
  public final android.widget.LinearLayout recordItem;
  @NonNull
  public final android.widget.TextView refusedTv;
  @NonNull
  public final android.widget.Button submit;
  @NonNull
  public final android.widget.LinearLayout submitItem;
  @NonNull
  public final android.widget.TextView taskNameTv;
  @NonNull
  public final android.widget.TextView taskStepsTv;
  @NonNull
  public final android.widget.TextView taskTimeTv;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView uoloadRecycler;
  @NonNull
  public final android.widget.TextView uploadTv;

  /**
   * _localFieldCount is 0 when called from ActivityTaskDetailBindingImpl. The view parameters
   * follow the alphabetical field order, from agreeTv to uploadTv.
   */
  protected ActivityTaskDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.TextView agreeTv,
      androidx.recyclerview.widget.RecyclerView machineRecycler,
      android.widget.LinearLayout picItem,
      androidx.recyclerview.widget.RecyclerView picRecycler,
      android.widget.LinearLayout recordItem,
      android.widget.TextView refusedTv,
      android.widget.Button submit,
      android.widget.LinearLayout submitItem,
      android.widget.TextView taskNameTv,
      android.widget.TextView taskStepsTv,
      android.widget.TextView taskTimeTv,
      androidx.appcompat.widget.Toolbar toolBar,
      androidx.recyclerview.widget.RecyclerView uoloadRecycler,
      android.widget.TextView uploadTv) {
    // Each assignment below keeps the view exactly as passed in. The fields are final, so they
    // cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.machineRecycler = machineRecycler;
    this.picItem = picItem;
    this.picRecycler = picRecycler;
    this.recordItem = recordItem;
    this.refusedTv = refusedTv;
    this.submit = submit;
    this.submitItem = submitItem;
    this.taskNameTv = taskNameTv;
    this.taskStepsTv = taskStepsTv;
    this.taskTimeTv = taskTimeTv;
    this.toolBar = toolBar;
    this.uoloadRecycler = uoloadRecycler;
    this.uploadTv = uploadTv;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when present, gives the inflated view its layout params, and attachToRoot chooses
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_task_detail and returns its binding. The cast depends on
    // that layout mapping to a subclass of this type.
    return (ActivityTaskDetailBinding)inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-supplied layout params until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the caller must put getRoot() into a parent or activity.
    return (ActivityTaskDetailBinding)inflateInternal(inflater, R.layout.activity_task_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    // Use this when the view tree already exists. view must be the root of activity_task_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for view against activity_task_detail. A view inflated from another
    // layout will not yield this type.
    return (ActivityTaskDetailBinding)bind(bindingComponent, view, R.layout.activity_task_detail);
  }
}
