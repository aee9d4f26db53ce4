package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shop.demand.R;

/**
 * Holds the root of activity_about_us; the title bar is found by BaseActivity, so no view is bound
 * here.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Set once by the private constructor, so every instance comes from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the given view is not a LinearLayout.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // No view has an id to look up, so only the root is kept.
    return new ActivityAboutUsBinding((LinearLayout) rootView);
  }
}
