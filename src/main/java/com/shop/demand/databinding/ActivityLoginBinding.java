/*
 * Binds the login layout: three text inputs, an agreement image, a login button, two row
 * containers and five text views. inflate creates the layout and passes its root to bind. bind
 * looks up all twelve views by id in a fixed order and calls the private constructor only when
 * each is found. The binding exposes the views as public final fields and the root through
 * getRoot; it keeps no other state and does no work beyond the lookup.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

/**
 * Holds the views of activity_login; relativeCode and relativePass hold the code and password
 * rows.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final AppCompatButton loginBtn;

  /**
   * RelativeLayout containers, bound like any other view. bind checks only that they exist and are
   * of this type, not what they contain.
   */
  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativePass;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYs;

  /**
   * Takes thirteen parameters in the same order bind finds them; it performs no null checks of its
   * own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull ImageView ivAgree,
      @NonNull AppCompatButton loginBtn, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativePass, @NonNull TextView tvChange, @NonNull TextView tvCode1,
      @NonNull TextView tvForgot, @NonNull TextView tvUser, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.loginBtn = loginBtn;
    this.relativeCode = relativeCode;
    this.relativePass = relativePass;
    this.tvChange = tvChange;
    this.tvCode1 = tvCode1;
    this.tvForgot = tvForgot;
    this.tvUser = tvUser;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The search starts here. If et_code is missing, nothing else is looked up and the error
      // names et_code, even if later views are absent too.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      // Declared as AppCompatButton, so loginBtn must be that class or a subclass in the layout.
      // Otherwise the assignment from the generic lookup throws ClassCastException.
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.relativeCode;
      RelativeLayout relativeCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeCode == null) {
        break missingId;
      }

      id = R.id.relativePass;
      RelativeLayout relativePass = ViewBindings.findChildViewById(rootView, id);
      if (relativePass == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      // Last lookup; reaching the constructor means all twelve views were found.
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etCode, etPass, etPhone, ivAgree,
          loginBtn, relativeCode, relativePass, tvChange, tvCode1, tvForgot, tvUser, tvYs);
    }
    // For example, with only tv_ys missing, id still holds R.id.tv_ys and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
