/*
 * Wraps the card_today_earning layout, whose root is a MaterialCardView, with no child fields, so
 * the binding exposes only that root through getRoot. Both inflate methods pass the inflated root
 * to bind.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lansarel.rider.R;

public final class CardTodayEarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CardTodayEarningBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTodayEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTodayEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.card_today_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTodayEarningBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard here, and it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a MaterialCardView.
    return new CardTodayEarningBinding((MaterialCardView) rootView);
  }
}
