/*
 * Wraps the bs_apply_rider layout, a NestedScrollView root, in six typed view fields. Both inflate
 * overloads funnel into bind, which finds each id under the root in order and builds the binding
 * or throws on the first missing one. Several ids, such as R.id.btnApply and R.id.vfContent, are
 * shared with bs_apply_mechanic. That works because each lookup only searches the rootView it is
 * given.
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

public final class BsApplyRiderBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, typed as NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextInputEditText etPrefServiceArea;

  /**
   * Has no companion edit-text field in this binding, unlike tilPrefServiceArea with
   * etPrefServiceArea.
   */
  @NonNull
  public final TextInputLayout tilMinServiceCharge;

  @NonNull
  public final TextInputLayout tilPrefServiceArea;

  @NonNull
  public final ViewFlipper vfContent;

  /**
   * Reached only from bind after every reference is checked for null, so all fields are non-null
   * for the life of the object.
   */
  private BsApplyRiderBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClose, @NonNull TextInputEditText etPrefServiceArea,
      @NonNull TextInputLayout tilMinServiceCharge, @NonNull TextInputLayout tilPrefServiceArea,
      @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etPrefServiceArea = etPrefServiceArea;
    this.tilMinServiceCharge = tilMinServiceCharge;
    this.tilPrefServiceArea = tilPrefServiceArea;
    this.vfContent = vfContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsApplyRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsApplyRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.bs_apply_rider, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsApplyRiderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each step records its id before searching. For example, a missing tilMinServiceCharge
      // leaves id at R.id.tilMinServiceCharge, and tilPrefServiceArea and vfContent are never
      // looked up.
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

      id = R.id.vfContent;
      ViewFlipper vfContent = ViewBindings.findChildViewById(rootView, id);
      if (vfContent == null) {
        break missingId;
      }

      // The cast runs only once all six views are found; a root of another type throws
      // ClassCastException here.
      return new BsApplyRiderBinding((NestedScrollView) rootView, btnApply, btnClose,
          etPrefServiceArea, tilMinServiceCharge, tilPrefServiceArea, vfContent);
    }
    // getResourceName turns the failed int id into package:id/entry text, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
