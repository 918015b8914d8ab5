/*
 * Binds the nine required child views of the fragment_reset_otp layout, whose root must be a
 * ConstraintLayout, to final fields. Both inflate overloads inflate R.layout.fragment_reset_otp,
 * optionally add the root to a parent, and pass it to bind. bind looks up each id in field order
 * and builds the instance only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentResetOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view with an id in the tree, so it is looked up and
   * required like any other child.
   */
  @NonNull
  public final Group grpTimer;

  /**
   * Typed as FloatingActionButton, while the profile binding reads R.id.ivNext as an ImageView.
   * The id is shared across layouts, so each binding casts to the type its own layout declares.
   */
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

  private FragmentResetOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpTimer,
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
  public static FragmentResetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reset_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetOtpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block. Reaching the code after it means a break left id
    // holding the lookup that returned null.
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

      // Casts the root to ConstraintLayout. A layout with any other root type throws
      // ClassCastException here.
      return new FragmentResetOtpBinding((ConstraintLayout) rootView, grpTimer, ivNext, ivOtpLoader,
          otpCorrect, pinView, tvOtpStatus, tvResendOtp, tvTimer, tvTitle);
    }
    // Converts the id to its full resource name for the message. For example, an absent tvTimer is
    // reported by its package-qualified name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
