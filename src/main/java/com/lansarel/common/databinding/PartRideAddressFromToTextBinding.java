/*
 * Maps the part_ride_address_from_to_text layout onto typed fields. Its ConstraintLayout root
 * carries guidelines, groups, pickup and destination images and labels, two plain line views and
 * two address text views. Both inflate overloads inflate the layout and delegate to bind. bind
 * takes containerFromTo from the root itself, then resolves the fourteen remaining children by id
 * in a fixed order. The first one not found ends binding with a NullPointerException naming it, so
 * a constructed instance has all fields non-null.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.common.R;

public final class PartRideAddressFromToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view by cast, so it is the object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout containerFromTo;

  /**
   * Guideline and Group are ConstraintLayout helpers with no visible content, but bind requires
   * them by id like any other view, so dropping one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final Group groupDestination;

  @NonNull
  public final Group groupLines;

  @NonNull
  public final Group groupPickup;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final TextView labelDestination;

  @NonNull
  public final TextView labelPickup;

  @NonNull
  public final View lineFromToImage;

  @NonNull
  public final View linePickAndDrop;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvPickup;

  private PartRideAddressFromToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFromTo, @NonNull Guideline end,
      @NonNull Group groupDestination, @NonNull Group groupLines, @NonNull Group groupPickup,
      @NonNull Guideline guide1, @NonNull ImageView ivDestination, @NonNull ImageView ivPickup,
      @NonNull TextView labelDestination, @NonNull TextView labelPickup,
      @NonNull View lineFromToImage, @NonNull View linePickAndDrop, @NonNull Guideline start,
      @NonNull TextView tvDestination, @NonNull TextView tvPickup) {
    this.rootView = rootView;
    this.containerFromTo = containerFromTo;
    this.end = end;
    this.groupDestination = groupDestination;
    this.groupLines = groupLines;
    this.groupPickup = groupPickup;
    this.guide1 = guide1;
    this.ivDestination = ivDestination;
    this.ivPickup = ivPickup;
    this.labelDestination = labelDestination;
    this.labelPickup = labelPickup;
    this.lineFromToImage = lineFromToImage;
    this.linePickAndDrop = linePickAndDrop;
    this.start = start;
    this.tvDestination = tvDestination;
    this.tvPickup = tvPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRideAddressFromToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRideAddressFromToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.part_ride_address_from_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRideAddressFromToTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order end, the three groups, guide1, images, labels, lines, start, then
    // the two text views. If end and groupDestination resolve but groupLines does not, id still
    // holds R.id.groupLines when the block is left, and the message names it.
    missingId: {
      // Done before id has a value. A wrong root type throws ClassCastException here, and the
      // first break can only happen after id is set to R.id.end, so id is assigned whenever the
      // message code reads it.
      ConstraintLayout containerFromTo = (ConstraintLayout) rootView;

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.groupDestination;
      Group groupDestination = ViewBindings.findChildViewById(rootView, id);
      if (groupDestination == null) {
        break missingId;
      }

      id = R.id.groupLines;
      Group groupLines = ViewBindings.findChildViewById(rootView, id);
      if (groupLines == null) {
        break missingId;
      }

      id = R.id.groupPickup;
      Group groupPickup = ViewBindings.findChildViewById(rootView, id);
      if (groupPickup == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.labelDestination;
      TextView labelDestination = ViewBindings.findChildViewById(rootView, id);
      if (labelDestination == null) {
        break missingId;
      }

      id = R.id.labelPickup;
      TextView labelPickup = ViewBindings.findChildViewById(rootView, id);
      if (labelPickup == null) {
        break missingId;
      }

      id = R.id.lineFromToImage;
      View lineFromToImage = ViewBindings.findChildViewById(rootView, id);
      if (lineFromToImage == null) {
        break missingId;
      }

      id = R.id.linePickAndDrop;
      View linePickAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (linePickAndDrop == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      // The root appears twice: once as the private root and once as containerFromTo.
      return new PartRideAddressFromToTextBinding((ConstraintLayout) rootView, containerFromTo,
          end, groupDestination, groupLines, groupPickup, guide1, ivDestination, ivPickup,
          labelDestination, labelPickup, lineFromToImage, linePickAndDrop, start, tvDestination,
          tvPickup);
    }
    // Reached only by a break; the resource name of the unmatched id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
