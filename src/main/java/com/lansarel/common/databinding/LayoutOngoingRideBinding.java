/*
 * Binds the ongoing-ride panel: a LinearLayout root holding a ride state button, ride type and
 * user images, a rider info container, a linear progress indicator and five text views for
 * distance, price, state, rider name and phone number. The inflate overloads hand the inflated
 * root to bind, which finds each child in a fixed order and either constructs the binding or
 * throws naming the first absent view.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lansarel.common.R;

public final class LayoutOngoingRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRideState;

  @NonNull
  public final ImageView ivRideType;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final LinearLayout llRiderInfo;

  /**
   * Refers to the same LinearLayout as rootView; it is not looked up separately.
   */
  @NonNull
  public final LinearLayout onGoingRide;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvRideState;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderPhoneNumber;

  /**
   * Arguments arrive in the order bind resolves them, with onGoingRide and rootView both set to
   * the root.
   */
  private LayoutOngoingRideBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRideState, @NonNull ImageView ivRideType,
      @NonNull ShapeableImageView ivUserImage, @NonNull LinearLayout llRiderInfo,
      @NonNull LinearLayout onGoingRide, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView tvRideDistance, @NonNull TextView tvRidePrice,
      @NonNull TextView tvRideState, @NonNull TextView tvRiderName,
      @NonNull TextView tvRiderPhoneNumber) {
    this.rootView = rootView;
    this.btnRideState = btnRideState;
    this.ivRideType = ivRideType;
    this.ivUserImage = ivUserImage;
    this.llRiderInfo = llRiderInfo;
    this.onGoingRide = onGoingRide;
    this.progressBar = progressBar;
    this.tvRideDistance = tvRideDistance;
    this.tvRidePrice = tvRidePrice;
    this.tvRideState = tvRideState;
    this.tvRiderName = tvRiderName;
    this.tvRiderPhoneNumber = tvRiderPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngoingRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached panel; callers add getRoot to a container when they want it shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngoingRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params but not attachment; attaching separately means bind
    // gets the panel root, whereas inflating with attach set would return the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ongoing_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngoingRideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched when a lookup fails, so the exception below names that
    // view; a layout lacking several views reports only the first in this sequence, starting with
    // btnRideState.
    missingId: {
      id = R.id.btnRideState;
      MaterialButton btnRideState = ViewBindings.findChildViewById(rootView, id);
      if (btnRideState == null) {
        break missingId;
      }

      id = R.id.ivRideType;
      ImageView ivRideType = ViewBindings.findChildViewById(rootView, id);
      if (ivRideType == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // Found under the root, so it is a nested container, not the panel itself.
      id = R.id.llRiderInfo;
      LinearLayout llRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRiderInfo == null) {
        break missingId;
      }

      // The root is taken as-is rather than found by ID, because findChildViewById only searches
      // below the root; id keeps its previous value here, but no missing-view check applies to
      // this step.
      LinearLayout onGoingRide = (LinearLayout) rootView;

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRideDistance;
      TextView tvRideDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDistance == null) {
        break missingId;
      }

      id = R.id.tvRidePrice;
      TextView tvRidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRidePrice == null) {
        break missingId;
      }

      id = R.id.tvRideState;
      TextView tvRideState = ViewBindings.findChildViewById(rootView, id);
      if (tvRideState == null) {
        break missingId;
      }

      id = R.id.tvRiderName;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tvRiderPhoneNumber;
      TextView tvRiderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderPhoneNumber == null) {
        break missingId;
      }

      // Constructed only after all ten lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new LayoutOngoingRideBinding((LinearLayout) rootView, btnRideState, ivRideType,
          ivUserImage, llRiderInfo, onGoingRide, progressBar, tvRideDistance, tvRidePrice,
          tvRideState, tvRiderName, tvRiderPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
