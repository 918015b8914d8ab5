/*
 * Gives typed, non-null access to the views of the item_ride_receipt_v2 layout. This layout has
 * fewer fields than ItemRideReceiptBinding, adds two barriers and a time total, and includes a
 * different address part. The inflate overloads build the tree from R.layout.item_ride_receipt_v2
 * and hand its root to bind. bind finds 14 children by ID in a fixed order and wraps the included
 * address part in PartReceiptRideAddressFromToTextBinding. It returns a complete instance or
 * throws NullPointerException naming the first missing ID.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.common.databinding.PartReceiptRideAddressFromToTextBinding;
import com.lansarel.rider.R;

public final class ItemRideReceiptV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barriers take their position from the views they reference and draw nothing.
   * Both barriers are required by bind because they have IDs in the layout.
   */
  @NonNull
  public final Barrier barDistance;

  @NonNull
  public final Barrier barTime;

  @NonNull
  public final MaterialButton btnPaymentType;

  @NonNull
  public final MaterialButton btnPaymentValue;

  /**
   * The address part's binding, built from the child under R.id.containerFromTo. Its inner views
   * are reached through this object, not through fields here.
   */
  @NonNull
  public final PartReceiptRideAddressFromToTextBinding containerFromTo;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView labelReceiveTotal;

  @NonNull
  public final TextView labelRideTotal;

  @NonNull
  public final TextView labelTimeTotal;

  @NonNull
  public final TextView tvReceiveTotal;

  @NonNull
  public final TextView tvRideTotal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only a bind call that has found all 14 children can create an instance.
   */
  private ItemRideReceiptV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barDistance,
      @NonNull Barrier barTime, @NonNull MaterialButton btnPaymentType,
      @NonNull MaterialButton btnPaymentValue,
      @NonNull PartReceiptRideAddressFromToTextBinding containerFromTo,
      @NonNull ShapeableImageView ivImage, @NonNull TextView labelReceiveTotal,
      @NonNull TextView labelRideTotal, @NonNull TextView labelTimeTotal,
      @NonNull TextView tvReceiveTotal, @NonNull TextView tvRideTotal, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeTotal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barDistance = barDistance;
    this.barTime = barTime;
    this.btnPaymentType = btnPaymentType;
    this.btnPaymentValue = btnPaymentValue;
    this.containerFromTo = containerFromTo;
    this.ivImage = ivImage;
    this.labelReceiveTotal = labelReceiveTotal;
    this.labelRideTotal = labelRideTotal;
    this.labelTimeTotal = labelTimeTotal;
    this.tvReceiveTotal = tvReceiveTotal;
    this.tvRideTotal = tvRideTotal;
    this.tvStatus = tvStatus;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideReceiptV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideReceiptV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent is needed whenever attachToParent is true,
    // since the root is then added with addView.
    View root = inflater.inflate(R.layout.item_ride_receipt_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an item_ride_receipt_v2 root. It is cast to ConstraintLayout only after every
   * child lookup succeeds, so another root type fails with ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public static ItemRideReceiptV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the failing ID. Only that path reaches
    // the throw after the block.
    missingId: {
      id = R.id.barDistance;
      Barrier barDistance = ViewBindings.findChildViewById(rootView, id);
      if (barDistance == null) {
        break missingId;
      }

      id = R.id.barTime;
      Barrier barTime = ViewBindings.findChildViewById(rootView, id);
      if (barTime == null) {
        break missingId;
      }

      id = R.id.btnPaymentType;
      MaterialButton btnPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentType == null) {
        break missingId;
      }

      id = R.id.btnPaymentValue;
      MaterialButton btnPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentValue == null) {
        break missingId;
      }

      id = R.id.containerFromTo;
      View containerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromTo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included part lacks one of its
      // views, its own exception is raised and no later ID here is checked.
      PartReceiptRideAddressFromToTextBinding binding_containerFromTo = PartReceiptRideAddressFromToTextBinding.bind(containerFromTo);

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.labelReceiveTotal;
      TextView labelReceiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelReceiveTotal == null) {
        break missingId;
      }

      id = R.id.labelRideTotal;
      TextView labelRideTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelRideTotal == null) {
        break missingId;
      }

      id = R.id.labelTimeTotal;
      TextView labelTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiveTotal;
      TextView tvReceiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTotal == null) {
        break missingId;
      }

      id = R.id.tvRideTotal;
      TextView tvRideTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTotal == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeTotal;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRideReceiptV2Binding((ConstraintLayout) rootView, barDistance, barTime,
          btnPaymentType, btnPaymentValue, binding_containerFromTo, ivImage, labelReceiveTotal,
          labelRideTotal, labelTimeTotal, tvReceiveTotal, tvRideTotal, tvStatus, tvTimeTotal,
          tvUserName);
    }
    // getResourceName gives the full resource name of the failing ID. For example, a missing
    // barTime gives a message ending in id/barTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
