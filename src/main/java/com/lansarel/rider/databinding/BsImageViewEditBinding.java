/*
 * Binds the bs_image_view_edit layout, a LinearLayout root holding two MaterialButton children, so
 * callers get both buttons as fields. Both inflate methods lead to bind, which looks up
 * btnChangeImage and then btnView, and builds the binding only if both exist; otherwise it throws
 * with the resource name of the missing id.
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

public final class BsImageViewEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeImage;

  @NonNull
  public final MaterialButton btnView;

  private BsImageViewEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeImage, @NonNull MaterialButton btnView) {
    this.rootView = rootView;
    this.btnChangeImage = btnChangeImage;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsImageViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsImageViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching, when asked for, is
    // done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_image_view_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsImageViewEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both buttons are absent, only btnChangeImage is reported, because it is checked first.
      id = R.id.btnChangeImage;
      MaterialButton btnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BsImageViewEditBinding((LinearLayout) rootView, btnChangeImage, btnView);
    }
    // Runs only after a break, when id still holds the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
