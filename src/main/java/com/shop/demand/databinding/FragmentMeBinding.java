/*
 * Holds typed references to the views of the fragment_me layout, each found by its id. Either
 * inflate overload builds the view tree from R.layout.fragment_me and passes its root to bind.
 * bind looks up each id in a fixed order and stops at the first one that is absent. Only when
 * every lookup succeeds does the private constructor store the views. bind can also be called on
 * its own, on a tree inflated elsewhere, and the instance keeps no state beyond these final
 * references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;
import com.youth.banner.Banner;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout root is typed as NestedScrollView because bind casts the view it receives to that
   * type, and callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and non-null because bind builds an instance only after all
   * lookups have returned a view. Field names follow the ids in camel case: imaReal comes from
   * R.id.ima_real and tvLogin from R.id.tv_login.
   */
  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final TextView back5;

  @NonNull
  public final ImageView back6;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ima1;

  @NonNull
  public final ImageView ima2;

  @NonNull
  public final ImageView ima3;

  @NonNull
  public final ImageView ima4;

  @NonNull
  public final ImageView ima5;

  @NonNull
  public final ImageView ima6;

  @NonNull
  public final ImageView imaHead;

  @NonNull
  public final ImageView imaReal;

  @NonNull
  public final ImageView imaSet;

  /**
   * Declared as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LinearLayout linearUnder;

  @NonNull
  public final RecyclerView recyclerPlate;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeAbout;

  @NonNull
  public final RelativeLayout relativeAudit;

  @NonNull
  public final RelativeLayout relativeCall;

  @NonNull
  public final RelativeLayout relativeCollect;

  @NonNull
  public final RelativeLayout relativeGradle;

  @NonNull
  public final RelativeLayout relativeSuggest;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view from the same tree. The parameter order must match the call in bind one for one: many
   * neighbouring parameters share a type, so a swap would compile yet bind the wrong view.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back1,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull TextView back5, @NonNull ImageView back6, @NonNull Banner banner,
      @NonNull ImageView ima1, @NonNull ImageView ima2, @NonNull ImageView ima3,
      @NonNull ImageView ima4, @NonNull ImageView ima5, @NonNull ImageView ima6,
      @NonNull ImageView imaHead, @NonNull ImageView imaReal, @NonNull ImageView imaSet,
      @NonNull View line, @NonNull LinearLayout linearError, @NonNull LinearLayout linearRight,
      @NonNull LinearLayout linearSuccess, @NonNull LinearLayout linearUnder,
      @NonNull RecyclerView recyclerPlate, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeAbout, @NonNull RelativeLayout relativeAudit,
      @NonNull RelativeLayout relativeCall, @NonNull RelativeLayout relativeCollect,
      @NonNull RelativeLayout relativeGradle, @NonNull RelativeLayout relativeSuggest,
      @NonNull RelativeLayout relativeTop, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView tvLogin, @NonNull TextView tvNum, @NonNull TextView tvOne,
      @NonNull TextView tvPlate, @NonNull TextView tvPublish, @NonNull TextView tvThree,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    // Only assigns fields, with no checks, because bind has already rejected any lookup that
    // returned null.
    this.rootView = rootView;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.back6 = back6;
    this.banner = banner;
    this.ima1 = ima1;
    this.ima2 = ima2;
    this.ima3 = ima3;
    this.ima4 = ima4;
    this.ima5 = ima5;
    this.ima6 = ima6;
    this.imaHead = imaHead;
    this.imaReal = imaReal;
    this.imaSet = imaSet;
    this.line = line;
    this.linearError = linearError;
    this.linearRight = linearRight;
    this.linearSuccess = linearSuccess;
    this.linearUnder = linearUnder;
    this.recyclerPlate = recyclerPlate;
    this.relative = relative;
    this.relativeAbout = relativeAbout;
    this.relativeAudit = relativeAudit;
    this.relativeCall = relativeCall;
    this.relativeCollect = relativeCollect;
    this.relativeGradle = relativeGradle;
    this.relativeSuggest = relativeSuggest;
    this.relativeTop = relativeTop;
    this.textName = textName;
    this.textPhone = textPhone;
    this.tvLogin = tvLogin;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvPlate = tvPlate;
    this.tvPublish = tvPublish;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the view that was passed to bind, cast to NestedScrollView; every other field was
   * looked up under it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_ attributes on the root are
   * not turned into LayoutParams.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while a non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // The root is attached by hand after inflation, which places it last among parent's children,
    // and bind then runs on the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, not only one made by inflate. When a lookup
   * returns null, the code breaks out of the labeled block and throws rather than returning a
   * partly filled binding. For example, if R.id.tv_num is absent, every earlier lookup succeeds,
   * id is left at R.id.tv_num, and the exception names that resource.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it names exactly the view that
    // was not found.
    int id;
    // The labeled block is the single exit for all failures: break jumps past the return to the
    // error path, so only a fully successful run reaches the constructor.
    missingId: {
      id = R.id.back1;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // with this id fails here with ClassCastException.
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
      TextView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.back6;
      ImageView back6 = ViewBindings.findChildViewById(rootView, id);
      if (back6 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ima1;
      ImageView ima1 = ViewBindings.findChildViewById(rootView, id);
      if (ima1 == null) {
        break missingId;
      }

      id = R.id.ima2;
      ImageView ima2 = ViewBindings.findChildViewById(rootView, id);
      if (ima2 == null) {
        break missingId;
      }

      id = R.id.ima3;
      ImageView ima3 = ViewBindings.findChildViewById(rootView, id);
      if (ima3 == null) {
        break missingId;
      }

      id = R.id.ima4;
      ImageView ima4 = ViewBindings.findChildViewById(rootView, id);
      if (ima4 == null) {
        break missingId;
      }

      id = R.id.ima5;
      ImageView ima5 = ViewBindings.findChildViewById(rootView, id);
      if (ima5 == null) {
        break missingId;
      }

      id = R.id.ima6;
      ImageView ima6 = ViewBindings.findChildViewById(rootView, id);
      if (ima6 == null) {
        break missingId;
      }

      id = R.id.imaHead;
      ImageView imaHead = ViewBindings.findChildViewById(rootView, id);
      if (imaHead == null) {
        break missingId;
      }

      id = R.id.ima_real;
      ImageView imaReal = ViewBindings.findChildViewById(rootView, id);
      if (imaReal == null) {
        break missingId;
      }

      id = R.id.ima_set;
      ImageView imaSet = ViewBindings.findChildViewById(rootView, id);
      if (imaSet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearError;
      LinearLayout linearError = ViewBindings.findChildViewById(rootView, id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.linearRight;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.linearSuccess;
      LinearLayout linearSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearSuccess == null) {
        break missingId;
      }

      id = R.id.linearUnder;
      LinearLayout linearUnder = ViewBindings.findChildViewById(rootView, id);
      if (linearUnder == null) {
        break missingId;
      }

      id = R.id.recyclerPlate;
      RecyclerView recyclerPlate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlate == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeAbout;
      RelativeLayout relativeAbout = ViewBindings.findChildViewById(rootView, id);
      if (relativeAbout == null) {
        break missingId;
      }

      id = R.id.relativeAudit;
      RelativeLayout relativeAudit = ViewBindings.findChildViewById(rootView, id);
      if (relativeAudit == null) {
        break missingId;
      }

      id = R.id.relativeCall;
      RelativeLayout relativeCall = ViewBindings.findChildViewById(rootView, id);
      if (relativeCall == null) {
        break missingId;
      }

      id = R.id.relativeCollect;
      RelativeLayout relativeCollect = ViewBindings.findChildViewById(rootView, id);
      if (relativeCollect == null) {
        break missingId;
      }

      id = R.id.relativeGradle;
      RelativeLayout relativeGradle = ViewBindings.findChildViewById(rootView, id);
      if (relativeGradle == null) {
        break missingId;
      }

      id = R.id.relativeSuggest;
      RelativeLayout relativeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (relativeSuggest == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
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

      // The cast succeeds only if the view given to bind is a NestedScrollView; any other root
      // type throws ClassCastException even when every id was found.
      return new FragmentMeBinding((NestedScrollView) rootView, back1, back2, back3, back4, back5,
          back6, banner, ima1, ima2, ima3, ima4, ima5, ima6, imaHead, imaReal, imaSet, line,
          linearError, linearRight, linearSuccess, linearUnder, recyclerPlate, relative,
          relativeAbout, relativeAudit, relativeCall, relativeCollect, relativeGradle,
          relativeSuggest, relativeTop, textName, textPhone, tvLogin, tvNum, tvOne, tvPlate,
          tvPublish, tvThree, tvTitle, tvTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. This local shares the label's name, but Java keeps labels and
    // variables apart, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
