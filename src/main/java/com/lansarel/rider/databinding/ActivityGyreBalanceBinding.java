/*
 * Gives typed, final references to fifteen views of the activity_gyre_balance layout: an
 * ImageView, seven TextViews, a MaterialButton, two MaterialCardViews, a toolbar, a Chip and two
 * plain Views. Either inflate overload builds the layout and hands its root to bind. bind checks
 * each id in the same order as the fields, then either returns a new binding or throws naming the
 * first absent view. The binding holds no state beyond these references and never reassigns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lansarel.rider.R;

public final class ActivityGyreBalanceBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; it is not one of the fifteen
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckListMore;

  @NonNull
  public final TextView lblCovidCheckList;

  @NonNull
  public final TextView lblQuizOfDay34;

  @NonNull
  public final TextView lblTotalRs;

  @NonNull
  public final TextView lblTotalRxs;

  @NonNull
  public final TextView lblWalletOptions;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialCardView mcvCovidCheckList;

  @NonNull
  public final MaterialCardView mcvQuizAlreadyPlayed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDateToday;

  /**
   * Typed as Chip, so chip methods are available without a cast; bind fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final Chip tvPoints;

  @NonNull
  public final TextView tvRedeemDesc;

  /**
   * Declared as plain View, so the lookup succeeds whatever class the layout uses for it, and
   * callers get only View methods.
   */
  @NonNull
  public final View vSeparator4;

  @NonNull
  public final View vSeparatorx;

  private ActivityGyreBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckListMore, @NonNull TextView lblCovidCheckList,
      @NonNull TextView lblQuizOfDay34, @NonNull TextView lblTotalRs, @NonNull TextView lblTotalRxs,
      @NonNull TextView lblWalletOptions, @NonNull MaterialButton materialButton,
      @NonNull MaterialCardView mcvCovidCheckList, @NonNull MaterialCardView mcvQuizAlreadyPlayed,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDateToday, @NonNull Chip tvPoints,
      @NonNull TextView tvRedeemDesc, @NonNull View vSeparator4, @NonNull View vSeparatorx) {
    this.rootView = rootView;
    this.ivCheckListMore = ivCheckListMore;
    this.lblCovidCheckList = lblCovidCheckList;
    this.lblQuizOfDay34 = lblQuizOfDay34;
    this.lblTotalRs = lblTotalRs;
    this.lblTotalRxs = lblTotalRxs;
    this.lblWalletOptions = lblWalletOptions;
    this.materialButton = materialButton;
    this.mcvCovidCheckList = mcvCovidCheckList;
    this.mcvQuizAlreadyPlayed = mcvQuizAlreadyPlayed;
    this.toolbar = toolbar;
    this.tvDateToday = tvDateToday;
    this.tvPoints = tvPoints;
    this.tvRedeemDesc = tvRedeemDesc;
    this.vSeparator4 = vSeparator4;
    this.vSeparatorx = vSeparatorx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGyreBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGyreBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams that match parent while still
    // returning the layout root, which bind needs. Attaching is then done explicitly, and a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gyre_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGyreBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheckListMore;
      // Each lookup searches the descendants of rootView and narrows the result to the declared
      // type through the generic return. A missing view therefore gives null, while a wrongly
      // typed one throws ClassCastException.
      ImageView ivCheckListMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckListMore == null) {
        break missingId;
      }

      id = R.id.lblCovidCheckList;
      TextView lblCovidCheckList = ViewBindings.findChildViewById(rootView, id);
      if (lblCovidCheckList == null) {
        break missingId;
      }

      id = R.id.lblQuizOfDay34;
      TextView lblQuizOfDay34 = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizOfDay34 == null) {
        break missingId;
      }

      id = R.id.lblTotalRs;
      TextView lblTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalRs == null) {
        break missingId;
      }

      id = R.id.lblTotalRxs;
      TextView lblTotalRxs = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalRxs == null) {
        break missingId;
      }

      id = R.id.lblWalletOptions;
      TextView lblWalletOptions = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOptions == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.mcvCovidCheckList;
      MaterialCardView mcvCovidCheckList = ViewBindings.findChildViewById(rootView, id);
      if (mcvCovidCheckList == null) {
        break missingId;
      }

      id = R.id.mcvQuizAlreadyPlayed;
      MaterialCardView mcvQuizAlreadyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (mcvQuizAlreadyPlayed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateToday;
      TextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToday == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      Chip tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemDesc;
      TextView tvRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDesc == null) {
        break missingId;
      }

      id = R.id.vSeparator4;
      // A plain View target accepts any class, so for the two separators only absence can fail.
      View vSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator4 == null) {
        break missingId;
      }

      id = R.id.vSeparatorx;
      View vSeparatorx = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorx == null) {
        break missingId;
      }

      // All fifteen ids were found; only now is rootView cast to LinearLayout, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityGyreBalanceBinding((LinearLayout) rootView, ivCheckListMore,
          lblCovidCheckList, lblQuizOfDay34, lblTotalRs, lblTotalRxs, lblWalletOptions,
          materialButton, mcvCovidCheckList, mcvQuizAlreadyPlayed, toolbar, tvDateToday, tvPoints,
          tvRedeemDesc, vSeparator4, vSeparatorx);
    }
    // id keeps the value assigned just before the break; for example, if tvPoints and vSeparatorx
    // are both absent, tvPoints is named because its check comes first. getResourceName gives the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees that no partly built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
