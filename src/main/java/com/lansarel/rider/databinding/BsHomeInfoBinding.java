/*
 * Wraps the bs_home_info layout, a ConstraintLayout root, in nine typed fields: three ImageViews,
 * a Space and five TextViews. Both inflate overloads lead to bind. bind resolves each id under the
 * root in order and either constructs the binding or throws NullPointerException naming the first
 * id it cannot find. Every field is final and non-null once construction succeeds.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class BsHomeInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssistance;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivRide;

  /**
   * Checked like any other view, so a tree without R.id.space makes bind throw even though a Space
   * draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check.
   */
  private BsHomeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAssistance,
      @NonNull ImageView ivDelivery, @NonNull ImageView ivRide, @NonNull Space space,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.ivAssistance = ivAssistance;
    this.ivDelivery = ivDelivery;
    this.ivRide = ivRide;
    this.space = space;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false attachToRoot makes the inflater return the layout's own root for bind, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.bs_home_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsHomeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id on the failed view. For
      // example, if textView16 is absent, the first six lookups succeed, id stays R.id.textView16,
      // and textView17 and textView18 are not searched.
      id = R.id.ivAssistance;
      ImageView ivAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistance == null) {
        break missingId;
      }

      id = R.id.ivDelivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.ivRide;
      ImageView ivRide = ViewBindings.findChildViewById(rootView, id);
      if (ivRide == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only when all nine views exist; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new BsHomeInfoBinding((ConstraintLayout) rootView, ivAssistance, ivDelivery, ivRide,
          space, textView14, textView15, textView16, textView17, textView18);
    }
    // Reached only via a break, so id is always set; getResourceName gives the package:id/entry
    // form, such as one ending id/textView16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
