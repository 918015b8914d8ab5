/*
 * Gives typed access to the views of the activity_apply_mechanic layout under a LinearLayout root:
 * an apply button, two TextInputEditTexts, three TextInputLayouts, a toolbar and a ViewFlipper.
 * inflate creates the tree and hands its root to bind, which resolves all eight ids one after
 * another and stops at the first miss. The private constructor is reached only after every lookup
 * succeeds, so each public field is non-null on any binding returned.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarel.rider.R;

public final class ActivityApplyMechanicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextInputEditText etPrefServiceArea;

  @NonNull
  public final TextInputEditText etPrefServiceVehicle;

  @NonNull
  public final TextInputLayout tilMinServiceCharge;

  @NonNull
  public final TextInputLayout tilPrefServiceArea;

  @NonNull
  public final TextInputLayout tilPrefServiceVehicle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper vfContent;

  private ActivityApplyMechanicBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextInputEditText etPrefServiceArea,
      @NonNull TextInputEditText etPrefServiceVehicle,
      @NonNull TextInputLayout tilMinServiceCharge, @NonNull TextInputLayout tilPrefServiceArea,
      @NonNull TextInputLayout tilPrefServiceVehicle, @NonNull MaterialToolbar toolbar,
      @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etPrefServiceArea = etPrefServiceArea;
    this.etPrefServiceVehicle = etPrefServiceVehicle;
    this.tilMinServiceCharge = tilMinServiceCharge;
    this.tilPrefServiceArea = tilPrefServiceArea;
    this.tilPrefServiceVehicle = tilPrefServiceVehicle;
    this.toolbar = toolbar;
    this.vfContent = vfContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root; attachment, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.activity_apply_mechanic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyMechanicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a failed search leaves that id behind
      // for the error message.
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vfContent;
      // vfContent is the last id checked; it is reported only when all seven earlier views exist.
      ViewFlipper vfContent = ViewBindings.findChildViewById(rootView, id);
      if (vfContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApplyMechanicBinding((LinearLayout) rootView, btnApply, etPrefServiceArea,
          etPrefServiceVehicle, tilMinServiceCharge, tilPrefServiceArea, tilPrefServiceVehicle,
          toolbar, vfContent);
    }
    // id holds the failed lookup. getResourceName gives the "package:type/entry" form, e.g.
    // "com.lansarel.rider:id/vfContent". An id missing from resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
