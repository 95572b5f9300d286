/*
 * Gives typed access to the eight id-bearing views of the activity_change_pwd layout, four of them
 * EditText inputs. Static factories produce the binding by inflating the layout or by attaching to
 * a view tree already inflated from it. Each public factory defaults the binding component and
 * hands off to a deprecated overload. That overload carries R.layout.activity_change_pwd to
 * ViewDataBinding. The field values come from a subclass constructor and stay fixed for the life
 * of the binding.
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

public abstract class ActivityChangePwdBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText editCode;
  @NonNull
  public final android.widget.EditText editPhone;
  /**
   * editPwd1 and editPwd2 share a type, so only argument position in the constructor decides which
   * view each field holds.
   */
  @NonNull
  public final android.widget.EditText editPwd1;
  @NonNull
  public final android.widget.EditText editPwd2;
  @NonNull
  public final android.widget.TextView getCode;
  @NonNull
  public final android.widget.TextView noNet;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Stores each view exactly as given. _localFieldCount sizes the superclass's table of observed
   * fields.
   */
  protected ActivityChangePwdBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText editCode,
      android.widget.EditText editPhone,
      android.widget.EditText editPwd1,
      android.widget.EditText editPwd2,
      android.widget.TextView getCode,
      android.widget.TextView noNet,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd1 = editPwd1;
    this.editPwd2 = editPwd2;
    this.getCode = getCode;
    this.noNet = noNet;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes DataBindingUtil built this class for the layout. If it built another class,
    // ClassCastException is thrown.
    return (ActivityChangePwdBinding)inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds a detached tree with no parent params. The caller then attaches it, for example via
    // setContentView(binding.getRoot()).
    return (ActivityChangePwdBinding)inflateInternal(inflater, R.layout.activity_change_pwd, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on an existing view. The layout id selects which binding class DataBindingUtil creates
    // for it.
    return (ActivityChangePwdBinding)bind(bindingComponent, view, R.layout.activity_change_pwd);
  }
}
