/*
 * Binds the dialog_change_avatar_layout layout, exposing three TextView fields, textCamera,
 * textCancel and textGallery, under a LinearLayout root. Callers inflate it through either inflate
 * overload or bind an existing tree. bind looks the ids up in that order and constructs the
 * instance only when all three are found; otherwise it throws with the resource name of the first
 * missing id. This class sets no listeners, so click handling is left to the caller.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class DialogChangeAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textGallery;

  /**
   * Private: instances come only from bind, after each TextView argument has been checked for
   * null.
   */
  private DialogChangeAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCamera, @NonNull TextView textCancel, @NonNull TextView textGallery) {
    this.rootView = rootView;
    this.textCamera = textCamera;
    this.textCancel = textCancel;
    this.textGallery = textGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach step; calling with
    // attachToParent true and a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_change_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The checks run textCamera, textCancel, then textGallery; with textCancel missing,
    // textGallery is never searched.
    missingId: {
      id = R.id.textCamera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textGallery;
      TextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      return new DialogChangeAvatarLayoutBinding((LinearLayout) rootView, textCamera, textCancel,
          textGallery);
    }
    // id is the one whose lookup just failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
