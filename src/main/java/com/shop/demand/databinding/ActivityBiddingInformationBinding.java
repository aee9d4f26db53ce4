/*
 * Wraps the activity_bidding_information layout in a typed holder for its list, refresh container,
 * nested title bar, empty-state image and two text tabs. The inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called on a view that is already inflated. bind
 * checks ten child IDs one after another and returns a holder only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityBiddingInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final ImageView ima1;

  /**
   * Typed as a plain View, so the lookup succeeds whatever widget class the layout uses for this
   * ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding built from the view with ID tool, not the view itself.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  /**
   * An ImageView despite the tv prefix; the lookup below is typed the same way.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ActivityBiddingInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ima, @NonNull ImageView ima1, @NonNull View line,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relative,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull CommonTitleWhiteBinding tool,
      @NonNull ImageView tvEmpty, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ima = ima;
    this.ima1 = ima1;
    this.line = line;
    this.recycler = recycler;
    this.relative = relative;
    this.smartRefresh = smartRefresh;
    this.tool = tool;
    this.tvEmpty = tvEmpty;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, and adding it by hand afterwards
    // keeps that root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_bidding_information, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in `id` for the error message.
    int id;
    // The fixed lookup order decides which ID is reported; if both recycler and tv_two are
    // missing, the message names recycler.
    missingId: {
      id = R.id.ima;
      ImageView ima = ViewBindings.findChildViewById(rootView, id);
      if (ima == null) {
        break missingId;
      }

      id = R.id.ima1;
      ImageView ima1 = ViewBindings.findChildViewById(rootView, id);
      if (ima1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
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
      // Only the view's presence is checked here; anything inside the title bar is validated by
      // the nested bind.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityBiddingInformationBinding((RelativeLayout) rootView, ima, ima1, line,
          recycler, relative, smartRefresh, binding_tool, tvEmpty, tvOne, tvTwo);
    }
    // id still holds the ID whose lookup returned null, because no assignment follows the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
