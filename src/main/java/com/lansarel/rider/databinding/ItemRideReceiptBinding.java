/*
 * Gives typed, non-null access to the views of the item_ride_receipt layout, so callers can fill a
 * receipt row without their own ID lookups. Both inflate overloads build the view tree from
 * R.layout.item_ride_receipt and pass its root to bind. bind finds each required child by ID in a
 * fixed order and wraps the included from/to address part in its own binding object. It either
 * returns an instance with all 25 child references set or throws NullPointerException naming the
 * first ID it could not find. All fields are final and are set once, in the private constructor.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.common.databinding.PartRideAddressFromToTextBinding;
import com.lansarel.rider.R;

/**
 * Implements ViewBinding so that code accepting any binding can reach the layout root through
 * getRoot. The root field itself stays private.
 */
public final class ItemRideReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentType;

  @NonNull
  public final MaterialButton btnPaymentValue;

  /**
   * This holds the included address part's own binding, not a View. bind builds it from the child
   * found under R.id.containerFromTo, and the part's inner views are reached through this object.
   */
  @NonNull
  public final PartRideAddressFromToTextBinding containerFromTo;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view the
   * layout lists as a member, and the layout, not this class, decides which views those are.
   */
  @NonNull
  public final Group groupRideAdditional;

  /**
   * Guidelines only position other views and draw nothing. They are kept here because they carry
   * IDs in the layout and bind requires them.
   */
  @NonNull
  public final Guideline guideImage;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView labelReceiveAdded;

  @NonNull
  public final TextView labelReceivePartial;

  @NonNull
  public final TextView labelReceiveTotal;

  @NonNull
  public final TextView labelRideAdded;

  @NonNull
  public final TextView labelRidePartial;

  @NonNull
  public final TextView labelRideTotal;

  @NonNull
  public final MaterialCardView mcvFromTo;

  @NonNull
  public final MaterialCardView mcvRideInfo;

  /**
   * Typed as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceiveAdded;

  @NonNull
  public final TextView tvReceivePartial;

  @NonNull
  public final TextView tvReceiveTotal;

  @NonNull
  public final TextView tvRideAdded;

  @NonNull
  public final TextView tvRidePartial;

  @NonNull
  public final TextView tvRideTotal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance. That means every instance comes from a
   * root where all the lookups succeeded.
   */
  private ItemRideReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPaymentType, @NonNull MaterialButton btnPaymentValue,
      @NonNull PartRideAddressFromToTextBinding containerFromTo,
      @NonNull Group groupRideAdditional, @NonNull Guideline guideImage,
      @NonNull Guideline guideVertical, @NonNull ShapeableImageView ivImage,
      @NonNull TextView labelReceiveAdded, @NonNull TextView labelReceivePartial,
      @NonNull TextView labelReceiveTotal, @NonNull TextView labelRideAdded,
      @NonNull TextView labelRidePartial, @NonNull TextView labelRideTotal,
      @NonNull MaterialCardView mcvFromTo, @NonNull MaterialCardView mcvRideInfo,
      @NonNull View separator, @NonNull TextView tvPayment, @NonNull TextView tvReceiveAdded,
      @NonNull TextView tvReceivePartial, @NonNull TextView tvReceiveTotal,
      @NonNull TextView tvRideAdded, @NonNull TextView tvRidePartial, @NonNull TextView tvRideTotal,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnPaymentType = btnPaymentType;
    this.btnPaymentValue = btnPaymentValue;
    this.containerFromTo = containerFromTo;
    this.groupRideAdditional = groupRideAdditional;
    this.guideImage = guideImage;
    this.guideVertical = guideVertical;
    this.ivImage = ivImage;
    this.labelReceiveAdded = labelReceiveAdded;
    this.labelReceivePartial = labelReceivePartial;
    this.labelReceiveTotal = labelReceiveTotal;
    this.labelRideAdded = labelRideAdded;
    this.labelRidePartial = labelRidePartial;
    this.labelRideTotal = labelRideTotal;
    this.mcvFromTo = mcvFromTo;
    this.mcvRideInfo = mcvRideInfo;
    this.separator = separator;
    this.tvPayment = tvPayment;
    this.tvReceiveAdded = tvReceiveAdded;
    this.tvReceivePartial = tvReceivePartial;
    this.tvReceiveTotal = tvReceiveTotal;
    this.tvRideAdded = tvRideAdded;
    this.tvRidePartial = tvRidePartial;
    this.tvRideTotal = tvRideTotal;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view to place in a list
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent from which to build
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ItemRideReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the new root through
   * addView.
   */
  @NonNull
  public static ItemRideReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and any attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_ride_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any ID that bind expects.
    return bind(root);
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById in the order written below.
   * rootView must be an item_ride_receipt root, because it is cast to ConstraintLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ItemRideReceiptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message needs.
    int id;
    // The block always ends in a return, so control reaches the code after it only through break
    // missingId, and that code always throws.
    missingId: {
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
      // The nested bind runs as soon as its container is found. If the included part lacks one of
      // its own views, that bind throws before any later lookup here runs.
      PartRideAddressFromToTextBinding binding_containerFromTo = PartRideAddressFromToTextBinding.bind(containerFromTo);

      id = R.id.groupRideAdditional;
      Group groupRideAdditional = ViewBindings.findChildViewById(rootView, id);
      if (groupRideAdditional == null) {
        break missingId;
      }

      id = R.id.guideImage;
      Guideline guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.labelReceiveAdded;
      TextView labelReceiveAdded = ViewBindings.findChildViewById(rootView, id);
      if (labelReceiveAdded == null) {
        break missingId;
      }

      id = R.id.labelReceivePartial;
      TextView labelReceivePartial = ViewBindings.findChildViewById(rootView, id);
      if (labelReceivePartial == null) {
        break missingId;
      }

      id = R.id.labelReceiveTotal;
      TextView labelReceiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelReceiveTotal == null) {
        break missingId;
      }

      id = R.id.labelRideAdded;
      TextView labelRideAdded = ViewBindings.findChildViewById(rootView, id);
      if (labelRideAdded == null) {
        break missingId;
      }

      id = R.id.labelRidePartial;
      TextView labelRidePartial = ViewBindings.findChildViewById(rootView, id);
      if (labelRidePartial == null) {
        break missingId;
      }

      id = R.id.labelRideTotal;
      TextView labelRideTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelRideTotal == null) {
        break missingId;
      }

      id = R.id.mcvFromTo;
      MaterialCardView mcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (mcvFromTo == null) {
        break missingId;
      }

      id = R.id.mcvRideInfo;
      MaterialCardView mcvRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (mcvRideInfo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvReceiveAdded;
      TextView tvReceiveAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAdded == null) {
        break missingId;
      }

      id = R.id.tvReceivePartial;
      TextView tvReceivePartial = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePartial == null) {
        break missingId;
      }

      id = R.id.tvReceiveTotal;
      TextView tvReceiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTotal == null) {
        break missingId;
      }

      id = R.id.tvRideAdded;
      TextView tvRideAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvRideAdded == null) {
        break missingId;
      }

      id = R.id.tvRidePartial;
      TextView tvRidePartial = ViewBindings.findChildViewById(rootView, id);
      if (tvRidePartial == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Ordinary types are already set by the typed lookups, but the root is cast here. A root of
      // another type throws ClassCastException even though every child was found.
      return new ItemRideReceiptBinding((ConstraintLayout) rootView, btnPaymentType,
          btnPaymentValue, binding_containerFromTo, groupRideAdditional, guideImage, guideVertical,
          ivImage, labelReceiveAdded, labelReceivePartial, labelReceiveTotal, labelRideAdded,
          labelRidePartial, labelRideTotal, mcvFromTo, mcvRideInfo, separator, tvPayment,
          tvReceiveAdded, tvReceivePartial, tvReceiveTotal, tvRideAdded, tvRidePartial, tvRideTotal,
          tvStatus, tvUserName);
    }
    // getResourceName turns the int ID into its full resource name. For example, a missing
    // tvStatus gives a message ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
