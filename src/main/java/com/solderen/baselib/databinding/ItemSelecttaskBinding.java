/*
 * Binds the item_selecttask layout to its delete icon and task-name text, both set once in the
 * constructor. The static inflate methods build a new view tree from that layout, while bind wraps
 * a view already inflated from it. The overloads without a component argument pass the default
 * binding component.
 */
package com.solderen.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.baselib.R;

public abstract class ItemSelecttaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImgDelete;

  @NonNull
  public final TextView mTxtTaskName;

  /**
   * Receives the two views already located in the layout; the root and local field count go
   * straight to ViewDataBinding.
   */
  protected ItemSelecttaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgDelete, TextView mTxtTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgDelete = mImgDelete;
    this.mTxtTaskName = mTxtTaskName;
  }

  @NonNull
  public static ItemSelecttaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecttaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelecttaskBinding>inflateInternal(inflater, R.layout.item_selecttask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelecttaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecttaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // container.
    return ViewDataBinding.<ItemSelecttaskBinding>inflateInternal(inflater, R.layout.item_selecttask, null, false, component);
  }

  public static ItemSelecttaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelecttaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the lookup matches item_selecttask; a view from another
    // layout fails the cast.
    return (ItemSelecttaskBinding)bind(component, view, R.layout.item_selecttask);
  }
}
