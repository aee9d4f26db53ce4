/*
 * Binds the item_publication_layout resource, whose root is a ConstraintLayout holding four
 * ImageViews and eight TextViews. Each public field keeps one of those children. The private
 * constructor is reached only from bind, after all twelve lookups succeed, so every field is
 * non-null. Callers inflate through either inflate overload, both of which finish in bind, or call
 * bind on a root they inflated themselves.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ItemPublicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imaOne;

  @NonNull
  public final ImageView imaTwo;

  @NonNull
  public final ImageView imageFM;

  @NonNull
  public final ImageView imageSee;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, passing the views in the same order as its lookups.
   */
  private ItemPublicationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imaOne, @NonNull ImageView imaTwo, @NonNull ImageView imageFM,
      @NonNull ImageView imageSee, @NonNull TextView tvContent, @NonNull TextView tvDown,
      @NonNull TextView tvKind, @NonNull TextView tvSee, @NonNull TextView tvShare,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imaOne = imaOne;
    this.imaTwo = imaTwo;
    this.imageFM = imageFM;
    this.imageSee = imageSee;
    this.tvContent = tvContent;
    this.tvDown = tvDown;
    this.tvKind = tvKind;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is this layout's root and not parent; parent
    // only supplies layout parameters. addView attaches the root afterwards when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_publication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, four ImageViews and then eight TextViews, and id is updated
    // before each one. The first null breaks out, so only that view is reported: with tv_down and
    // tv_title both absent, the message names tv_down.
    missingId: {
      id = R.id.imaOne;
      ImageView imaOne = ViewBindings.findChildViewById(rootView, id);
      if (imaOne == null) {
        break missingId;
      }

      id = R.id.imaTwo;
      ImageView imaTwo = ViewBindings.findChildViewById(rootView, id);
      if (imaTwo == null) {
        break missingId;
      }

      id = R.id.imageFM;
      ImageView imageFM = ViewBindings.findChildViewById(rootView, id);
      if (imageFM == null) {
        break missingId;
      }

      id = R.id.imageSee;
      ImageView imageSee = ViewBindings.findChildViewById(rootView, id);
      if (imageSee == null) {
        break missingId;
      }

      // From here on the resource IDs are snake case, such as tv_content, while the fields use
      // camel case, such as tvContent. Each result is cast to the declared type, so a view of
      // another type under one of these IDs throws ClassCastException.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twelve children were found.
      return new ItemPublicationLayoutBinding((ConstraintLayout) rootView, imaOne, imaTwo, imageFM,
          imageSee, tvContent, tvDown, tvKind, tvSee, tvShare, tvStatus, tvTime, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message. This line
    // is reached only after a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
