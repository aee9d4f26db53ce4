/*
 * Wraps the item_ad_layout view tree with typed references to its two ImageViews, image and lines,
 * under a RelativeLayout root. inflate builds the tree and calls bind, which looks up image and
 * then lines. bind throws NullPointerException naming the first absent id, and only when both
 * views exist is an instance created.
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

public final class ItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lines;

  private ItemAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView lines) {
    this.rootView = rootView;
    this.image = image;
    this.lines = lines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not parent, comes back for bind;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_ad_layout, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lines;
      ImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemAdLayoutBinding((RelativeLayout) rootView, image, lines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
