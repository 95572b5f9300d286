/*
 * Abstract binding for the item_machine_info layout that holds three plain View fields, used as a
 * dot and connecting lines, plus name, process and time texts. A generated subclass fills all six
 * through the protected constructor. The inflate overloads reach inflateInternal with
 * item_machine_info, and bind wraps an already inflated view. Overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class ItemMachineInfoBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.view.View criView;
  @NonNull
  public final android.view.View downLine;
  @NonNull
  public final android.widget.TextView nameTv;
  @NonNull
  public final android.widget.TextView processTv;
  @NonNull
  public final android.widget.TextView timeTv;
  @NonNull
  public final android.view.View upLine;

  /**
   * criView, downLine and upLine are typed only as View, and the three TextViews share a type, so
   * argument order is the only thing that ties each field to its view.
   */
  protected ItemMachineInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.view.View criView, android.view.View downLine,
      TextView nameTv, TextView processTv, TextView timeTv, android.view.View upLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.criView = criView;
    this.downLine = downLine;
    this.nameTv = nameTv;
    this.processTv = processTv;
    this.timeTv = timeTv;
    this.upLine = upLine;
  }

  @NonNull
  public static ItemMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal returning the item_machine_info binding.
    return (ItemMachineInfoBinding)inflateInternal(inflater, R.layout.item_machine_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return (ItemMachineInfoBinding)inflateInternal(inflater, R.layout.item_machine_info, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMachineInfoBinding bind(@NonNull View view) {
    // Only wraps a view already inflated from item_machine_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemMachineInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves this view's binding with the item_machine_info id.
    return (ItemMachineInfoBinding)bind(bindingComponent, view, R.layout.item_machine_info);
  }
}
