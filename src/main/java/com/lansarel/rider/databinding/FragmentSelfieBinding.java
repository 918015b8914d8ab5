/*
 * Binds the seven required child views of the fragment_selfie layout to final fields under a
 * ConstraintLayout root. These include a CameraView from the otaliastudios library and a
 * SwitchButton. inflate builds the layout and passes its root to bind, which checks each id in
 * order. bind throws a NullPointerException naming the first missing id, or otherwise returns the
 * filled binding.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.otaliastudios.cameraview.CameraView;
import com.lansarel.rider.R;

public final class FragmentSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored. This binding does not open, configure or start the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lsdf;

  /**
   * Bound from R.id.sb_default, the same id the profile binding uses for its SwitchButton. Each
   * binding resolves it only within its own root's tree.
   */
  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView sslsdf;

  @NonNull
  public final TextView tvSelfieMsg;

  private FragmentSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView,
      @NonNull FrameLayout flll, @NonNull ImageView ivClose, @NonNull TextView lsdf,
      @NonNull SwitchButton sbDefault, @NonNull TextView sslsdf, @NonNull TextView tvSelfieMsg) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flll = flll;
    this.ivClose = ivClose;
    this.lsdf = lsdf;
    this.sbDefault = sbDefault;
    this.sslsdf = sslsdf;
    this.tvSelfieMsg = tvSelfieMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings. The parent supplies layout params
    // during inflation, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flll;
      FrameLayout flll = ViewBindings.findChildViewById(rootView, id);
      if (flll == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lsdf;
      TextView lsdf = ViewBindings.findChildViewById(rootView, id);
      if (lsdf == null) {
        break missingId;
      }

      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.sslsdf;
      TextView sslsdf = ViewBindings.findChildViewById(rootView, id);
      if (sslsdf == null) {
        break missingId;
      }

      id = R.id.tvSelfieMsg;
      TextView tvSelfieMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSelfieBinding((ConstraintLayout) rootView, cameraView, flll, ivClose, lsdf,
          sbDefault, sslsdf, tvSelfieMsg);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
