/*
 * Binds the views of the bs_home_trip layout, whose root is a LinearLayout, to typed public fields
 * so callers reach each child without their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which looks up every required id in a fixed order and calls the private constructor
 * only after all of them are found. The result is a set of final references that stay fixed for
 * the binding's life, one of them a nested binding for the included from-to address part.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lansarel.common.databinding.PartRideAddressFromToTextBinding;
import com.lansarel.rider.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a required view absent.
 */
public final class BsHomeTripBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnVehicleInfo;

  /**
   * Holds the nested binding made from the included view with id containerFromTo, not that view
   * itself, so its own children are reached through this object.
   */
  @NonNull
  public final PartRideAddressFromToTextBinding containerFromTo;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialCardView mcvFromTo;

  @NonNull
  public final CardView mcvTimer;

  @NonNull
  public final LinearProgressIndicator pbTimer;

  @NonNull
  public final LinearProgressIndicator pbTimer2;

  @NonNull
  public final ShapeableImageView selfieImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRiderInfo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserName;

  private BsHomeTripBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout bottom, @NonNull MaterialButton btnAccept,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnVehicleInfo,
      @NonNull PartRideAddressFromToTextBinding containerFromTo,
      @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialCardView mcvFromTo,
      @NonNull CardView mcvTimer, @NonNull LinearProgressIndicator pbTimer,
      @NonNull LinearProgressIndicator pbTimer2, @NonNull ShapeableImageView selfieImage,
      @NonNull TextView tvDistance, @NonNull TextView tvPaymentOptions, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvRiderInfo, @NonNull TextView tvTimer,
      @NonNull TextView tvUserName) {
    // Each argument is stored once; bind passes only values whose lookups came back non-null,
    // which is what backs the NonNull marks on the public fields.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.bottom = bottom;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnVehicleInfo = btnVehicleInfo;
    this.containerFromTo = containerFromTo;
    this.ivProfileImage = ivProfileImage;
    this.mcvFromTo = mcvFromTo;
    this.mcvTimer = mcvTimer;
    this.pbTimer = pbTimer;
    this.pbTimer2 = pbTimer2;
    this.selfieImage = selfieImage;
    this.tvDistance = tvDistance;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRiderInfo = tvRiderInfo;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsHomeTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsHomeTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent is used only
    // to build layout params, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.bs_home_trip, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsHomeTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it still names the view that
      // failed; the views are checked in this order, so when several are absent only the first one
      // in the list is reported.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVehicleInfo;
      LinearLayout btnVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleInfo == null) {
        break missingId;
      }

      id = R.id.containerFromTo;
      View containerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromTo == null) {
        break missingId;
      }
      // Wraps the found container in its own binding class; this runs before the lookups below, so
      // the ids from ivProfileImage onward are checked only after it returns.
      PartRideAddressFromToTextBinding binding_containerFromTo = PartRideAddressFromToTextBinding.bind(containerFromTo);

      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.mcvFromTo;
      MaterialCardView mcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (mcvFromTo == null) {
        break missingId;
      }

      id = R.id.mcvTimer;
      CardView mcvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mcvTimer == null) {
        break missingId;
      }

      id = R.id.pbTimer;
      LinearProgressIndicator pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.pbTimer2;
      LinearProgressIndicator pbTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer2 == null) {
        break missingId;
      }

      id = R.id.selfieImage;
      ShapeableImageView selfieImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieImage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptions;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRiderInfo;
      TextView tvRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderInfo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; a root of another type makes this
      // throw ClassCastException even when every child was found.
      return new BsHomeTripBinding((LinearLayout) rootView, barrier2, bottom, btnAccept, btnCancel,
          btnVehicleInfo, binding_containerFromTo, ivProfileImage, mcvFromTo, mcvTimer, pbTimer,
          pbTimer2, selfieImage, tvDistance, tvPaymentOptions, tvPrice, tvPrice2, tvRiderInfo,
          tvTimer, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so if tvTimer were the missing view, the message would end in
    // id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
