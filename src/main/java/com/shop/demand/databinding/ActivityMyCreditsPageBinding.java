/*
 * Gives typed access to the views of the activity_my_credits_page layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind. bind finds
 * nine child views by ID in a fixed order, wraps the included title view in a
 * CommonTitleWhiteBinding, and only then calls the private constructor. Every field is final and
 * assigned once there, so an instance stays tied to the one view tree it was bound to. If any ID
 * is absent, bind throws a NullPointerException naming the first missing one, and no instance is
 * made.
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

public final class ActivityMyCreditsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final RecyclerView recyclerIntegral;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds a nested binding built from the included title view, not the view itself, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final TextView tvDetails;

  /**
   * Declared as an ImageView, so only image calls apply to it.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvGradle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRule;

  private ActivityMyCreditsPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaBack,
      @NonNull RecyclerView recyclerIntegral, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull CommonTitleWhiteBinding tool, @NonNull TextView tvDetails, @NonNull ImageView tvEmpty,
      @NonNull TextView tvGradle, @NonNull TextView tvIntegral, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.recyclerIntegral = recyclerIntegral;
    this.smartRefresh = smartRefresh;
    this.tool = tool;
    this.tvDetails = tvDetails;
    this.tvEmpty = tvEmpty;
    this.tvGradle = tvGradle;
    this.tvIntegral = tvIntegral;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreditsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs; the parent still supplies layout params, and attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_my_credits_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so breaking out leaves id on the first ID
    // not found; with tv_gradle and tv_rule both absent, tv_gradle is reported because it is
    // checked first.
    missingId: {
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.recyclerIntegral;
      RecyclerView recyclerIntegral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntegral == null) {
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
      // Only reached once the tool view was found, so the nested bind is given a non-null view.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_gradle;
      TextView tvGradle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type fails with
      // ClassCastException instead of the missing-ID error.
      return new ActivityMyCreditsPageBinding((RelativeLayout) rootView, imaBack, recyclerIntegral,
          smartRefresh, binding_tool, tvDetails, tvEmpty, tvGradle, tvIntegral, tvRule);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
