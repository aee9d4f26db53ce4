/*
 * Gives typed access to the views of the activity_publish_details layout, whose root is a
 * RelativeLayout: a Banner, two buttons, a LinearLayout, seven text views, a WebView and an
 * included title wrapped in CommonTitleWhiteBinding. inflate inflates the layout and hands its
 * root to bind. bind checks thirteen IDs in a fixed order, binds the title view along the way, and
 * passes everything positionally to the private constructor. The first absent ID ends bind with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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

public final class ActivityPublishDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton currentBtn;

  @NonNull
  public final AppCompatButton deleteBtn;

  /**
   * Typed as LinearLayout; if the view with this ID is another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompts;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final WebView webContent;

  /**
   * Seven TextView parameters sit side by side, so swapping two in the call from bind, say tvTime
   * and tvTimes, compiles and silently mismatches fields.
   */
  private ActivityPublishDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatButton currentBtn, @NonNull AppCompatButton deleteBtn,
      @NonNull LinearLayout relative, @NonNull CommonTitleWhiteBinding tool,
      @NonNull TextView tvPrompt, @NonNull TextView tvPrompts, @NonNull TextView tvSee,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimes,
      @NonNull TextView tvTitles, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.currentBtn = currentBtn;
    this.deleteBtn = deleteBtn;
    this.relative = relative;
    this.tool = tool;
    this.tvPrompt = tvPrompt;
    this.tvPrompts = tvPrompts;
    this.tvSee = tvSee;
    this.tvStatus = tvStatus;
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
  public static ActivityPublishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root, which bind needs; attaching to parent
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_publish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, so a break leaves the first missing ID there; with
    // deleteBtn and web_content both absent, deleteBtn is reported since it is checked earlier.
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

      id = R.id.deleteBtn;
      AppCompatButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Only reached once tool is found, so the nested bind gets a non-null view; the binding, not
      // the raw view, is what the instance keeps.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompts;
      TextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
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

      // The WebView is checked last, so a failure here means all twelve earlier views were found.
      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails here with
      // ClassCastException, not the missing-ID error.
      return new ActivityPublishDetailsBinding((RelativeLayout) rootView, banner, currentBtn,
          deleteBtn, relative, binding_tool, tvPrompt, tvPrompts, tvSee, tvStatus, tvTime, tvTimes,
          tvTitles, webContent);
    }
    // Only reachable through a break, so id holds the first of the thirteen IDs that was not
    // found, rendered as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
