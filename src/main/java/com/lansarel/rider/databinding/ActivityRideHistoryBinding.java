/*
 * Turns the activity_ride_history view tree into a binding that exposes a toolbar, a
 * SwipeRefreshLayout and an Epoxy list under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks the three ids up in the order rvNotificaiton, swipeRefreshLayout,
 * toolbar and stops at the first one it cannot find.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lansarel.rider.R;

/**
 * Typed references to activity_ride_history; bind either fills all three fields or throws.
 */
public final class ActivityRideHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvNotificaiton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRideHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvNotificaiton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvNotificaiton = rvNotificaiton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so at the break id is the first required id that was
    // not found under rootView.
    missingId: {
      id = R.id.rvNotificaiton;
      EpoxyRecyclerView rvNotificaiton = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificaiton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityRideHistoryBinding((LinearLayout) rootView, rvNotificaiton,
          swipeRefreshLayout, toolbar);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
