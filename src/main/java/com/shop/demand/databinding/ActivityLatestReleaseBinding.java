/*
 * Binds the latest release layout: a list, a refresh layout, an empty image and five text views
 * used as date filters. inflate creates the layout and passes its root to bind. bind finds all
 * eight views by id in a fixed order and calls the private constructor only when each is present.
 * A missing view ends the search early and bind throws with that view's resource name, so a partly
 * filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.R;

/**
 * Holds the views of activity_latest_release: the date filters, the paged list and the empty
 * image.
 */
public final class ActivityLatestReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAll;

  /**
   * An ImageView despite the tv prefix; the layout's tv_empty must match that type.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stores the views as given with no checks; bind has already found each one.
   */
  private ActivityLatestReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAll, @NonNull ImageView tvEmpty, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvToday, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.smartRefresh = smartRefresh;
    this.tvAll = tvAll;
    this.tvEmpty = tvEmpty;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_latest_release, parent, false);
    // The parent was also passed to the inflater, so the root gets layout params for it; addView
    // here needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order. With the list and refresh layout found but
    // tv_all absent, the block exits after the third lookup and the five later views are never
    // searched.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Declared as SmartRefreshLayout, so the layout's smart_refresh must be that class or a
      // subclass. Otherwise the assignment from the generic lookup throws ClassCastException.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLatestReleaseBinding((RelativeLayout) rootView, recyclerList, smartRefresh,
          tvAll, tvEmpty, tvEnd, tvStart, tvToday, tvWeek);
    }
    // Builds the message from the saved id's full resource name, for example one ending in
    // id/tv_week when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
