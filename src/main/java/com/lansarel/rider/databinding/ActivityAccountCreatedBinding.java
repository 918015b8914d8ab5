/*
 * Gives typed access to the views of the activity_account_created layout: a button, an image view,
 * a shapeable image and two text views under a ConstraintLayout root. Both inflate overloads build
 * the view tree, optionally add it to a parent, and end in bind, which looks up each required
 * child by id in a fixed order. A binding is constructed only once all five views are found;
 * otherwise bind throws NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansarel.rider.R;

public final class ActivityAccountCreatedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityAccountCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button2, @NonNull ImageView ivVehicleType,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.button2 = button2;
    this.ivVehicleType = ivVehicleType;
    this.shapeableImageView = shapeableImageView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root itself rather than the
    // parent. The parent, when given, still supplies layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_account_created, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCreatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      ImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new ActivityAccountCreatedBinding((ConstraintLayout) rootView, button2, ivVehicleType,
          shapeableImageView, textView3, textView4);
    }
    // id still holds the first lookup that failed, so the message names it, e.g.
    // "com.lansarel.rider:id/button2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
