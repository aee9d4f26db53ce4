/*
 * Keeps typed references to the views of the real-name authentication layout. The inflate
 * overloads load R.layout.activity_real_authentication and delegate to bind. bind looks up nine
 * children in a fixed order, wraps the tool container in a CommonTitleWhiteBinding, and builds the
 * holder only when all nine are present. A missing child stops the lookups and produces a
 * NullPointerException naming that child's resource. The root must be a RelativeLayout for the
 * final cast to succeed.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

/**
 * 实名认证
 */
public final class ActivityRealAuthenticationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so this layout's top element has to be a RelativeLayout,
   * unlike the LinearLayout roots of the two publishing layouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAuthentication;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView image;

  /**
   * A nested title-bar binding created from the view with id tool, not the raw view itself.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument.
   */
  private ActivityRealAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAuthentication, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull ImageView image, @NonNull CommonTitleWhiteBinding tool,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnAuthentication = btnAuthentication;
    this.etName = etName;
    this.etNumber = etNumber;
    this.image = image;
    this.tool = tool;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while keeping
    // the returned view as this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_real_authentication, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthenticationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set ahead of each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.btnAuthentication;
      AppCompatButton btnAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tool;
      // Kept as a plain View here because it is handed whole to the title-bar binding on the next
      // step.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Reached only once tool is known to be non-null. The title bar's own children are resolved
      // by CommonTitleWhiteBinding.bind.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all nine lookups, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityRealAuthenticationBinding((RelativeLayout) rootView, btnAuthentication,
          etName, etNumber, image, binding_tool, tvName, tvNum, tvOne, tvTwo);
    }
    // For example, a missing et_number view gives the fixed prefix followed by its full resource
    // name, ending in id/et_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
