/*
 * Binds the card_incoming_ride_request layout, whose root is a MaterialCardView, to typed fields
 * for its buttons, image, progress bar, text views, a Guideline and a LinearLayout, plus a nested
 * binding for the included from-to address part. Callers go through one of the inflate methods or
 * call bind directly on an existing root. Either way, bind checks every required id in a fixed
 * order and builds the binding only when all are present; otherwise it throws NullPointerException
 * with the resource name of the first id not found.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.common.databinding.PartRideAddressFromToTextBinding;
import com.lansarel.rider.R;

public final class CardIncomingRideRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  /**
   * Holds the nested binding built from the included view with id containerFromTo, not the raw
   * view, so its own children are reached through this object.
   */
  @NonNull
  public final PartRideAddressFromToTextBinding containerFromTo;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like the others, so bind fails if
   * its id is absent.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller and passes only references already checked to be non-null.
   */
  private CardIncomingRideRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnReject,
      @NonNull PartRideAddressFromToTextBinding containerFromTo, @NonNull Guideline guide1,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llTop, @NonNull ProgressBar progress,
      @NonNull TextView tvPayment, @NonNull TextView tvRideDistance, @NonNull TextView tvRidePrice,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.containerFromTo = containerFromTo;
    this.guide1 = guide1;
    this.ivImage = ivImage;
    this.llTop = llTop;
    this.progress = progress;
    this.tvPayment = tvPayment;
    this.tvRideDistance = tvRideDistance;
    this.tvRidePrice = tvRidePrice;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIncomingRideRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIncomingRideRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params, and bind always
    // gets the card root, not the parent.
    View root = inflater.inflate(R.layout.card_incoming_ride_request, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIncomingRideRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is updated before each lookup so that after a break it still names the view that
      // failed; because the checks run in list order, if btnReject and tvUserName were both
      // missing, only btnReject would be reported.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.containerFromTo;
      View containerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromTo == null) {
        break missingId;
      }
      // Wraps the found container in its own binding class before the remaining lookups, so the
      // ids from guide1 onward are checked only after it returns.
      PartRideAddressFromToTextBinding binding_containerFromTo = PartRideAddressFromToTextBinding.bind(containerFromTo);

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root type makes this throw
      // ClassCastException even when all children were found.
      return new CardIncomingRideRequestBinding((MaterialCardView) rootView, btnAccept, btnReject,
          binding_containerFromTo, guide1, ivImage, llTop, progress, tvPayment, tvRideDistance,
          tvRidePrice, tvUserName);
    }
    // Reached only through a break; getResourceName maps the failed numeric id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
