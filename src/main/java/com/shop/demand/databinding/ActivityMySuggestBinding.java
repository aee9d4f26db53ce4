/*
 * Gives typed access to the button, text field, image and included title of the
 * activity_my_suggest layout, whose root is a RelativeLayout. Inflating goes through inflate,
 * which hands the root to bind. bind resolves the four IDs in declaration order, wraps the title
 * view in CommonTitleWhiteBinding, and constructs the instance. If any of them cannot be found, it
 * throws a NullPointerException with the name of the first missing ID.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

public final class ActivityMySuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton commitBtn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageBack;

  /**
   * A nested binding rather than a View, built by bind from the view with ID tool.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  private ActivityMySuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton commitBtn, @NonNull EditText etContent,
      @NonNull ImageView imageBack, @NonNull CommonTitleWhiteBinding tool) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.etContent = etContent;
    this.imageBack = imageBack;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not the parent, so bind receives the
    // view it expects; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_my_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets the shared throw below name whichever ID broke out; e.g.
    // a missing et_content is reported even if imageBack is also missing.
    missingId: {
      id = R.id.commitBtn;
      AppCompatButton commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-ID error.
      return new ActivityMySuggestBinding((RelativeLayout) rootView, commitBtn, etContent,
          imageBack, binding_tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
