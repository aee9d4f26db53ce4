/*
 * Inflates or wraps the publish-requirements layout and keeps typed references to its views, so
 * callers reach them without repeated lookups. Callers use either inflate overload, which loads
 * R.layout.activity_publish_requirements and hands the root to bind, or they call bind directly on
 * a view already inflated from that layout. bind looks up each required child by id, wraps the
 * toolBar child in its own CommonTitleWhiteBinding, and passes all the results to the private
 * constructor. It throws rather than return a partial binding when any view is absent.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 发布
 */
public final class ActivityPublishRequirementsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etContact;

  /**
   * Rich-text editor from the jp.wasabeef richeditor library, looked up under the id et_des.
   */
  @NonNull
  public final RichEditor etDes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imaChoose;

  /**
   * bind only finds this RecyclerView under imaList and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imaList;

  @NonNull
  public final ImageView imaUploads;

  @NonNull
  public final ImageView ivAgree;

  /**
   * A nested binding rather than a raw View. bind finds the toolBar container and passes it to
   * CommonTitleWhiteBinding.bind, so the title bar's children are reached through this object.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvIma;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKinds;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPublishRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agree, @NonNull AppCompatButton applicationBtn, @NonNull ImageView back,
      @NonNull EditText etContact, @NonNull RichEditor etDes, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull ImageView imaChoose, @NonNull RecyclerView imaList,
      @NonNull ImageView imaUploads, @NonNull ImageView ivAgree,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvAd, @NonNull TextView tvContact,
      @NonNull TextView tvDes, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvIma, @NonNull TextView tvKind, @NonNull TextView tvKinds,
      @NonNull TextView tvOne, @NonNull TextView tvPhone, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.agree = agree;
    this.applicationBtn = applicationBtn;
    this.back = back;
    this.etContact = etContact;
    this.etDes = etDes;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.imaChoose = imaChoose;
    this.imaList = imaList;
    this.imaUploads = imaUploads;
    this.ivAgree = ivAgree;
    this.toolBar = toolBar;
    this.tvAd = tvAd;
    this.tvContact = tvContact;
    this.tvDes = tvDes;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvIma = tvIma;
    this.tvKind = tvKind;
    this.tvKinds = tvKinds;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same view that bind received, now typed as LinearLayout. Every child field lies
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityPublishRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Passing true would make inflate return the parent instead of this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_publish_requirements, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so only that one is named when
   * several are missing. For example, if both et_phone and tv_user are absent, et_phone is checked
   * first and is the one the message cites.
   */
  @NonNull
  public static ActivityPublishRequirementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after it, so that on a break it still holds
      // the view that was just sought.
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applicationBtn;
      AppCompatButton applicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_des;
      RichEditor etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imaChoose;
      ImageView imaChoose = ViewBindings.findChildViewById(rootView, id);
      if (imaChoose == null) {
        break missingId;
      }

      id = R.id.imaList;
      RecyclerView imaList = ViewBindings.findChildViewById(rootView, id);
      if (imaList == null) {
        break missingId;
      }

      id = R.id.imaUploads;
      ImageView imaUploads = ViewBindings.findChildViewById(rootView, id);
      if (imaUploads == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because only its children matter here. The next step turns it
      // into a typed binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so this path never hands
      // CommonTitleWhiteBinding.bind a null view.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_kinds;
      TextView tvKinds = ViewBindings.findChildViewById(rootView, id);
      if (tvKinds == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A different root type fails here with
      // ClassCastException, after all lookups have already succeeded.
      return new ActivityPublishRequirementsBinding((LinearLayout) rootView, agree, applicationBtn,
          back, etContact, etDes, etPhone, etTitle, imaChoose, imaList, imaUploads, ivAgree,
          binding_toolBar, tvAd, tvContact, tvDes, tvFive, tvFour, tvIma, tvKind, tvKinds, tvOne,
          tvPhone, tvSeven, tvSix, tvThree, tvTitle, tvTwo, tvUser);
    }
    // getResourceName gives the full package:type/entry name, so a missing et_title view yields
    // text ending in id/et_title, which points straight at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
