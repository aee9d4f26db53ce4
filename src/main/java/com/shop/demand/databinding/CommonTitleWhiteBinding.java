/*
 * Binds the common_title_white layout: a FrameLayout flBack, a RelativeLayout rlTitle and a
 * TextView tvTitle under a LinearLayout root. Besides its own inflate path, its bind is called by
 * ActivityRequirementsListBinding.bind on the included title view. A missing title id therefore
 * surfaces from that call as well, with this layout's id in the message.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class CommonTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private CommonTitleWhiteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent still shapes the LayoutParams of the returned root;
   * when true the view is added to parent, which must then be non-null.
   */
  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the three ids, such as the view found by id tool in
   * another layout; that view itself must be a LinearLayout.
   */
  @NonNull
  public static CommonTitleWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The checks run fl_back, rl_title, then tv_title; with rl_title absent the search stops there
    // and tv_title is never looked up.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonTitleWhiteBinding((LinearLayout) rootView, flBack, rlTitle, tvTitle);
    }
    // Resolves id to its full resource name for the exception, made of the package, the type id
    // and an entry such as rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
