/*
 * Abstract binding for the item_addimg layout that holds an image view, its constraint container
 * and a status text as final fields. A generated subclass fills them through the protected
 * constructor. The static inflate overloads all end in inflateInternal with item_addimg, and bind
 * wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemAddimgBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView fiv;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imgBg;
  @NonNull
  public final android.widget.TextView mTxtIsOver;

  /**
   * The views arrive in parameter order from the subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemAddimgBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.ImageView fiv,
      androidx.constraintlayout.widget.ConstraintLayout imgBg, TextView mTxtIsOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.imgBg = imgBg;
    this.mTxtIsOver = mTxtIsOver;
  }

  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of the three-argument form get the same result as
    // the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal building the binding registered for item_addimg.
    return (ItemAddimgBinding)inflateInternal(inflater, R.layout.item_addimg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means no parent layout params are applied to the inflated root.
    return (ItemAddimgBinding)inflateInternal(inflater, R.layout.item_addimg, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddimgBinding bind(@NonNull View view) {
    // Requires a view already inflated from item_addimg; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemAddimgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Goes through the base bind with the item_addimg id to get the binding for this view.
    return (ItemAddimgBinding)bind(bindingComponent, view, R.layout.item_addimg);
  }
}
