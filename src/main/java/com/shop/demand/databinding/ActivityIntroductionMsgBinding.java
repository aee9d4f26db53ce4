/*
 * Binds the introduction layout: a RelativeLayout root with a WebView and an application button.
 * inflate creates the layout and passes its root to bind. bind finds both views by id and builds
 * the binding only if both exist; otherwise it throws, naming the missing id.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

/**
 * Holds the views of activity_introduction_msg.
 */
public final class ActivityIntroductionMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final WebView webView;

  /**
   * Private, and bind is the only caller, so neither view field is ever null.
   */
  private ActivityIntroductionMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applicationBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.applicationBtn = applicationBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_introduction_msg, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and no parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.applicationBtn;
      // Checked first, so if both views are missing the error names applicationBtn, not webView.
      AppCompatButton applicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      // Must be a WebView or a subclass in the layout, or the generic lookup fails with
      // ClassCastException on assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityIntroductionMsgBinding((RelativeLayout) rootView, applicationBtn, webView);
    }
    // getResourceName yields the full name, such as one ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
