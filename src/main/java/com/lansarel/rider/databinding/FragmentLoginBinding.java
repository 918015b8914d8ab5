/*
 * Holds typed references to the login layout's phone number field, country code picker, next
 * button, title and two separator views under a CoordinatorLayout root. The inflate overloads
 * produce a root view and pass it to bind, which resolves each child in a fixed order. It builds
 * the holder only when all six are present. Callers create one through inflate or bind and then
 * read the public fields, with getRoot returning the view they all sit under.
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

public final class FragmentLoginBinding implements ViewBinding {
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

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull FloatingActionButton ivNext,
      @NonNull CountryCodePicker tvNumberCode, @NonNull TextView tvTitle,
      @NonNull View vSeparator, @NonNull View vSeparator2) {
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so the
    // value given to bind is always the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id is set before each
    // lookup, so after a break it still names the view that was missing. For example, if ivNext is
    // absent, id equals R.id.ivNext and the message reports that resource name.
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

      // The cast assumes the layout root is a CoordinatorLayout; a different root type would throw
      // ClassCastException here.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, etPhoneNumber, ivNext,
          tvNumberCode, tvTitle, vSeparator, vSeparator2);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
