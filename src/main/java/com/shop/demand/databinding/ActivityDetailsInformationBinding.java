/*
 * Wraps the activity_details_information layout in a typed holder for an application button, image
 * views, a nested title bar, several container groups and a set of text fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind can also be used on a root view
 * that is already inflated. It performs twenty-two child lookups in a fixed order, including one
 * that wraps the title bar view in a CommonTitleWhiteBinding. The holder is created only when
 * every lookup succeeds, and otherwise a NullPointerException names the first ID that was not
 * found. The containers linearError, linearPass and linearReview are exposed as fields, but the
 * code here neither shows nor hides them.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDetailsInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final ImageView file;

  @NonNull
  public final ImageView ima;

  /**
   * A plain View, unlike image and image1 around it, so no ImageView methods are available on it.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as a RelativeLayout despite its name; linearPass is the same, while linearOne and
   * linearReview are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout linearError;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RelativeLayout linearPass;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Wraps the view with ID toolBar in its own binding, so title-bar children are reached through
   * this field.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes only non-null views, so every public field
   * holds a real view.
   */
  private ActivityDetailsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applicationBtn, @NonNull ImageView file, @NonNull ImageView ima,
      @NonNull View image, @NonNull ImageView image1, @NonNull RelativeLayout linearError,
      @NonNull LinearLayout linearOne, @NonNull RelativeLayout linearPass,
      @NonNull LinearLayout linearReview, @NonNull RelativeLayout relativeTop,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvArea, @NonNull TextView tvCard,
      @NonNull TextView tvError, @NonNull TextView tvFile, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRefuse,
      @NonNull TextView tvSuccess, @NonNull TextView tvTitles, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.applicationBtn = applicationBtn;
    this.file = file;
    this.ima = ima;
    this.image = image;
    this.image1 = image1;
    this.linearError = linearError;
    this.linearOne = linearOne;
    this.linearPass = linearPass;
    this.linearReview = linearReview;
    this.relativeTop = relativeTop;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvCard = tvCard;
    this.tvError = tvError;
    this.tvFile = tvFile;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefuse = tvRefuse;
    this.tvSuccess = tvSuccess;
    this.tvTitles = tvTitles;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root rather than the parent, and the parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_details_information, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in `id` for the error message.
    int id;
    // IDs are checked in declaration order and the first null ends the block; with tv_msg and
    // tv_type both missing, the error names tv_msg.
    missingId: {
      id = R.id.applicationBtn;
      AppCompatButton applicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationBtn == null) {
        break missingId;
      }

      id = R.id.file;
      ImageView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.ima;
      ImageView ima = ViewBindings.findChildViewById(rootView, id);
      if (ima == null) {
        break missingId;
      }

      // Looked up as View, so this check passes for any widget class bound to image.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.linearError;
      RelativeLayout linearError = ViewBindings.findChildViewById(rootView, id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linearPass;
      RelativeLayout linearPass = ViewBindings.findChildViewById(rootView, id);
      if (linearPass == null) {
        break missingId;
      }

      id = R.id.linearReview;
      LinearLayout linearReview = ViewBindings.findChildViewById(rootView, id);
      if (linearReview == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so an exception from it comes
      // before tv_area and later IDs are checked.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours use underscores, so the layout must declare it
      // with exactly this spelling for the lookup to succeed.
      id = R.id.tvTitles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityDetailsInformationBinding((RelativeLayout) rootView, applicationBtn, file,
          ima, image, image1, linearError, linearOne, linearPass, linearReview, relativeTop,
          binding_toolBar, tvArea, tvCard, tvError, tvFile, tvMsg, tvName, tvNum, tvRefuse,
          tvSuccess, tvTitles, tvType);
    }
    // Only reachable after a break, with id still set to the failing lookup's ID, which
    // getResourceName turns into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
