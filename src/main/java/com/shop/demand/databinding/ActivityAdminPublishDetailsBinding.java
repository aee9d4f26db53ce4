/*
 * Binds an inflated layout to typed fields. inflate creates the view tree and passes its root to
 * bind, which looks up ten child views by id and hands them, with the root, to the private
 * constructor. Every field is final and set once, so a binding exists only with a complete set of
 * views. If a lookup returns null, bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;
import com.youth.banner.Banner;

/**
 * Holds the views of activity_admin_publish_details: the image banner, the texts, the WebView and
 * the approve and refuse buttons.
 */
public final class ActivityAdminPublishDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton currentBtn;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final AppCompatButton refuseBtn;

  /**
   * A LinearLayout despite its name; it holds the two review buttons.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final WebView webContent;

  /**
   * Parameter order matches the field order, and bind passes its views in that same order.
   */
  private ActivityAdminPublishDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatButton currentBtn,
      @NonNull LinearLayout linearStatus, @NonNull AppCompatButton refuseBtn,
      @NonNull LinearLayout relative, @NonNull TextView tvSee, @NonNull TextView tvTime,
      @NonNull TextView tvTimes, @NonNull TextView tvTitles, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.currentBtn = currentBtn;
    this.linearStatus = linearStatus;
    this.refuseBtn = refuseBtn;
    this.relative = relative;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvTitles = tvTitles;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPublishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates with no parent to supply layout params and
    // skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPublishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_publish_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPublishDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in a fixed order, and the first one to come back null decides which id is
    // reported; views after it are not checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.currentBtn;
      AppCompatButton currentBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentBtn == null) {
        break missingId;
      }

      id = R.id.linearStatus;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      AppCompatButton refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.relative;
      // The id relative is looked up as a LinearLayout, so changing that view's type in the layout
      // means changing this line and the field together.
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      // Example: if banner through tv_see are found but tv_time is not, the block breaks here and
      // the message names tv_time.
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.web_content;
      // webContent is the last lookup; control reaches the return below only when it is found as
      // well.
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAdminPublishDetailsBinding((RelativeLayout) rootView, banner, currentBtn,
          linearStatus, refuseBtn, relative, tvSee, tvTime, tvTimes, tvTitles, webContent);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
