/*
 * Binds the item_saved_location layout, whose root LinearLayout is the only view this class keeps,
 * so no child lookups are made. Either inflate overload builds the tree and passes the root to
 * bind, which checks it for null and casts it to LinearLayout.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansarel.rider.R;

public final class ItemSavedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSavedLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedLocationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only null guard, so a null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ItemSavedLocationBinding((LinearLayout) rootView);
  }
}
