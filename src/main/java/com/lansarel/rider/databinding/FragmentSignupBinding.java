/*
 * Binds fragment_signup: a phone-number field, a CountryCodePicker, a title, a next button and two
 * separators under a CoordinatorLayout root. Both inflate forms funnel into bind. bind resolves
 * the six ids in declaration order and throws, naming the first one absent. Otherwise it returns a
 * binding whose fields never change.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.lansarel.rider.R;

/**
 * Keeps the CoordinatorLayout root and six sign-up views, each non-null once bind returns.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FloatingActionButton ivNext;

  @NonNull
  public final CountryCodePicker tvNumberCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; the same holds for
   * vSeparator2.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentSignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull FloatingActionButton ivNext,
      @NonNull CountryCodePicker tvNumberCode, @NonNull TextView tvTitle, @NonNull View vSeparator,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.ivNext = ivNext;
    this.tvNumberCode = tvNumberCode;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; when attachToParent is true, addView below attaches
    // instead, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if etPhoneNumber and ivNext are found but tvNumberCode is not, id equals
    // R.id.tvNumberCode at the break and the message names tvNumberCode.
    missingId: {
      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivNext;
      FloatingActionButton ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvNumberCode;
      // CountryCodePicker comes from the hbb20 library; a view under this id of another class
      // fails the assignment with ClassCastException.
      CountryCodePicker tvNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      return new FragmentSignupBinding((CoordinatorLayout) rootView, etPhoneNumber, ivNext,
          tvNumberCode, tvTitle, vSeparator, vSeparator2);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
