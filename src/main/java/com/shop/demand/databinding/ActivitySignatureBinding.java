/*
 * Binds the activity_signature layout: two AppCompatButton fields and a SignaturePad view. Both
 * inflate overloads inflate the layout and pass the root to bind. bind requires all three ids to
 * be found under the root before it constructs the instance; a missing one raises
 * NullPointerException carrying its resource name.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.shop.demand.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Typed as SignaturePad, so the view with id signature_pad must be that class or a subclass; a
   * view of another class under that id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SignaturePad signaturePad;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnConfirm,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides LayoutParams during inflation; addView runs afterwards
    // when attachToParent is true, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The checks run btnClear, btnConfirm, then signature_pad, and only the first id that fails is
    // reported.
    missingId: {
      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, btnClear, btnConfirm,
          signaturePad);
    }
    // getResourceName turns the numeric id back into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
