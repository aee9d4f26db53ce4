/*
 * Binds the requirement-details layout to one typed holder. The layout has a RelativeLayout root
 * holding a Banner, a WebView, a title bar, several image, text and container views, and a button.
 * Both inflate overloads load R.layout.activity_requirements_details and hand the root to bind.
 * bind looks up nineteen children in a fixed order, turns the toolBar container into a nested
 * CommonTitleWhiteBinding, and passes everything to the private constructor. Any absent child ends
 * the lookups at once and raises a NullPointerException carrying that child's resource name, so a
 * holder never exists with a missing view.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
 * 求购详情
 */
public final class ActivityRequirementsDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner widget from the com.youth.banner library. bind only locates it and sets no adapter or
   * data.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imaDeal;

  @NonNull
  public final ImageView imaOne;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Declared as RelativeLayout, unlike the three LinearLayout containers beside it. The lookup in
   * bind assigns it to that type, so the layout element must match.
   */
  @NonNull
  public final RelativeLayout linearBrowse;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearUp;

  @NonNull
  public final AppCompatButton nowBtn;

  @NonNull
  public final TextView seeNum;

  /**
   * A nested title-bar binding built from the toolBar container, so the bar's children are reached
   * through it and not through this class.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Uses the same id name, webView, as the publishing-page binding. R.id constants are app-wide,
   * so one constant serves both layouts.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind calls it, after every argument has passed its null check.
   */
  private ActivityRequirementsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull ImageView imaDeal, @NonNull ImageView imaOne,
      @NonNull ImageView image, @NonNull ImageView imageCollect, @NonNull ImageView imageUp,
      @NonNull LinearLayout linearBottom, @NonNull RelativeLayout linearBrowse,
      @NonNull LinearLayout linearCollect, @NonNull LinearLayout linearUp,
      @NonNull AppCompatButton nowBtn, @NonNull TextView seeNum,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvKind, @NonNull TextView tvName,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvUnit,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imaDeal = imaDeal;
    this.imaOne = imaOne;
    this.image = image;
    this.imageCollect = imageCollect;
    this.imageUp = imageUp;
    this.linearBottom = linearBottom;
    this.linearBrowse = linearBrowse;
    this.linearCollect = linearCollect;
    this.linearUp = linearUp;
    this.nowBtn = nowBtn;
    this.seeNum = seeNum;
    this.toolBar = toolBar;
    this.tvKind = tvKind;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, typed as RelativeLayout. All nineteen child fields sit
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout are not applied by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // while still using the parent to build layout params.
    View root = inflater.inflate(R.layout.activity_requirements_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent child. For example, if see_num and webView are both missing,
   * see_num is checked first and is the only one named.
   */
  @NonNull
  public static ActivityRequirementsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it pointing at the view just
      // sought.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ima_deal;
      ImageView imaDeal = ViewBindings.findChildViewById(rootView, id);
      if (imaDeal == null) {
        break missingId;
      }

      id = R.id.imaOne;
      ImageView imaOne = ViewBindings.findChildViewById(rootView, id);
      if (imaOne == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_collect;
      ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.image_up;
      ImageView imageUp = ViewBindings.findChildViewById(rootView, id);
      if (imageUp == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearBrowse;
      RelativeLayout linearBrowse = ViewBindings.findChildViewById(rootView, id);
      if (linearBrowse == null) {
        break missingId;
      }

      id = R.id.linearCollect;
      LinearLayout linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linearUp;
      LinearLayout linearUp = ViewBindings.findChildViewById(rootView, id);
      if (linearUp == null) {
        break missingId;
      }

      id = R.id.nowBtn;
      AppCompatButton nowBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowBtn == null) {
        break missingId;
      }

      id = R.id.see_num;
      TextView seeNum = ViewBindings.findChildViewById(rootView, id);
      if (seeNum == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View and turned, once known to be non-null, into the title-bar
      // binding on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommonTitleWhiteBinding.bind never gets null from
      // this path.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nineteen lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than the missing-view error.
      return new ActivityRequirementsDetailsBinding((RelativeLayout) rootView, banner, imaDeal,
          imaOne, image, imageCollect, imageUp, linearBottom, linearBrowse, linearCollect, linearUp,
          nowBtn, seeNum, binding_toolBar, tvKind, tvName, tvSource, tvTime, tvUnit, webView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // missing entry's name, such as id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
