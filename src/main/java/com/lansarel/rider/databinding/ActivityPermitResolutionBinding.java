/*
 * Inflates or wraps the permit resolution layout and holds only its root LinearLayout. Both
 * inflate overloads end in bind, which checks the view for null and casts it.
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

/**
 * Binding for R.layout.activity_permit_resolution. It exposes only its root, and no child views are
 * looked up.
 */
public final class ActivityPermitResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPermitResolutionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermitResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermitResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; the view is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permit_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermitResolutionBinding bind(@NonNull View rootView) {
    // No child lookup runs here to dereference rootView, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ActivityPermitResolutionBinding((LinearLayout) rootView);
  }
}
