/*
 * Binds the item_waittask layout to one ConstraintLayout and four TextViews so callers can reach
 * them directly. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_waittask, and bind attaches to a view already built from that layout.
 */
package com.solderen.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solderen.worker.R;

@SuppressWarnings("unchecked")
public abstract class ItemWaittaskBinding extends ViewDataBinding {
  /**
   * Held as a ConstraintLayout rather than a TextView, so callers get the container itself to
   * change as a whole.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView mTxtOvertime;

  @NonNull
  public final TextView mTxtTaskName;

  @NonNull
  public final TextView mTxtTaskNo;

  /**
   * A second overtime TextView, separate from mTxtOvertime; both are final and set once in the
   * constructor.
   */
  @NonNull
  public final TextView txtOvertime;

  /**
   * Arguments are assigned by position, so swapping two TextView arguments at a call site would
   * silently swap the fields.
   */
  protected ItemWaittaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, TextView mTxtOvertime, TextView mTxtTaskName, TextView mTxtTaskNo,
      TextView txtOvertime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.mTxtOvertime = mTxtOvertime;
    this.mTxtTaskName = mTxtTaskName;
    this.mTxtTaskNo = mTxtTaskNo;
    this.txtOvertime = txtOvertime;
  }

  @NonNull
  public static ItemWaittaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads call it with
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemWaittaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaittaskBinding>inflateInternal(inflater, R.layout.item_waittask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaittaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, which leaves attaching the view
   * to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemWaittaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaittaskBinding>inflateInternal(inflater, R.layout.item_waittask, null, false, component);
  }

  public static ItemWaittaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for item_waittask, so the view passed in must come
   * from that layout.
   */
  @Deprecated
  public static ItemWaittaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaittaskBinding)bind(component, view, R.layout.item_waittask);
  }
}
