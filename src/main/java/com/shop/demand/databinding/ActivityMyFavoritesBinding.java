/*
 * Gives typed access to the four views of the activity_my_favorites layout under a RelativeLayout
 * root. The inflate overloads inflate that layout and pass its root to bind. bind looks up each ID
 * in order, turns the included title view into a CommonTitleWhiteBinding, and builds the instance
 * only if all four are present. Otherwise it throws a NullPointerException naming the first ID not
 * found.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.R;

public final class ActivityMyFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final ImageView tvEmpty;

  private ActivityMyFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull CommonTitleWhiteBinding tool, @NonNull ImageView tvEmpty) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.smartRefresh = smartRefresh;
    this.tool = tool;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, which bind casts; parent only informs
    // layout params unless attachToParent asks for the explicit addView.
    View root = inflater.inflate(R.layout.activity_my_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: if both smart_refresh and tv_empty are missing, id still
    // holds smart_refresh when the break fires, so that name is reported.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The raw included view is replaced by its own binding, so callers reach its children
      // through tool.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityMyFavoritesBinding((RelativeLayout) rootView, recyclerList, smartRefresh,
          binding_tool, tvEmpty);
    }
    // Only reachable through a break, so id is one of the four looked-up IDs, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
