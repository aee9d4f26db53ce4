/*
 * Binds the item_plate_layout resource: a RelativeLayout root with an ImageView under itemIma and
 * a TextView under itemText. The one-argument inflate forwards with no parent, and the
 * three-argument inflate may add the root to parent. bind resolves both children and returns an
 * instance only once each is found.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ItemPlateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIma;

  @NonNull
  public final TextView itemText;

  private ItemPlateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIma,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIma = itemIma;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives lookup failure one exit: a null result breaks out with id still
    // holding the missing view's ID, and that ID becomes the resource name in the exception
    // message.
    missingId: {
      id = R.id.itemIma;
      ImageView itemIma = ViewBindings.findChildViewById(rootView, id);
      if (itemIma == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemPlateLayoutBinding((RelativeLayout) rootView, itemIma, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
