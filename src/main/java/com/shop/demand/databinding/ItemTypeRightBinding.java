/*
 * Binds item_type_right: a RelativeLayout root with an ImageView under image_icon and a TextView
 * under tv_name, kept in imageIcon and tvName. Either inflate overload inflates the layout and
 * ends in bind. bind may also take a root inflated elsewhere, and it returns a binding only after
 * both children are found.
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

public final class ItemTypeRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvName;

  private ItemTypeRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this call return the layout's own root for bind. When parent is
    // given, it only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.item_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image_icon first and tv_name second. The first null breaks out with id naming
    // it, so if both are absent only image_icon is reported.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, throwing ClassCastException for any other root type.
      return new ItemTypeRightBinding((RelativeLayout) rootView, imageIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
