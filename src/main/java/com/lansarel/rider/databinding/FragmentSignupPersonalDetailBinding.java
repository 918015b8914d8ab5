/*
 * Binds fragment_signup_personal_detail: the etFullName and etReferal fields, a next button, a
 * title and a separator under a CoordinatorLayout root. inflate hands the new tree to bind. bind
 * finds the five ids in a set order and either returns a binding holding all of them or throws,
 * naming the first one missing.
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
import com.lansarel.rider.R;

/**
 * Keeps the CoordinatorLayout root and the five views of fragment_signup_personal_detail.
 */
public final class FragmentSignupPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etReferal;

  @NonNull
  public final FloatingActionButton ivNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View vSeparator3;

  /**
   * Private; instances exist only through bind, after each view was found.
   */
  private FragmentSignupPersonalDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etFullName, @NonNull EditText etReferal,
      @NonNull FloatingActionButton ivNext, @NonNull TextView tvTitle, @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.etFullName = etFullName;
    this.etReferal = etReferal;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupPersonalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If etReferal is the first id not found, id equals R.id.etReferal at the break and
    // etFullName, already found, is dropped.
    missingId: {
      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etReferal;
      EditText etReferal = ViewBindings.findChildViewById(rootView, id);
      if (etReferal == null) {
        break missingId;
      }

      id = R.id.ivNext;
      FloatingActionButton ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a CoordinatorLayout for the
      // cast.
      return new FragmentSignupPersonalDetailBinding((CoordinatorLayout) rootView, etFullName,
          etReferal, ivNext, tvTitle, vSeparator3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
