/*
 * Collects typed references to the views of the activity_doctoral_recruitment layout so callers
 * can use fields instead of repeated id lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up every required id under the root in a fixed
 * order and builds the object through the private constructor. Because only bind calls the
 * constructor, and only after every lookup has returned a view, each public field refers to a live
 * view in the same tree that getRoot returns. If any id is absent, no binding object is created
 * and bind throws instead.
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

/**
 * Instances hold no logic or mutable state: all fields are final and are set once in the
 * constructor. The only way to get one is through bind or the inflate methods, which end in bind.
 */
public final class ActivityDoctoralRecruitmentBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout. getRoot returns it, and every other
   * field is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * back through back5 are separate ImageView lookups with distinct ids. Holding one of them says
   * nothing about the others.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  /**
   * The EditText fields follow, declared in the same alphabetical order used by the constructor
   * parameters and by bind. Keeping these three orders aligned makes a misplaced argument easier
   * to spot.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etHonor;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpus;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etResearch;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final EditText etSpecializeds;

  @NonNull
  public final EditText etSpecialty;

  @NonNull
  public final EditText etStudy;

  @NonNull
  public final EditText etUnit;

  /**
   * imaUploads keeps the exact spelling of its id, R.id.imaUploads, rather than being derived from
   * a snake_case id like most other fields.
   */
  @NonNull
  public final ImageView imaUploads;

  /**
   * imageSign likewise matches its id R.id.imageSign letter for letter.
   */
  @NonNull
  public final ImageView imageSign;

  /**
   * Typed as AppCompatButton rather than Button, so the view at R.id.publishBtn must be that class
   * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton publishBtn;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is attached in this
   * code, so whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerCertificate;

  /**
   * A second, independent RecyclerView found at R.id.recycler_material.
   */
  @NonNull
  public final RecyclerView recyclerMaterial;

  /**
   * The numbered TextView fields are ordered as strings, not as numbers. tv1 is followed by tv10
   * through tv19, then tv2, tv20, tv25 and tv3, and bind and the constructor repeat that same
   * order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  /**
   * tv25 sits between tv20 and tv3 because the ordering is by characters, not numeric value.
   */
  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Named TextView fields begin here, still in alphabetical order. Each is paired with a
   * snake_case id, for example tvAddress with R.id.tv_address.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCertificate;

  /**
   * tvDate and tvDates come from two different ids, tv_date and tv_dates, so they are two separate
   * views. The same holds for tvFace/tvFaces, tvMarriage/tvMarriages, tvSex/tvSexs, tvSign/tvSigns
   * and tvTime/tvTimes.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFaces;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvMarriages;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpus;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexs;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSigns;

  @NonNull
  public final TextView tvSpecialized;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  /**
   * tvTop and tvTop1 are likewise distinct, backed by R.id.tv_top and R.id.tv_top1.
   */
  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvUnit;

  /**
   * The last two fields, tvUpload and tvUpload1, map to the final two lookups in bind.
   */
  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUpload1;

  /**
   * Private, so only bind can create an instance, and it does so only after checking every view
   * for null. The parameters are positional and many share a type, such as the TextViews. Swapping
   * two of them in the call from bind would still compile but would point fields at the wrong
   * views, so the argument order in bind must match this parameter list exactly.
   */
  private ActivityDoctoralRecruitmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back1, @NonNull ImageView back2, @NonNull ImageView back3,
      @NonNull ImageView back4, @NonNull ImageView back5, @NonNull EditText etAddress,
      @NonNull EditText etCard, @NonNull EditText etCertificate, @NonNull EditText etDegree,
      @NonNull EditText etHonor, @NonNull EditText etMail, @NonNull EditText etName,
      @NonNull EditText etOpus, @NonNull EditText etOrigin, @NonNull EditText etPhone,
      @NonNull EditText etResearch, @NonNull EditText etSchool,
      @NonNull EditText etSpecializeds, @NonNull EditText etSpecialty,
      @NonNull EditText etStudy, @NonNull EditText etUnit, @NonNull ImageView imaUploads,
      @NonNull ImageView imageSign, @NonNull AppCompatButton publishBtn,
      @NonNull RecyclerView recyclerCertificate, @NonNull RecyclerView recyclerMaterial,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv20,
      @NonNull TextView tv25, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAddress, @NonNull TextView tvCard, @NonNull TextView tvCertificate,
      @NonNull TextView tvDate, @NonNull TextView tvDates, @NonNull TextView tvDegree,
      @NonNull TextView tvFace, @NonNull TextView tvFaces, @NonNull TextView tvForm,
      @NonNull TextView tvHonor, @NonNull TextView tvMail, @NonNull TextView tvMarriage,
      @NonNull TextView tvMarriages, @NonNull TextView tvName, @NonNull TextView tvOpus,
      @NonNull TextView tvOrigin, @NonNull TextView tvPhone, @NonNull TextView tvPhoto,
      @NonNull TextView tvResearch, @NonNull TextView tvSchool, @NonNull TextView tvSex,
      @NonNull TextView tvSexs, @NonNull TextView tvSign, @NonNull TextView tvSigns,
      @NonNull TextView tvSpecialized, @NonNull TextView tvSpecialty, @NonNull TextView tvStudy,
      @NonNull TextView tvTime, @NonNull TextView tvTimes, @NonNull TextView tvTop,
      @NonNull TextView tvTop1, @NonNull TextView tvUnit, @NonNull TextView tvUpload,
      @NonNull TextView tvUpload1) {
    // The assignments only copy references. No view is changed, measured or attached to anything
    // here.
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.etAddress = etAddress;
    this.etCard = etCard;
    this.etCertificate = etCertificate;
    this.etDegree = etDegree;
    this.etHonor = etHonor;
    this.etMail = etMail;
    this.etName = etName;
    this.etOpus = etOpus;
    this.etOrigin = etOrigin;
    this.etPhone = etPhone;
    this.etResearch = etResearch;
    this.etSchool = etSchool;
    this.etSpecializeds = etSpecializeds;
    this.etSpecialty = etSpecialty;
    this.etStudy = etStudy;
    this.etUnit = etUnit;
    this.imaUploads = imaUploads;
    this.imageSign = imageSign;
    this.publishBtn = publishBtn;
    this.recyclerCertificate = recyclerCertificate;
    this.recyclerMaterial = recyclerMaterial;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv25 = tv25;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddress = tvAddress;
    this.tvCard = tvCard;
    this.tvCertificate = tvCertificate;
    this.tvDate = tvDate;
    this.tvDates = tvDates;
    this.tvDegree = tvDegree;
    this.tvFace = tvFace;
    this.tvFaces = tvFaces;
    this.tvForm = tvForm;
    this.tvHonor = tvHonor;
    this.tvMail = tvMail;
    this.tvMarriage = tvMarriage;
    this.tvMarriages = tvMarriages;
    this.tvName = tvName;
    this.tvOpus = tvOpus;
    this.tvOrigin = tvOrigin;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvResearch = tvResearch;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvSexs = tvSexs;
    this.tvSign = tvSign;
    this.tvSigns = tvSigns;
    this.tvSpecialized = tvSpecialized;
    this.tvSpecialty = tvSpecialty;
    this.tvStudy = tvStudy;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvTop = tvTop;
    this.tvTop1 = tvTop1;
    this.tvUnit = tvUnit;
    this.tvUpload = tvUpload;
    this.tvUpload1 = tvUpload1;
  }

  /**
   * Implements ViewBinding by returning the same view object bind received. For the inflate paths,
   * that is the root of the newly inflated layout, not the parent passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater has no
   * container to build layout params from, so layout attributes on the layout's root element are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDoctoralRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityDoctoralRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater create layout params suited to
    // parent without adding the view. It also makes inflate return the layout's own root. With
    // true, LayoutInflater returns the parent itself, and bind would then look up ids and cast
    // starting from the wrong view.
    View root = inflater.inflate(R.layout.activity_doctoral_recruitment, parent, false);
    // Attaching happens here, separately, so the view handed to bind is always the layout root
    // whether or not it gets attached.
    if (attachToParent) {
      // The root is added as the last child of parent. Adding it happens before binding, so if
      // bind then throws, the partly usable view stays attached to parent.
      parent.addView(root);
    }
    // Any missing id surfaces from here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Takes a view that must already contain every required id somewhere beneath it and must itself
   * be a LinearLayout. The lookups run top to bottom, and the first one that returns null ends the
   * search. Views found before it are dropped, and no partial binding is ever returned.
   */
  @NonNull
  public static ActivityDoctoralRecruitmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Every path through this labeled block ends in either the return at its bottom or a break. So
    // the code after the block runs only when some lookup came back null.
    missingId: {
      // id is written before each lookup so that, at the moment of a break, it still holds the id
      // that failed. The exception message depends on this order.
      id = R.id.back;
      // The lookup is generic, and its result is cast to the declared type on assignment. If a
      // view with this id exists but is not an ImageView, this line throws a ClassCastException
      // rather than taking the null branch.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Breaking skips every
      // remaining lookup and the constructor call.
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      // From here the fields use camelCase names for snake_case ids. For example, R.id.et_address
      // becomes etAddress and R.id.et_specializeds becomes etSpecializeds. Renaming an id in the
      // layout therefore changes both the constant used here and the field name.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_certificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.et_degree;
      EditText etDegree = ViewBindings.findChildViewById(rootView, id);
      if (etDegree == null) {
        break missingId;
      }

      id = R.id.et_honor;
      EditText etHonor = ViewBindings.findChildViewById(rootView, id);
      if (etHonor == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_opus;
      EditText etOpus = ViewBindings.findChildViewById(rootView, id);
      if (etOpus == null) {
        break missingId;
      }

      id = R.id.et_origin;
      EditText etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_research;
      EditText etResearch = ViewBindings.findChildViewById(rootView, id);
      if (etResearch == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.et_specializeds;
      EditText etSpecializeds = ViewBindings.findChildViewById(rootView, id);
      if (etSpecializeds == null) {
        break missingId;
      }

      id = R.id.et_specialty;
      EditText etSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialty == null) {
        break missingId;
      }

      id = R.id.et_study;
      EditText etStudy = ViewBindings.findChildViewById(rootView, id);
      if (etStudy == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      // This id has no underscore, so the field name matches it exactly.
      id = R.id.imaUploads;
      ImageView imaUploads = ViewBindings.findChildViewById(rootView, id);
      if (imaUploads == null) {
        break missingId;
      }

      id = R.id.imageSign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      // The declared AppCompatButton type is enforced by the assignment. A plain view class with
      // this id would fail with a ClassCastException at this line.
      id = R.id.publishBtn;
      AppCompatButton publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      // Both RecyclerView lookups follow the same null check as the simpler views. An empty list
      // view still counts as present.
      id = R.id.recycler_certificate;
      RecyclerView recyclerCertificate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCertificate == null) {
        break missingId;
      }

      id = R.id.recycler_material;
      RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterial == null) {
        break missingId;
      }

      // The numbered TextView lookups start here in the same string order as the fields, so tv10
      // is looked up before tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      // tv2 comes after tv19 because the order is alphabetical. When adding a view such as a tv21,
      // it must be placed consistently here, in the field list and in the constructor arguments.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv25;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Named TextView lookups begin. Each snake_case id is checked in the same alphabetical order
      // as the fields.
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

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_faces;
      TextView tvFaces = ViewBindings.findChildViewById(rootView, id);
      if (tvFaces == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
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

      id = R.id.tv_marriages;
      TextView tvMarriages = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriages == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_sexs;
      TextView tvSexs = ViewBindings.findChildViewById(rootView, id);
      if (tvSexs == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_signs;
      TextView tvSigns = ViewBindings.findChildViewById(rootView, id);
      if (tvSigns == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Worked mapping: R.id.tv_top1 becomes the local tvTop1 and, through the constructor, the
      // field tvTop1.
      id = R.id.tv_top1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every view has been found and none of the
      // constructor arguments can be null.
      id = R.id.tv_upload1;
      TextView tvUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityDoctoralRecruitmentBinding((LinearLayout) rootView, back, back1, back2,
          back3, back4, back5, etAddress, etCard, etCertificate, etDegree, etHonor, etMail, etName,
          etOpus, etOrigin, etPhone, etResearch, etSchool, etSpecializeds, etSpecialty, etStudy,
          etUnit, imaUploads, imageSign, publishBtn, recyclerCertificate, recyclerMaterial, tv1,
          tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv25, tv3, tv4,
          tv5, tv6, tv7, tv8, tv9, tvAddress, tvCard, tvCertificate, tvDate, tvDates, tvDegree,
          tvFace, tvFaces, tvForm, tvHonor, tvMail, tvMarriage, tvMarriages, tvName, tvOpus,
          tvOrigin, tvPhone, tvPhoto, tvResearch, tvSchool, tvSex, tvSexs, tvSign, tvSigns,
          tvSpecialized, tvSpecialty, tvStudy, tvTime, tvTimes, tvTop, tvTop1, tvUnit, tvUpload,
          tvUpload1);
    }
    // Reached only through a break, so id holds the first failing id in lookup order.
    // getResourceName turns the number into a readable name of the form package:id/entry. For
    // example, if only tv_sign were absent, every lookup up to tv_signs' predecessor succeeds, and
    // the name ends in id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: " followed by the package:id/tv_sign name. Only the first missing view is reported, even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
