/*
 * Binds the announcement list layout, whose one required view is the recyclerGG list. inflate
 * creates the layout and passes its root to bind. bind finds the list by id and wraps it with the
 * root; if the list is absent, it throws with the id's resource name.
 */
package com.shop.demand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.demand.R;

/**
 * Holds the single list of activity_announce_list.
 */
public final class ActivityAnnounceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGG;

  /**
   * Only bind calls this, after the list was found, so recyclerGG is never null.
   */
  private ActivityAnnounceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGG) {
    this.rootView = rootView;
    this.recyclerGG = recyclerGG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announce_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerGG;
      RecyclerView recyclerGG = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGG == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ActivityAnnounceListBinding((LinearLayout) rootView, recyclerGG);
    }
    // getResourceName gives the full name, such as one ending in id/recyclerGG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
