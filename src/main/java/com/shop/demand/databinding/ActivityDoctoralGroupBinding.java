/*
 * Gives typed access to the four required views of the activity_doctoral_group layout: a button, a
 * RelativeLayout, an included title layout and a WebView. inflate builds the tree and hands its
 * root to bind. bind looks the IDs up in order and either constructs the object or throws an
 * exception naming the first missing ID.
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

public final class ActivityDoctoralGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applicationBtn;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final WebView webView;

  private ActivityDoctoralGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applicationBtn, @NonNull RelativeLayout relative,
      @NonNull CommonTitleWhiteBinding tool, @NonNull WebView webView) {
    this.rootView = rootView;
    this.applicationBtn = applicationBtn;
    this.relative = relative;
    this.tool = tool;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctoralGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctoralGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes LayoutParams. The root is then
    // added by addView only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctoral_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctoralGroupBinding bind(@NonNull View rootView) {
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

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The included title layout is stored as its own binding, built before the WebView lookup
      // runs.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout root.
      return new ActivityDoctoralGroupBinding((RelativeLayout) rootView, applicationBtn, relative,
          binding_tool, webView);
    }
    // After a break, id still holds the first ID that failed in lookup order, and getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
