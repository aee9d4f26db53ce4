/*
 * Binds item_upload_grid: a RelativeLayout root with two ImageViews under imaAdd and imaDelete.
 * bind looks up the same two IDs as ItemUpload1GridBinding, so only the inflate call decides which
 * layout a binding holds. Both inflate overloads end in bind, which returns a binding only after
 * both children are found.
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

public final class ItemUploadGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaAdd;

  @NonNull
  public final ImageView imaDelete;

  private ItemUploadGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaAdd,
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
  public static ItemUploadGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root instead of parent, and parent only supplies
    // layout parameters. When attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_upload_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if imaAdd exists
    // but imaDelete does not, the message names imaDelete.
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemUploadGridBinding((RelativeLayout) rootView, imaAdd, imaDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
