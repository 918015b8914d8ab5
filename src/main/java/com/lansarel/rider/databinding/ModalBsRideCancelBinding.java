/*
 * Binds modal_bs_ride_cancel, whose LinearLayout root holds a single Epoxy list. inflate produces
 * the tree and bind checks for the one required id, so a returned binding always has rvCancelList
 * set.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lansarel.rider.R;

/**
 * Typed reference to the list of cancellation reasons in modal_bs_ride_cancel.
 */
public final class ModalBsRideCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvCancelList;

  private ModalBsRideCancelBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvCancelList) {
    this.rootView = rootView;
    this.rvCancelList = rvCancelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBsRideCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBsRideCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView, and only when attachToParent is true with a non-null
    // parent.
    View root = inflater.inflate(R.layout.modal_bs_ride_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBsRideCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required view, the only possible message names rvCancelList.
    missingId: {
      id = R.id.rvCancelList;
      EpoxyRecyclerView rvCancelList = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new ModalBsRideCancelBinding((LinearLayout) rootView, rvCancelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
