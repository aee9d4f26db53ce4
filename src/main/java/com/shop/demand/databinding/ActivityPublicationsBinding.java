/*
 * Gives typed access to the RecyclerView, RelativeLayout, SmartRefreshLayout and XTabLayout of the
 * activity_publications layout, whose root is a LinearLayout. inflate inflates the layout and
 * passes its root to bind. bind looks the four IDs up in order and builds the instance, or throws
 * a NullPointerException naming the first ID not found.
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

public final class ActivityPublicationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPub;

  /**
   * A plain RelativeLayout found by ID, not a nested binding, so its children are not exposed
   * here.
   */
  @NonNull
  public final RelativeLayout relativeNone;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final XTabLayout tabLayout;

  private ActivityPublicationsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPublicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root, which bind casts to LinearLayout; the
    // parent only lends layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.activity_publications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the throw after this block can name the failing ID; with
    // smart_refresh and tabLayout both absent, smart_refresh is reported.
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

      // All four views are passed as found, with no nested binding; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new ActivityPublicationsBinding((LinearLayout) rootView, recyclerPub, relativeNone,
          smartRefresh, tabLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
