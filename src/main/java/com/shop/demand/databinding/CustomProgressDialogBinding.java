/*
 * Binds the custom_progress_dialog layout, whose single required view is the openBtn button; bind
 * throws if it is absent and otherwise wraps the LinearLayout root.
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

import com.shop.demand.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton openBtn;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton openBtn) {
    this.rootView = rootView;
    this.openBtn = openBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Only one view has to be found, so a failure throws right away instead of breaking out of a
    // labelled block.
    int id = R.id.openBtn;
    AppCompatButton openBtn = ViewBindings.findChildViewById(rootView, id);
    if (openBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires a LinearLayout root; any other root class makes bind throw
    // ClassCastException.
    return new CustomProgressDialogBinding((LinearLayout) rootView, openBtn);
  }
}
