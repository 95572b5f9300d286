/*
 * Gives typed references to five views of the activity_login layout: two inputs, a button and two
 * text views. It also offers static inflate and bind factories. Each public factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin supplies
 * R.layout.activity_login to inflateInternal or bind. A subclass supplies the five views once
 * through the protected constructor.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText editName;
  @NonNull
  public final android.widget.EditText editPwd;
  /**
   * txtGetPwd and txtReg are both TextView. Their constructor argument positions alone decide
   * which view each field holds.
   */
  @NonNull
  public final android.widget.TextView txtGetPwd;
  @NonNull
  public final android.widget.TextView txtReg;

  /**
   * Each view is stored as given, unchecked. _localFieldCount is passed up to size the observer
   * table.
   */
  protected ActivityLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText editName,
      android.widget.EditText editPwd,
      android.widget.TextView txtGetPwd,
      android.widget.TextView txtReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editPwd = editPwd;
    this.txtGetPwd = txtGetPwd;
    this.txtReg = txtReg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type. The cast throws ClassCastException if DataBindingUtil built
    // a different class for the layout.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the tree is returned detached and without parent layout
    // params.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated activity_login view. The layout id decides which binding
    // DataBindingUtil creates.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
