/*
 * Wraps the bank account details layout, whose root is a NestedScrollView. No child views are
 * looked up, so bind only checks the root and casts it. Both inflate overloads inflate without
 * attaching, optionally add the result to the parent, and hand it to bind.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lansarel.rider.R;

public final class FragmentLinkBankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentLinkBankAccountDetailsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_bank_account_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBankAccountDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a NestedScrollView; another root type throws
    // ClassCastException here.
    return new FragmentLinkBankAccountDetailsBinding((NestedScrollView) rootView);
  }
}
