/*
 * Gives typed access to the views of the dialog_with_demand layout: two buttons, a message text
 * and a title. Unlike the refuse dialog binding, it has no input field, only a second TextView.
 * Callers reach it through one of two paths: inflate, which creates the tree and then calls bind,
 * or bind on a tree that already exists. Either way an instance exists only once all four children
 * have been found.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class DialogWithDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogWithDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree that belongs to no container: the parent is null and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; passing the parent only lets it build
    // matching layout params. The caller must supply a non-null parent whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_with_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDemandBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each lookup searches below rootView and returns null when the id is absent; the type comes
      // from the assignment, so a view with this id but the wrong class throws ClassCastException.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Overwriting id before the call keeps it in step with the lookup in progress, which the
      // error path relies on.
      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogWithDemandBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          tvDialogMessage, tvDialogTitle);
    }
    // The id left in place by the break is turned into its resource name, such as
    // package:id/tv_dialog_message, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
