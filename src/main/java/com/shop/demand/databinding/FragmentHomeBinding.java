/*
 * Binds the fragment_home layout, a RelativeLayout root holding 37 named children, to public final
 * fields. Two banners, six RecyclerViews, a TextSwitcher, a search field and many image and text
 * views are among them. inflate creates the tree and bind resolves every child in a fixed order. A
 * missing child stops bind and throws, so a half-filled instance never exists. Callers then read
 * the fields directly, with no further lookups.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; bind obtains it by casting the view it is given, so
   * the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView back;

  /**
   * banner and bannerBottom use the Banner type from the com.youth.banner library, so bind needs a
   * view of exactly that class under each id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imaBack1;

  @NonNull
  public final ImageView imaDoctor;

  @NonNull
  public final ImageView imaEmpty;

  @NonNull
  public final ImageView imaMsg;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final TextView moreRm;

  @NonNull
  public final TextView moreRm1;

  /**
   * The six RecyclerView fields are only located here; their adapters and layout managers are not
   * set in this class.
   */
  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerCenter;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerTrading;

  /**
   * These four RelativeLayouts are found below the root, so none of them is the rootView object
   * itself.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeAnnouncement;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvForward;

  /**
   * Despite the tv prefix, tv_gg is held as an ImageView, and the layout must declare an
   * ImageView-compatible view under that id or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGg;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvUp;

  /**
   * view1, view2 and views are typed as plain View, so any widget under those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind. The parameter order must match both the field list
   * and the argument list at the end of bind, because many parameters share a type and a swap
   * would compile unnoticed.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView back, @NonNull Banner banner, @NonNull Banner bannerBottom,
      @NonNull EditText etSearch, @NonNull ImageView imaBack, @NonNull ImageView imaBack1,
      @NonNull ImageView imaDoctor, @NonNull ImageView imaEmpty, @NonNull ImageView imaMsg,
      @NonNull LinearLayout linearMore, @NonNull TextView moreRm, @NonNull TextView moreRm1,
      @NonNull RecyclerView recyclerBottom, @NonNull RecyclerView recyclerCenter,
      @NonNull RecyclerView recyclerGrid, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerTrading,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeAnnouncement,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
      @NonNull TextSwitcher textSwitcher, @NonNull TextView tvAnswer, @NonNull TextView tvDeal,
      @NonNull TextView tvDeals, @NonNull TextView tvForward, @NonNull ImageView tvGg,
      @NonNull TextView tvHome, @NonNull TextView tvIn, @NonNull TextView tvPublish,
      @NonNull TextView tvSee, @NonNull TextView tvUp, @NonNull View view1, @NonNull View view2,
      @NonNull View views) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.back = back;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.etSearch = etSearch;
    this.imaBack = imaBack;
    this.imaBack1 = imaBack1;
    this.imaDoctor = imaDoctor;
    this.imaEmpty = imaEmpty;
    this.imaMsg = imaMsg;
    this.linearMore = linearMore;
    this.moreRm = moreRm;
    this.moreRm1 = moreRm1;
    this.recyclerBottom = recyclerBottom;
    this.recyclerCenter = recyclerCenter;
    this.recyclerGrid = recyclerGrid;
    this.recyclerList = recyclerList;
    this.recyclerTop = recyclerTop;
    this.recyclerTrading = recyclerTrading;
    this.relative = relative;
    this.relativeAnnouncement = relativeAnnouncement;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.textSwitcher = textSwitcher;
    this.tvAnswer = tvAnswer;
    this.tvDeal = tvDeal;
    this.tvDeals = tvDeals;
    this.tvForward = tvForward;
    this.tvGg = tvGg;
    this.tvHome = tvHome;
    this.tvIn = tvIn;
    this.tvPublish = tvPublish;
    this.tvSee = tvSee;
    this.tvUp = tvUp;
    this.view1 = view1;
    this.view2 = view2;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding never replaces its views after
    // construction.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container, for cases where the caller attaches or shows the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attaching is done by hand
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every lookup in this block follows one pattern: record the id, search below rootView, and
    // break out on null. Leaving the block skips the constructor call and goes straight to the
    // exception code.
    missingId: {
      id = R.id.addImage;
      // findChildViewById is generic, so the cast to ImageView happens on assignment; a view of
      // another class under addImage throws ClassCastException rather than returning null.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // Must resolve to a Banner or a subclass of it, for the same assignment-cast reason as the
      // other lookups.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerBottom;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The layout id is et_search while the field is etSearch; the lookup uses the id, and the
      // field name does not affect it.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaBack1;
      ImageView imaBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imaBack1 == null) {
        break missingId;
      }

      id = R.id.imaDoctor;
      ImageView imaDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imaDoctor == null) {
        break missingId;
      }

      id = R.id.ima_empty;
      ImageView imaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imaEmpty == null) {
        break missingId;
      }

      id = R.id.imaMsg;
      ImageView imaMsg = ViewBindings.findChildViewById(rootView, id);
      if (imaMsg == null) {
        break missingId;
      }

      id = R.id.linearMore;
      // linearMore is the only LinearLayout among the children, so it must be declared as a
      // LinearLayout or a subclass.
      LinearLayout linearMore = ViewBindings.findChildViewById(rootView, id);
      if (linearMore == null) {
        break missingId;
      }

      id = R.id.more_rm;
      TextView moreRm = ViewBindings.findChildViewById(rootView, id);
      if (moreRm == null) {
        break missingId;
      }

      id = R.id.more_rm1;
      TextView moreRm1 = ViewBindings.findChildViewById(rootView, id);
      if (moreRm1 == null) {
        break missingId;
      }

      id = R.id.recyclerBottom;
      // The six RecyclerView lookups run one after another; if several ids are absent, only the
      // first one found missing is reported.
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.recyclerCenter;
      RecyclerView recyclerCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCenter == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.recyclerTrading;
      RecyclerView recyclerTrading = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrading == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeAnnouncement;
      RelativeLayout relativeAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (relativeAnnouncement == null) {
        break missingId;
      }

      id = R.id.relativeOne;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relativeTwo;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      // The TextSwitcher must be present even if nothing else in this class uses it; bind throws
      // without it.
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      // Read as ImageView, matching the field type, even though the id begins with tv_.
      ImageView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view1;
      // Plain View lookups can fail only on an absent id, never on class, since every view is a
      // View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.views;
      // views is the last check; reaching past it means all 37 children were found, for example on
      // a layout containing every id listed above.
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // rootView is cast here, after all children are found, so a missing child is reported before
      // any wrong root type is detected.
      return new FragmentHomeBinding((RelativeLayout) rootView, addImage, back, banner,
          bannerBottom, etSearch, imaBack, imaBack1, imaDoctor, imaEmpty, imaMsg, linearMore,
          moreRm, moreRm1, recyclerBottom, recyclerCenter, recyclerGrid, recyclerList, recyclerTop,
          recyclerTrading, relative, relativeAnnouncement, relativeOne, relativeTwo, textSwitcher,
          tvAnswer, tvDeal, tvDeals, tvForward, tvGg, tvHome, tvIn, tvPublish, tvSee, tvUp, view1,
          view2, views);
    }
    // id still holds the value from the lookup that broke out, so the text names that view, for
    // instance package:id/tv_publish if only tv_publish is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers of inflate and bind
    // never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
