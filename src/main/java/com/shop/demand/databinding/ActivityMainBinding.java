/*
 * Binds the activity_main layout. Both inflate overloads end in bind, which looks up the bottom
 * RadioGroup and the ViewPager by id under the root. The binding keeps those two views as fields,
 * next to the LinearLayout root that getRoot returns. bind can also be called directly on a view
 * inflated elsewhere. If either child is missing, bind throws instead of returning a binding with
 * a null field.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shop.demand.R;

/**
 * Holds the page container and the bottom tab group of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup mainRadioGroup,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mainRadioGroup = mainRadioGroup;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. The one-argument
    // inflate passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.main_radioGroup;
      RadioGroup mainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, mainRadioGroup, viewpager);
    }
    // This line is reached only through a break, so id holds the first id whose view was not
    // found. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
