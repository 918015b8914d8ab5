/*
 * Gives typed access to the views of the activity_apply_rider layout: an apply button, one
 * TextInputEditText, two TextInputLayouts, a toolbar and a ViewFlipper under a LinearLayout root.
 * The inflate overloads produce the view tree and pass its root to bind, which resolves the six
 * ids in field order and quits at the first that is not found. A binding is returned only after
 * all six lookups succeed; otherwise bind throws NullPointerException with the missing view's
 * resource name.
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

public final class ActivityApplyRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextInputEditText etPrefServiceArea;

  @NonNull
  public final TextInputLayout tilMinServiceCharge;

  @NonNull
  public final TextInputLayout tilPrefServiceArea;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper vfContent;

  private ActivityApplyRiderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextInputEditText etPrefServiceArea,
      @NonNull TextInputLayout tilMinServiceCharge, @NonNull TextInputLayout tilPrefServiceArea,
      @NonNull MaterialToolbar toolbar, @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etPrefServiceArea = etPrefServiceArea;
    this.tilMinServiceCharge = tilMinServiceCharge;
    this.tilPrefServiceArea = tilPrefServiceArea;
    this.toolbar = toolbar;
    this.vfContent = vfContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root for bind; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_apply_rider, parent, false);
    // When true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRiderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each search so that, after a break, it names the view just found
      // missing. If btnApply and toolbar are both absent, btnApply is reported.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vfContent;
      ViewFlipper vfContent = ViewBindings.findChildViewById(rootView, id);
      if (vfContent == null) {
        break missingId;
      }

      // Casting to LinearLayout holds only when the layout root is one; another root type throws
      // ClassCastException.
      return new ActivityApplyRiderBinding((LinearLayout) rootView, btnApply, etPrefServiceArea,
          tilMinServiceCharge, tilPrefServiceArea, toolbar, vfContent);
    }
    // Builds the message from the first id that failed, e.g. "com.lansarel.rider:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
