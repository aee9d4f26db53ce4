/*
 * Gives typed access to the views with IDs that the activity_doctoral_details layout must contain,
 * replacing repeated findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required ID under that root in a fixed order and constructs
 * the object only when every lookup succeeds; otherwise it throws an exception naming the first
 * missing ID. The toolBar entry is wrapped in CommonTitleWhiteBinding, so the included title
 * layout is reached through its own binding object. The references are resolved once in bind and
 * held in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one can
 * rely on every field having been found. All fields are final and point into the tree that bind
 * received.
 */
public final class ActivityDoctoralDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root it is given to that class; exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final ImageView imaPhoto;

  @NonNull
  public final ImageView imaSign;

  /**
   * Declared as plain View, so bind checks only that a view with this ID exists, not its class;
   * callers must cast to use anything more specific. The same holds for line.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final View line;

  /**
   * Typed RelativeLayout despite its name, as is linearPass; the field type is what bind expects
   * to find under this ID, not what the name suggests.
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
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView recyclerUpload;

  @NonNull
  public final RecyclerView recyclerUpload1;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Holds the binding of the included title layout rather than a View, so that layout's children
   * are read through this binding's own fields.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpus;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecialized;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTitles1;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind after all lookups have passed; it stores the references without checking
   * them, so the non-null guarantee of the fields depends on bind.
   */
  private ActivityDoctoralDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applicationBtn, @NonNull ImageView ima, @NonNull ImageView imaPhoto,
      @NonNull ImageView imaSign, @NonNull View image, @NonNull ImageView image1,
      @NonNull View line, @NonNull RelativeLayout linearError, @NonNull LinearLayout linearOne,
      @NonNull RelativeLayout linearPass, @NonNull LinearLayout linearReview,
      @NonNull LinearLayout linearTwo, @NonNull RecyclerView recyclerUpload,
      @NonNull RecyclerView recyclerUpload1, @NonNull RelativeLayout relativeTop,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvAddress, @NonNull TextView tvCard,
      @NonNull TextView tvCertificate, @NonNull TextView tvDate, @NonNull TextView tvDegree,
      @NonNull TextView tvError, @NonNull TextView tvFace, @NonNull TextView tvHonor,
      @NonNull TextView tvMail, @NonNull TextView tvMarriage, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOpus, @NonNull TextView tvOrigin,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoto, @NonNull TextView tvRefuse,
      @NonNull TextView tvResearch, @NonNull TextView tvSchool, @NonNull TextView tvSex,
      @NonNull TextView tvSpecialized, @NonNull TextView tvSpecialty, @NonNull TextView tvStudy,
      @NonNull TextView tvSuccess, @NonNull TextView tvTime, @NonNull TextView tvTitles,
      @NonNull TextView tvTitles1, @NonNull TextView tvUnit) {
    // Assignment order follows the parameter list, which matches the argument order in bind;
    // adding a view means updating the field, parameter, lookup and constructor call together.
    this.rootView = rootView;
    this.applicationBtn = applicationBtn;
    this.ima = ima;
    this.imaPhoto = imaPhoto;
    this.imaSign = imaSign;
    this.image = image;
    this.image1 = image1;
    this.line = line;
    this.linearError = linearError;
    this.linearOne = linearOne;
    this.linearPass = linearPass;
    this.linearReview = linearReview;
    this.linearTwo = linearTwo;
    this.recyclerUpload = recyclerUpload;
    this.recyclerUpload1 = recyclerUpload1;
    this.relativeTop = relativeTop;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvCard = tvCard;
    this.tvCertificate = tvCertificate;
    this.tvDate = tvDate;
    this.tvDegree = tvDegree;
    this.tvError = tvError;
    this.tvFace = tvFace;
    this.tvHonor = tvHonor;
    this.tvMail = tvMail;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpus = tvOpus;
    this.tvOrigin = tvOrigin;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvRefuse = tvRefuse;
    this.tvResearch = tvResearch;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvSpecialized = tvSpecialized;
    this.tvSpecialty = tvSpecialty;
    this.tvStudy = tvStudy;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvTitles = tvTitles;
    this.tvTitles1 = tvTitles1;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctoralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctoralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctoral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required ID is missing, the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctoralDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, for the message below.
    int id;
    // Each step sets id before searching and breaks out of the block on null, so when several
    // views are absent only the first in this order is reported; reordering the steps changes
    // which ID the error names.
    missingId: {
      id = R.id.applicationBtn;
      // The search runs among the descendants of rootView, and the element type comes from the
      // variable. If the layout held a view of another class under this ID, the assignment would
      // throw ClassCastException instead of yielding null.
      AppCompatButton applicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationBtn == null) {
        break missingId;
      }

      id = R.id.ima;
      ImageView ima = ViewBindings.findChildViewById(rootView, id);
      if (ima == null) {
        break missingId;
      }

      id = R.id.ima_photo;
      ImageView imaPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imaPhoto == null) {
        break missingId;
      }

      id = R.id.ima_sign;
      ImageView imaSign = ViewBindings.findChildViewById(rootView, id);
      if (imaSign == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.recyclerUpload;
      RecyclerView recyclerUpload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpload == null) {
        break missingId;
      }

      id = R.id.recyclerUpload1;
      RecyclerView recyclerUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpload1 == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because it is the root of an included layout; this check proves
      // only that the include is present.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built right away, before the tv_ lookups, so the included layout's own binding is created
      // as part of this one and later stored in toolBar.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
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

      id = R.id.tv_opus;
      TextView tvOpus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpus == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_research;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_specialized;
      TextView tvSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialized == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fields take their names from IDs with underscores turned into camelCase, such as
      // tv_address becoming tvAddress. This ID and the next are already camelCase, so the field
      // repeats them unchanged.
      id = R.id.tvTitles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tvTitles1;
      TextView tvTitles1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles1 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root is a
      // RelativeLayout; a root of another class would pass all child lookups and then throw
      // ClassCastException here.
      return new ActivityDoctoralDetailsBinding((RelativeLayout) rootView, applicationBtn, ima,
          imaPhoto, imaSign, image, image1, line, linearError, linearOne, linearPass, linearReview,
          linearTwo, recyclerUpload, recyclerUpload1, relativeTop, binding_toolBar, tvAddress,
          tvCard, tvCertificate, tvDate, tvDegree, tvError, tvFace, tvHonor, tvMail, tvMarriage,
          tvName, tvNum, tvOpus, tvOrigin, tvPhone, tvPhoto, tvRefuse, tvResearch, tvSchool, tvSex,
          tvSpecialized, tvSpecialty, tvStudy, tvSuccess, tvTime, tvTitles, tvTitles1, tvUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so if every view before tv_mail were present but tv_mail were absent, the message
    // would end in id/tv_mail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
