/*
 * Binds the item_ride_accepted layout: its action buttons, text fields, card views and constraint
 * groups, plus a nested binding for the from/to address part. The inflate overloads build the tree
 * and hand its root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent. The address part is found as a plain view and then given to that
 * part's own bind, which runs its own child checks. The private constructor runs only after all of
 * these succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.common.databinding.PartRideAddressFromToTextBinding;
import com.lansarel.rider.R;

public final class ItemRideAcceptedBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnNavigate;

  @NonNull
  public final MaterialCardView card;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references in one step; it
   * is looked up by id like any child view.
   */
  @NonNull
  public final Group groupDestination;

  @NonNull
  public final Group groupPickup;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialCardView mcvFromTo;

  /**
   * Not a view but a binding object for the included address part; its own fields give access to
   * the part's children.
   */
  @NonNull
  public final PartRideAddressFromToTextBinding partFromTo;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRideDistance;

  @NonNull
  public final TextView tvRidePrice;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is left
   * null.
   */
  private ItemRideAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnNavigate, @NonNull MaterialCardView card,
      @NonNull Group groupDestination, @NonNull Group groupPickup,
      @NonNull ShapeableImageView ivImage, @NonNull View line, @NonNull MaterialCardView mcvFromTo,
      @NonNull PartRideAddressFromToTextBinding partFromTo, @NonNull MaterialButton tvCancel,
      @NonNull TextView tvEta, @NonNull TextView tvPayment, @NonNull TextView tvRideDistance,
      @NonNull TextView tvRidePrice, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCall = btnCall;
    this.btnNavigate = btnNavigate;
    this.card = card;
    this.groupDestination = groupDestination;
    this.groupPickup = groupPickup;
    this.ivImage = ivImage;
    this.line = line;
    this.mcvFromTo = mcvFromTo;
    this.partFromTo = partFromTo;
    this.tvCancel = tvCancel;
    this.tvEta = tvEta;
    this.tvPayment = tvPayment;
    this.tvRideDistance = tvRideDistance;
    this.tvRidePrice = tvRidePrice;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when attachToParent is true the root is added with
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ride_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideAcceptedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id pointing at the missing view and jumps past the return to the
    // error code below.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      MaterialButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.groupDestination;
      Group groupDestination = ViewBindings.findChildViewById(rootView, id);
      if (groupDestination == null) {
        break missingId;
      }

      id = R.id.groupPickup;
      Group groupPickup = ViewBindings.findChildViewById(rootView, id);
      if (groupPickup == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mcvFromTo;
      MaterialCardView mcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (mcvFromTo == null) {
        break missingId;
      }

      id = R.id.partFromTo;
      // Found as a plain View because the code only needs to hand it to the nested binding, not
      // use it as a widget.
      View partFromTo = ViewBindings.findChildViewById(rootView, id);
      if (partFromTo == null) {
        break missingId;
      }
      // PartRideAddressFromToTextBinding.bind validates the part's own children; any exception it
      // throws propagates straight out of this method, not through the missingId path below.
      PartRideAddressFromToTextBinding binding_partFromTo = PartRideAddressFromToTextBinding.bind(partFromTo);

      id = R.id.tvCancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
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

      // The root is cast here; a root that is not a ConstraintLayout fails with ClassCastException
      // after all the lookups have passed.
      return new ItemRideAcceptedBinding((ConstraintLayout) rootView, btnAction, btnCall,
          btnNavigate, card, groupDestination, groupPickup, ivImage, line, mcvFromTo,
          binding_partFromTo, tvCancel, tvEta, tvPayment, tvRideDistance, tvRidePrice, tvUserName);
    }
    // Turns the numeric id into its resource name; for example, a layout without tvEta gives a
    // message that ends in the name of R.id.tvEta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
