/*
 * Binds the admin review screen's layout to typed fields so callers need no lookups of their own.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds each of the
 * four child views by id and only then calls the private constructor. If any view cannot be found,
 * bind throws rather than return a partly filled binding.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.R;

/**
 * Holds the views of activity_admin_review, including the tab layout and the relativeNone
 * container.
 */
public final class ActivityAdminReviewBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot, which narrows its return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPub;

  @NonNull
  public final RelativeLayout relativeNone;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final XTabLayout tabLayout;

  private ActivityAdminReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPub, @NonNull RelativeLayout relativeNone,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerPub = recyclerPub;
    this.relativeNone = relativeNone;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_review, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerPub;
      RecyclerView recyclerPub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPub == null) {
        break missingId;
      }

      id = R.id.relativeNone;
      RelativeLayout relativeNone = ViewBindings.findChildViewById(rootView, id);
      if (relativeNone == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAdminReviewBinding((LinearLayout) rootView, recyclerPub, relativeNone,
          smartRefresh, tabLayout);
    }
    // Resolves the id of the first view not found to its full resource name, of the form
    // package:id/entry, for example one ending in id/smart_refresh when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
