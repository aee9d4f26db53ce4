/*
 * Gives typed access to the thirteen views of the activity_profile_page layout under a
 * LinearLayout root: six image views, two edit fields, one more image view, a save button and
 * three text views. inflate inflates the layout and forwards its root to bind. bind looks up each
 * ID in the order the fields are declared and passes them positionally to the private constructor.
 * If any lookup returns null, bind stops and throws a NullPointerException naming that ID, so a
 * binding is only ever built with every field set.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ActivityProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back through back5 share the ImageView type, so only their order in the constructor call keeps
   * each field paired with its own ID.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView headIma;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameters must match the argument order in bind; same-typed neighbours such as back1 and
   * back2, or etAge and etName, would compile if swapped and silently bind the wrong view.
   */
  private ActivityProfilePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back1, @NonNull ImageView back2, @NonNull ImageView back3,
      @NonNull ImageView back4, @NonNull ImageView back5, @NonNull EditText etAge,
      @NonNull EditText etName, @NonNull ImageView headIma, @NonNull AppCompatButton saveBtn,
      @NonNull TextView tvArea, @NonNull TextView tvAuthentication, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.etAge = etAge;
    this.etName = etName;
    this.headIma = headIma;
    this.saveBtn = saveBtn;
    this.tvArea = tvArea;
    this.tvAuthentication = tvAuthentication;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root, not the parent; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so breaking out leaves the first missing one there;
    // if back3 and saveBtn are both absent, back3 is reported because it comes earlier.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      // The two edit fields are looked up after all six image views, so a failure here means every
      // back view was found.
      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.headIma;
      ImageView headIma = ViewBindings.findChildViewById(rootView, id);
      if (headIma == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new ActivityProfilePageBinding((LinearLayout) rootView, back, back1, back2, back3,
          back4, back5, etAge, etName, headIma, saveBtn, tvArea, tvAuthentication, tvSex);
    }
    // Only reachable through a break, so id is always one of the thirteen looked-up IDs;
    // getResourceName renders it as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
