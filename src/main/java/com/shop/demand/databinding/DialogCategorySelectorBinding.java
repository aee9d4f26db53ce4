/*
 * Binds the dialog_category_selector layout, whose two RecyclerView fields rvPrimary and
 * rvSecondary sit under a LinearLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind requires both ids before it creates the instance, and otherwise names the
 * first missing id in a NullPointerException.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class DialogCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvPrimary and rvSecondary are separate views; this class holds no adapters or listeners, so
   * any link between the two lists is set up by the caller.
   */
  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  private DialogCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
    this.rootView = rootView;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; if attachToParent is true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: with rvPrimary present and rvSecondary missing, the second check breaks out with id
    // equal to R.id.rvSecondary.
    missingId: {
      id = R.id.rvPrimary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rvSecondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new DialogCategorySelectorBinding((LinearLayout) rootView, rvPrimary, rvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
