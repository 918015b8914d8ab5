/*
 * Wraps the bs_apply_mechanic layout, whose root is a NestedScrollView, in eight typed fields: two
 * buttons, two TextInputEditTexts, three TextInputLayouts and a ViewFlipper. Both inflate
 * overloads end in bind. bind resolves each id under the root in declaration order and either
 * constructs the binding or throws NullPointerException naming the first id it could not find.
 * Fields are final and never reassigned, so the binding stays tied to the tree it was built from.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarel.rider.R;

public final class BsApplyMechanicBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower NestedScrollView type, so callers can use
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputEditText etPrefServiceArea;

  @NonNull
  public final TextInputEditText etPrefServiceVehicle;

  /**
   * Unlike the other two TextInputLayout fields, this one has no matching TextInputEditText field
   * here; its inner field can be reached through TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout tilMinServiceCharge;

  @NonNull
  public final TextInputLayout tilPrefServiceArea;

  @NonNull
  public final TextInputLayout tilPrefServiceVehicle;

  @NonNull
  public final ViewFlipper vfContent;

  private BsApplyMechanicBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClose,
      @NonNull TextInputEditText etPrefServiceArea, @NonNull TextInputEditText etPrefServiceVehicle,
      @NonNull TextInputLayout tilMinServiceCharge, @NonNull TextInputLayout tilPrefServiceArea,
      @NonNull TextInputLayout tilPrefServiceVehicle, @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etPrefServiceArea = etPrefServiceArea;
    this.etPrefServiceVehicle = etPrefServiceVehicle;
    this.tilMinServiceCharge = tilMinServiceCharge;
    this.tilPrefServiceArea = tilPrefServiceArea;
    this.tilPrefServiceVehicle = tilPrefServiceVehicle;
    this.vfContent = vfContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsApplyMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsApplyMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.bs_apply_mechanic, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsApplyMechanicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If etPrefServiceVehicle is missing, btnApply, btnClose and
      // etPrefServiceArea are found. id is then left at R.id.etPrefServiceVehicle, and the four
      // later lookups are skipped.
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etPrefServiceArea;
      TextInputEditText etPrefServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (etPrefServiceArea == null) {
        break missingId;
      }

      id = R.id.etPrefServiceVehicle;
      TextInputEditText etPrefServiceVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etPrefServiceVehicle == null) {
        break missingId;
      }

      id = R.id.tilMinServiceCharge;
      TextInputLayout tilMinServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tilMinServiceCharge == null) {
        break missingId;
      }

      id = R.id.tilPrefServiceArea;
      TextInputLayout tilPrefServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tilPrefServiceArea == null) {
        break missingId;
      }

      id = R.id.tilPrefServiceVehicle;
      TextInputLayout tilPrefServiceVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tilPrefServiceVehicle == null) {
        break missingId;
      }

      id = R.id.vfContent;
      ViewFlipper vfContent = ViewBindings.findChildViewById(rootView, id);
      if (vfContent == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds; a root of another type fails here with
      // ClassCastException, not the missing-view message.
      return new BsApplyMechanicBinding((NestedScrollView) rootView, btnApply, btnClose,
          etPrefServiceArea, etPrefServiceVehicle, tilMinServiceCharge, tilPrefServiceArea,
          tilPrefServiceVehicle, vfContent);
    }
    // id always holds the failed lookup here, and getResourceName renders it as package:id/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
