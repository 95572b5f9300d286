/*
 * Holds typed references to fourteen views of the activity_register layout: seven text inputs, a
 * radio group with two radio buttons, two text views, a RecyclerView, a toolbar and a submit
 * button. A subclass supplies the views through the protected constructor. Callers get an instance
 * from inflate or bind, and every one of these resolves against R.layout.activity_register. Each
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * the deprecated overload that does the work.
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
 * Every view field is final and assigned exactly once in the constructor. The fields are marked
 * non-null, so each id must exist in the layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText editCode;
  @NonNull
  public final android.widget.EditText editIdcard;
  @NonNull
  public final android.widget.EditText editName;
  @NonNull
  public final android.widget.EditText editPhone;
  @NonNull
  public final android.widget.EditText editPwd1;
  @NonNull
  public final android.widget.EditText editPwd2;
  @NonNull
  public final android.widget.TextView getCode;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;
  @NonNull
  public final android.widget.TextView mTxtSelectOrg;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  @NonNull
  public final android.widget.RadioButton radioMale;
  @NonNull
  public final android.widget.RadioButton radioMan;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityRegisterBindingImpl passes 0. The view parameters come in the same order as the field
   * list, which is alphabetical by field name.
   */
  protected ActivityRegisterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText editCode,
      android.widget.EditText editIdcard,
      android.widget.EditText editName,
      android.widget.EditText editPhone,
      android.widget.EditText editPwd1,
      android.widget.EditText editPwd2,
      android.widget.TextView getCode,
      androidx.recyclerview.widget.RecyclerView mRv,
      android.widget.TextView mTxtSelectOrg,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton radioMale,
      android.widget.RadioButton radioMan,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPwd1 = editPwd1;
    this.editPwd2 = editPwd2;
    this.getCode = getCode;
    this.mRv = mRv;
    this.mTxtSelectOrg = mTxtSelectOrg;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioMan = radioMan;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params to the new view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. The cast holds only because
    // activity_register is bound to a subclass of this type.
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets its layout params only once the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #inflate(LayoutInflater)} */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root and attachToRoot false, which leaves the caller to place getRoot() in the
    // view hierarchy.
    return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a layout inflated some other way, such as through setContentView. The view passed in
    // must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /** @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for view, checked against activity_register. A view from a different
    // layout cannot produce a binding of this type.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
