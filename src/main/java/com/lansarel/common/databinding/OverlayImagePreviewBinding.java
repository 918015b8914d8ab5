/*
 * Binds the image preview overlay, whose views are inflated straight into a caller-supplied parent
 * rather than into a root of their own. The parent then serves as the binding's root, and bind
 * locates the delete chip beneath it.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lansarel.common.R;

public final class OverlayImagePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip posterOverlayDeleteButton;

  private OverlayImagePreviewBinding(@NonNull View rootView,
      @NonNull Chip posterOverlayDeleteButton) {
    this.rootView = rootView;
    this.posterOverlayDeleteButton = posterOverlayDeleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation below adds the views to parent, so a null parent is rejected up front with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and bind then receives parent itself,
    // so getRoot returns the caller's container, not a new view.
    inflater.inflate(R.layout.overlay_image_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static OverlayImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.posterOverlayDeleteButton;
      Chip posterOverlayDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (posterOverlayDeleteButton == null) {
        break missingId;
      }

      return new OverlayImagePreviewBinding(rootView, posterOverlayDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
