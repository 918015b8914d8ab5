/*
 * Gives typed access to a receipt's pickup and destination texts. inflate creates the view and
 * passes it to bind, which finds tvDestination and then tvPickup, throwing with the first missing
 * id's name. The receipt screen sets both texts through the fields.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.common.R;

/**
 * Holds R.layout.part_receipt_ride_address_from_to_text: the pickup and destination of a receipt.
 */
public final class PartReceiptRideAddressFromToTextBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvPickup;

  private PartReceiptRideAddressFromToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDestination, @NonNull TextView tvPickup) {
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvPickup = tvPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes from the XML yield no layout params.
   */
  @NonNull
  public static PartReceiptRideAddressFromToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartReceiptRideAddressFromToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the view layout params for that parent. It is added
    // below only if asked.
    View root = inflater.inflate(R.layout.part_receipt_ride_address_from_to_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an included layout too, provided both ids lie beneath the view passed in.
   */
  @NonNull
  public static PartReceiptRideAddressFromToTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error names the first missing view.
    int id;
    // A null lookup breaks out with id holding the missing view's id. tvDestination is checked
    // first, so if both are missing, only tvDestination is named.
    missingId: {
      id = R.id.tvDestination;
      // Only children of rootView are searched; the root's own id is not matched.
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new PartReceiptRideAddressFromToTextBinding((ConstraintLayout) rootView,
          tvDestination, tvPickup);
    }
    // Gives the full resource name for the message, so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
