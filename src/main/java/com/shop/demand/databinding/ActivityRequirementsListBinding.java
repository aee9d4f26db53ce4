/*
 * Wraps the activity_requirements_list layout in an object whose final fields point at its list,
 * its refresh layout, its empty-state image and the nested title bar. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or call bind on a view
 * tree they already have. bind resolves each required id and throws if any is absent, so a
 * returned instance never holds a null view. The title bar is held as its own
 * CommonTitleWhiteBinding, whose bind runs inside this one.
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

public final class ActivityRequirementsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding for the included title bar; its views are reached as tool.flBack, tool.rlTitle
   * and tool.tvTitle rather than as fields of this class.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final ImageView tvEmpty;

  private ActivityRequirementsListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRequirementsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies LayoutParams for the root, so the layout_
    // attributes on the XML root may not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams;
    // attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_requirements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      // Looked up as a plain View because it is handed to CommonTitleWhiteBinding.bind, which
      // throws with its own id if one of the title views inside it is missing.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException even after every id was found.
      return new ActivityRequirementsListBinding((RelativeLayout) rootView, recyclerList,
          smartRefresh, binding_tool, tvEmpty);
    }
    // Reached only by a break, so id still holds the first id that was not found; with
    // recyclerList present but smart_refresh absent, the message names smart_refresh in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
