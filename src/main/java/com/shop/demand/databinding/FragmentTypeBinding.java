/*
 * Gives typed access to the views of the fragment_type layout, including two RecyclerViews, a
 * Banner and a CardView, under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.fragment_type and hand the result to bind. bind checks nine ids in a fixed order and
 * throws on the first one that is absent, so a constructed instance never holds a null field. bind
 * can equally wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;
import com.youth.banner.Banner;

public final class FragmentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as View rather than a subclass, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView noneIma;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind looks them up; rvLeft and rvRight share a type, so swapping
   * them here or in the call would compile yet mix up the two lists.
   */
  private FragmentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull View line, @NonNull ImageView noneIma,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeTop,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.line = line;
    this.noneIma = noneIma;
    this.relative = relative;
    this.relativeTop = relativeTop;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent; parent, when given,
    // still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after any break it identifies the missing
    // view. For example, if R.id.rv_right is absent, id still holds it when the error message is
    // built.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noneIma;
      ImageView noneIma = ViewBindings.findChildViewById(rootView, id);
      if (noneIma == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTypeBinding((ConstraintLayout) rootView, banner, cardView, line, noneIma,
          relative, relativeTop, rvLeft, rvRight, tvTitle);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
