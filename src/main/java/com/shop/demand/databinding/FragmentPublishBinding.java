/*
 * Binds the fragment_publish layout to typed fields. inflate builds the tree and passes its root
 * to bind, which looks up applicationBtn, relative, relativeTop and tv_title in that order and
 * throws, naming the first id it cannot find. Only a complete set of lookups reaches the private
 * constructor, so every field is non-null.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order mirrors the constructor call in bind; relative and relativeTop share a
   * type, so swapping them would compile but bind the wrong views.
   */
  private FragmentPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applicationBtn, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applicationBtn = applicationBtn;
    this.relative = relative;
    this.relativeTop = relativeTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applicationBtn;
      AppCompatButton applicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationBtn == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when all
      // four ids were found.
      return new FragmentPublishBinding((RelativeLayout) rootView, applicationBtn, relative,
          relativeTop, tvTitle);
    }
    // The id still holds the failed lookup, so the message names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
