/*
 * Binds the item_ride_history layout, whose root is a MaterialCardView. It exposes the pickup and
 * destination markers and labels, the address container, price, distance, time and rating texts,
 * and a map button. inflate builds the view tree and calls bind. bind resolves fourteen child ids
 * in order and throws on the first one it cannot find. Only a full set of views reaches the
 * private constructor.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.rider.R;

public final class ItemRideHistoryBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because this layout's root is a card; bind casts the given view to
   * this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerAddress;

  /**
   * The pickup and destination markers and the line between them are held as plain View, so bind
   * does not restrict their widget class.
   */
  @NonNull
  public final View ivDestination;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final View ivPickup;

  @NonNull
  public final TextView labelDestination;

  @NonNull
  public final TextView labelPickup;

  @NonNull
  public final View linePickAndDrop;

  @NonNull
  public final MaterialButton tvMapView;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRideDiscountedPrice;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvRideTime;

  @NonNull
  public final TextView tvUserName;

  private ItemRideHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerAddress, @NonNull View ivDestination,
      @NonNull ShapeableImageView ivImage, @NonNull View ivPickup, @NonNull TextView labelDestination,
      @NonNull TextView labelPickup, @NonNull View linePickAndDrop,
      @NonNull MaterialButton tvMapView, @NonNull TextView tvRating,
      @NonNull TextView tvRideDiscountedPrice, @NonNull TextView tvRideDistance,
      @NonNull TextView tvRidePrice, @NonNull TextView tvRideTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.containerAddress = containerAddress;
    this.ivDestination = ivDestination;
    this.ivImage = ivImage;
    this.ivPickup = ivPickup;
    this.labelDestination = labelDestination;
    this.labelPickup = labelPickup;
    this.linePickAndDrop = linePickAndDrop;
    this.tvMapView = tvMapView;
    this.tvRating = tvRating;
    this.tvRideDiscountedPrice = tvRideDiscountedPrice;
    this.tvRideDistance = tvRideDistance;
    this.tvRidePrice = tvRidePrice;
    this.tvRideTime = tvRideTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is attached separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ride_history, parent, false);
    if (attachToParent) {
      // Calls a method on parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code after it.
    missingId: {
      id = R.id.containerAddress;
      // findChildViewById looks at the root's descendants only; a null result means the layout has
      // no view with this id.
      ConstraintLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      View ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      View ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.labelDestination;
      TextView labelDestination = ViewBindings.findChildViewById(rootView, id);
      if (labelDestination == null) {
        break missingId;
      }

      id = R.id.labelPickup;
      TextView labelPickup = ViewBindings.findChildViewById(rootView, id);
      if (labelPickup == null) {
        break missingId;
      }

      id = R.id.linePickAndDrop;
      View linePickAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (linePickAndDrop == null) {
        break missingId;
      }

      id = R.id.tvMapView;
      MaterialButton tvMapView = ViewBindings.findChildViewById(rootView, id);
      if (tvMapView == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRideDiscountedPrice;
      TextView tvRideDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDiscountedPrice == null) {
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

      id = R.id.tvRideTime;
      TextView tvRideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast fails with
      // ClassCastException if the root is not a MaterialCardView.
      return new ItemRideHistoryBinding((MaterialCardView) rootView, containerAddress, ivDestination,
          ivImage, ivPickup, labelDestination, labelPickup, linePickAndDrop, tvMapView, tvRating,
          tvRideDiscountedPrice, tvRideDistance, tvRidePrice, tvRideTime, tvUserName);
    }
    // id still holds the lookup that failed; for example, if ivPickup were absent, the message
    // would name R.id.ivPickup, not any of the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers see the same exception
    // type as for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
