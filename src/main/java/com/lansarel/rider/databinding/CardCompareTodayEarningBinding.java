/*
 * Binds the card_compare_today_earning layout, whose root is a MaterialCardView, to four child
 * fields: a plain View and three TextViews. Both inflate methods lead to bind, which looks up each
 * child id in a fixed order and creates the binding only when every lookup succeeds. If any child
 * is absent, bind throws NullPointerException with that child's resource name, and no binding is
 * returned.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansarel.rider.R;

public final class CardCompareTodayEarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so callers get only generic View methods on it.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvCompareDetails;

  @NonNull
  public final TextView tvTodayEarning;

  @NonNull
  public final TextView tvYesterdayEarning;

  private CardCompareTodayEarningBinding(@NonNull MaterialCardView rootView,
      @NonNull View lineVertical, @NonNull TextView tvCompareDetails,
      @NonNull TextView tvTodayEarning, @NonNull TextView tvYesterdayEarning) {
    this.rootView = rootView;
    this.lineVertical = lineVertical;
    this.tvCompareDetails = tvCompareDetails;
    this.tvTodayEarning = tvTodayEarning;
    this.tvYesterdayEarning = tvYesterdayEarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompareTodayEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompareTodayEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; attaching is then done by
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.card_compare_today_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompareTodayEarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order lineVertical, tvCompareDetails, tvTodayEarning,
      // tvYesterdayEarning; for example, if only tvTodayEarning is missing, the first two are
      // found, id is left at R.id.tvTodayEarning, and the break reports that name.
      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvCompareDetails;
      TextView tvCompareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareDetails == null) {
        break missingId;
      }

      id = R.id.tvTodayEarning;
      TextView tvTodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarning == null) {
        break missingId;
      }

      id = R.id.tvYesterdayEarning;
      TextView tvYesterdayEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when every
      // child was found.
      return new CardCompareTodayEarningBinding((MaterialCardView) rootView, lineVertical,
          tvCompareDetails, tvTodayEarning, tvYesterdayEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
