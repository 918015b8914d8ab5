/*
 * Turns the activity_ride view tree into one object with four typed view fields under a
 * CoordinatorLayout root. Both inflate overloads end in bind. bind resolves each required id in a
 * fixed order, then either returns a binding with every field set or throws on the first id it
 * cannot find. The fields are final, so a binding never changes after bind builds it.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansarel.rider.R;

/**
 * Typed references to activity_ride. The map and the ride navigation host are fragment tags, so
 * they have no fields here and are found through the fragment manager.
 */
public final class ActivityRideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnRideInfo;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnRideInfo,
      @NonNull LinearLayout llOtherInfo, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnRideInfo = btnRideInfo;
    this.llOtherInfo = llOtherInfo;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params and addView below
    // does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If btnRideInfo is absent, id still holds R.id.btnRideInfo at the break, so the thrown
    // message names btnRideInfo; bottomSheet, already found, is discarded.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnRideInfo;
      MaterialButton btnRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRideInfo == null) {
        break missingId;
      }

      id = R.id.llOtherInfo;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, else a ClassCastException
      // is thrown instead.
      return new ActivityRideBinding((CoordinatorLayout) rootView, bottomSheet, btnRideInfo,
          llOtherInfo, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
