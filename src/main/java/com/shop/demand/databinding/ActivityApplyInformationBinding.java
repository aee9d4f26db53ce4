/*
 * Binds the apply information form: four text inputs, an upload image, a publish button and three
 * text views. inflate creates the layout and passes the root to bind. bind looks up all nine views
 * in a fixed order and calls the private constructor only when each one is found. The fields are
 * public and final, so callers read them directly and cannot replace them after binding.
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

/**
 * Holds the form views of activity_apply_information.
 */
public final class ActivityApplyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNames;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imaUploads;

  @NonNull
  public final AppCompatButton publishBtn;

  @NonNull
  public final TextView tvAreas;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvKinds;

  /**
   * Stores the views as given; it performs no checks and relies on bind to have found each one.
   */
  private ActivityApplyInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull EditText etNames, @NonNull EditText etPhone,
      @NonNull ImageView imaUploads, @NonNull AppCompatButton publishBtn, @NonNull TextView tvAreas,
      @NonNull TextView tvForm, @NonNull TextView tvKinds) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.etNames = etNames;
    this.etPhone = etPhone;
    this.imaUploads = imaUploads;
    this.publishBtn = publishBtn;
    this.tvAreas = tvAreas;
    this.tvForm = tvForm;
    this.tvKinds = tvKinds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached and
    // the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_information, parent, false);
    // The same parent was passed to the inflater above, so the root gets layout params fitted to
    // it; adding it here needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The nine lookups run in the order of the constructor's parameters. With et_card present but
    // et_name absent, the block exits after the second lookup and no later view is searched.
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_names;
      EditText etNames = ViewBindings.findChildViewById(rootView, id);
      if (etNames == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imaUploads;
      ImageView imaUploads = ViewBindings.findChildViewById(rootView, id);
      if (imaUploads == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      // Declared as AppCompatButton, so publishBtn in the layout must be that class or a subclass.
      // Otherwise the assignment from the generic lookup fails with ClassCastException.
      AppCompatButton publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.tv_areas;
      TextView tvAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvAreas == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_kinds;
      TextView tvKinds = ViewBindings.findChildViewById(rootView, id);
      if (tvKinds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApplyInformationBinding((LinearLayout) rootView, etCard, etName, etNames,
          etPhone, imaUploads, publishBtn, tvAreas, tvForm, tvKinds);
    }
    // Turns the saved id into its full resource name for the message, for example one ending in
    // id/tv_kinds when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
