/*
 * Wraps the activity_bidding_details layout in a typed holder that gives direct access to its
 * banner, two cards, nested title bar, WebView and text fields. A caller either inflates the
 * layout through one of the inflate overloads or passes an existing root view to bind. Both paths
 * end in bind, which looks up every required child by ID in a fixed order. It builds the holder
 * only when all of them exist, and otherwise throws with the name of the first missing ID.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;
import com.youth.banner.Banner;

public final class ActivityBiddingDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Holds a nested binding rather than a view, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBroker;

  /**
   * Declared and looked up as a WebView despite the tv prefix, so code that fills it must load
   * content rather than set text.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned non-null; all
   * public fields are therefore non-null.
   */
  private ActivityBiddingDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CardView card, @NonNull CardView card1, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull CommonTitleWhiteBinding tool,
      @NonNull TextView tvArea, @NonNull TextView tvBroker, @NonNull WebView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
    this.card1 = card1;
    this.linear = linear;
    this.relative = relative;
    this.tool = tool;
    this.tvArea = tvArea;
    this.tvBroker = tvBroker;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to build LayoutParams
   * from and are ignored.
   */
  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching LayoutParams, while false makes inflate
    // return the layout's own root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_bidding_details, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in `id` for the error message.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported; for example, with card1 and tv_area both absent the message names card1.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // tv_area and later IDs are checked.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_broker;
      TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBiddingDetailsBinding((RelativeLayout) rootView, banner, card, card1,
          linear, relative, binding_tool, tvArea, tvBroker, tvContent, tvDes, tvMoney, tvNum, tvTime,
          tvType, tvUnit);
    }
    // Reached only through a break, so id still holds the ID that failed; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
