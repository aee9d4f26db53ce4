/*
 * Binds the activity_splash_gif layout, holding the bottomIma and splashGif images and the tvTime
 * text as final fields under a RelativeLayout root. inflate delegates to bind. bind either
 * resolves all three ids and returns the instance, or stops at the first unresolved id and throws
 * with its name.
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

public final class ActivitySplashGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIma;

  @NonNull
  public final ImageView splashGif;

  @NonNull
  public final TextView tvTime;

  private ActivitySplashGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIma,
      @NonNull ImageView splashGif, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomIma = bottomIma;
    this.splashGif = splashGif;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attach; the returned root is in no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashGifBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // With all three views present, control reaches the return at the end of the block and the
    // throw below is skipped.
    missingId: {
      id = R.id.bottomIma;
      ImageView bottomIma = ViewBindings.findChildViewById(rootView, id);
      if (bottomIma == null) {
        break missingId;
      }

      id = R.id.splash_gif;
      ImageView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivitySplashGifBinding((RelativeLayout) rootView, bottomIma, splashGif, tvTime);
    }
    // id was set just before the failing lookup, so it is R.id.tv_time when only the text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
