/*
 * Binds the bs_profile_edit_image_picker layout, a LinearLayout root with two MaterialButton
 * children, to fields so callers can reach both buttons directly. Both inflate methods hand the
 * inflated root to bind, which finds btnCamera and then btnGallery; it builds the binding only
 * when both are present and otherwise throws NullPointerException naming the missing id.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansarel.rider.R;

public final class BsProfileEditImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnGallery;

  private BsProfileEditImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsProfileEditImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsProfileEditImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_profile_edit_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsProfileEditImagePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before btnGallery, so when both are missing the error names btnCamera.
      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new BsProfileEditImagePickerBinding((LinearLayout) rootView, btnCamera, btnGallery);
    }
    // Runs only after a break; id then holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
