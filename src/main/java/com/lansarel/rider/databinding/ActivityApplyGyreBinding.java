/*
 * Gives typed access to the views of the activity_apply_gyre layout: two cards, a toolbar and two
 * info text views under a LinearLayout root. The inflate overloads build the tree and pass its
 * root to bind, which checks each of the five ids in turn and stops at the first one not found.
 * Only a complete lookup produces a binding; a missing view ends in NullPointerException carrying
 * that view's resource name.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.lansarel.rider.R;

public final class ActivityApplyGyreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView mcvMechanic;

  @NonNull
  public final MaterialCardView mcvRider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMechanicInfo;

  @NonNull
  public final TextView tvRiderInfo;

  private ActivityApplyGyreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView mcvMechanic, @NonNull MaterialCardView mcvRider,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvMechanicInfo,
      @NonNull TextView tvRiderInfo) {
    this.rootView = rootView;
    this.mcvMechanic = mcvMechanic;
    this.mcvRider = mcvRider;
    this.toolbar = toolbar;
    this.tvMechanicInfo = tvMechanicInfo;
    this.tvRiderInfo = tvRiderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGyreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGyreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while the
    // returned view stays the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_apply_gyre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGyreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so reordering them changes which id is reported
      // when several views are absent.
      id = R.id.mcvMechanic;
      MaterialCardView mcvMechanic = ViewBindings.findChildViewById(rootView, id);
      if (mcvMechanic == null) {
        break missingId;
      }

      id = R.id.mcvRider;
      MaterialCardView mcvRider = ViewBindings.findChildViewById(rootView, id);
      if (mcvRider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMechanicInfo;
      TextView tvMechanicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicInfo == null) {
        break missingId;
      }

      id = R.id.tvRiderInfo;
      TextView tvRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityApplyGyreBinding((LinearLayout) rootView, mcvMechanic, mcvRider, toolbar,
          tvMechanicInfo, tvRiderInfo);
    }
    // getResourceName returns the full name, e.g. "com.lansarel.rider:id/toolbar". An id unknown
    // to the resources throws Resources.NotFoundException instead of reaching the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
