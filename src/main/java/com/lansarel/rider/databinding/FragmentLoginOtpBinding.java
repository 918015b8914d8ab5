/*
 * Binds the fragment_login_otp layout under a ConstraintLayout root, holding nine child views: a
 * pin entry view, a timer group, three text views and a title, a loader, an image and a next
 * button. Inflating yields a detached root view that bind walks in a fixed order. It stops at the
 * first missing child and throws with that child's resource name, so a holder with a null field
 * cannot be built. Callers reach each view through the final public fields and the root through
 * getRoot.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansarel.common.custom.RotateAnimationImageView;
import com.lansarel.rider.R;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references rather
   * than a container, so it holds no children of its own.
   */
  @NonNull
  public final Group grpTimer;

  @NonNull
  public final FloatingActionButton ivNext;

  @NonNull
  public final RotateAnimationImageView ivOtpLoader;

  @NonNull
  public final ImageView otpCorrect;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvOtpStatus;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private FragmentLoginOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpTimer,
      @NonNull FloatingActionButton ivNext, @NonNull RotateAnimationImageView ivOtpLoader,
      @NonNull ImageView otpCorrect, @NonNull PinView pinView, @NonNull TextView tvOtpStatus,
      @NonNull TextView tvResendOtp, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grpTimer = grpTimer;
    this.ivNext = ivNext;
    this.ivOtpLoader = ivOtpLoader;
    this.otpCorrect = otpCorrect;
    this.pinView = pinView;
    this.tvOtpStatus = tvOtpStatus;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when asked, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id names the
    // missing view. If pinView is absent, for example, the thrown message carries the resource
    // name of R.id.pinView.
    missingId: {
      id = R.id.grpTimer;
      Group grpTimer = ViewBindings.findChildViewById(rootView, id);
      if (grpTimer == null) {
        break missingId;
      }

      id = R.id.ivNext;
      FloatingActionButton ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOtpLoader;
      // The lookup matches by ID only and the result is cast on assignment, so a view with this ID
      // but another class throws ClassCastException rather than taking the missing-view path.
      RotateAnimationImageView ivOtpLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpLoader == null) {
        break missingId;
      }

      id = R.id.otpCorrect;
      ImageView otpCorrect = ViewBindings.findChildViewById(rootView, id);
      if (otpCorrect == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvOtpStatus;
      TextView tvOtpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpStatus == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentLoginOtpBinding((ConstraintLayout) rootView, grpTimer, ivNext, ivOtpLoader,
          otpCorrect, pinView, tvOtpStatus, tvResendOtp, tvTimer, tvTitle);
    }
    // Only reached through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
