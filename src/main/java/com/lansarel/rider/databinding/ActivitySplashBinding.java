/*
 * Wraps the activity_splash layout and keeps a typed, non-null reference to its ConstraintLayout
 * root and to twelve views found by id. Both inflate overloads end in bind. bind looks each id up
 * under the root in a fixed order. It then either builds the binding through the private
 * constructor or throws on the first id it cannot find. Every field is final and set once, so a
 * binding always points at the one tree it was built from.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lansarel.common.custom.autoscroll.AutoScrollViewPager;
import com.lansarel.rider.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.animation_view, so this field name and its layout id differ; every other
   * field here uses its own name as the id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnUninstal;

  @NonNull
  public final Chip chipLanguage;

  @NonNull
  public final CircleIndicator dots;

  @NonNull
  public final ImageView ivLogoGyre;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final LinearLayout llRemovePopup;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AutoScrollViewPager vpSliderInfo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnNew, @NonNull MaterialButton btnRegister,
      @NonNull MaterialButton btnUninstal, @NonNull Chip chipLanguage,
      @NonNull CircleIndicator dots, @NonNull ImageView ivLogoGyre, @NonNull TextView lblMessage,
      @NonNull LinearLayout llRemovePopup, @NonNull TextView tvPrivacyPolicy,
      @NonNull AutoScrollViewPager vpSliderInfo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnLogin = btnLogin;
    this.btnNew = btnNew;
    this.btnRegister = btnRegister;
    this.btnUninstal = btnUninstal;
    this.chipLanguage = chipLanguage;
    this.dots = dots;
    this.ivLogoGyre = ivLogoGyre;
    this.lblMessage = lblMessage;
    this.llRemovePopup = llRemovePopup;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.vpSliderInfo = vpSliderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false so the call returns the inflated root rather than the parent, which is the view bind
    // needs. Attaching, when asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, wherever it came from; it inflates nothing itself
   * and only resolves ids under rootView.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its search, so after a break, id holds the one that failed. For
      // example, if btnRegister is absent, animation_view, btnLogin and btnNew are found. id then
      // ends as R.id.btnRegister, and the eight later ids are never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNew;
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnUninstal;
      MaterialButton btnUninstal = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstal == null) {
        break missingId;
      }

      id = R.id.chipLanguage;
      Chip chipLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chipLanguage == null) {
        break missingId;
      }

      id = R.id.dots;
      CircleIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.ivLogoGyre;
      ImageView ivLogoGyre = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGyre == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.llRemovePopup;
      LinearLayout llRemovePopup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovePopup == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.vpSliderInfo;
      AutoScrollViewPager vpSliderInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpSliderInfo == null) {
        break missingId;
      }

      // The cast runs only after all twelve views are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, btnLogin, btnNew,
          btnRegister, btnUninstal, chipLanguage, dots, ivLogoGyre, lblMessage, llRemovePopup,
          tvPrivacyPolicy, vpSliderInfo);
    }
    // Reached only through a break, and every break follows an assignment, so id is set.
    // getResourceName turns the int into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
