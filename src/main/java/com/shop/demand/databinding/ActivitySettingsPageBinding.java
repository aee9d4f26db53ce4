/*
 * Binds the activity_settings_page layout, exposing the back2 image, the exitBtn button and the
 * relativePass container as final fields. inflate builds the tree and calls bind. bind looks up
 * the three ids in order and either returns an instance with every field non-null or throws
 * NullPointerException naming the first missing id.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ActivitySettingsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final RelativeLayout relativePass;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingsPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull AppCompatButton exitBtn, @NonNull RelativeLayout relativePass) {
    this.rootView = rootView;
    this.back2 = back2;
    this.exitBtn = exitBtn;
    this.relativePass = relativePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no LayoutParams from a container; callers that need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: a layout with back2 and exitBtn but no relativePass passes the first two checks and
    // leaves the block with id set to R.id.relativePass.
    missingId: {
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.relativePass;
      RelativeLayout relativePass = ViewBindings.findChildViewById(rootView, id);
      if (relativePass == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivitySettingsPageBinding((LinearLayout) rootView, back2, exitBtn,
          relativePass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
