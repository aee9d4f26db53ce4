/*
 * Binds item_upload1_grid: a RelativeLayout root with two ImageViews under imaAdd and imaDelete,
 * which share their names with the fields. The one-argument inflate delegates with a null parent
 * and no attach; the three-argument one inflates and may add the root to parent. bind finds both
 * children before building, so both fields are non-null.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ItemUpload1GridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaAdd;

  @NonNull
  public final ImageView imaDelete;

  private ItemUpload1GridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaAdd,
      @NonNull ImageView imaDelete) {
    this.rootView = rootView;
    this.imaAdd = imaAdd;
    this.imaDelete = imaDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpload1GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpload1GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is this layout's root. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload1_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpload1GridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming that view.
    // imaAdd is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.imaAdd;
      ImageView imaAdd = ViewBindings.findChildViewById(rootView, id);
      if (imaAdd == null) {
        break missingId;
      }

      id = R.id.imaDelete;
      ImageView imaDelete = ViewBindings.findChildViewById(rootView, id);
      if (imaDelete == null) {
        break missingId;
      }

      return new ItemUpload1GridBinding((RelativeLayout) rootView, imaAdd, imaDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
