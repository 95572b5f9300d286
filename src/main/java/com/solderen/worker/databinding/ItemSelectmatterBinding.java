/*
 * Abstract binding for the item_selectmatter layout that holds a delete icon and a task name text
 * as final fields. A generated subclass assigns them through the protected constructor. The static
 * inflate overloads reach inflateInternal with item_selectmatter, and bind wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ItemSelectmatterBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView mImgDelete;
  @NonNull
  public final android.widget.TextView mTxtTaskName;

  /**
   * The subclass supplies the icon, then the text; _localFieldCount is handed to the base
   * constructor unchanged.
   */
  protected ItemSelectmatterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView mImgDelete, android.widget.TextView mTxtTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgDelete = mImgDelete;
    this.mTxtTaskName = mTxtTaskName;
  }

  @NonNull
  public static ItemSelectmatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout params, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemSelectmatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal creating the binding for item_selectmatter.
    return (ItemSelectmatterBinding)inflateInternal(inflater, R.layout.item_selectmatter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectmatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemSelectmatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the caller attaches the root and no parent layout params apply.
    return (ItemSelectmatterBinding)inflateInternal(inflater, R.layout.item_selectmatter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSelectmatterBinding bind(@NonNull View view) {
    // Does not inflate; the view must come from item_selectmatter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemSelectmatterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up this view's binding using the item_selectmatter id.
    return (ItemSelectmatterBinding)bind(bindingComponent, view, R.layout.item_selectmatter);
  }
}
