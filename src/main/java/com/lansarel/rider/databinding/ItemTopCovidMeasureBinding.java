/*
 * Binds the item_top_covid_measure layout, keeping only its root LinearLayout because no child is
 * referenced by ID. The inflate overloads build the tree and call bind, which rejects a null root
 * and casts the rest to LinearLayout.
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

public final class ItemTopCovidMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTopCovidMeasureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCovidMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCovidMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only through the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_covid_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCovidMeasureBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, this is the only null check, and it reports "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemTopCovidMeasureBinding((LinearLayout) rootView);
  }
}
