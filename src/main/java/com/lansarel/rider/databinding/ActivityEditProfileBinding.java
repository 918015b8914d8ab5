/*
 * Gives typed, final references to the views of the activity_edit_profile layout: a toolbar, an
 * upload button, four TextInputEditText inputs, one AutoCompleteTextView and five TextInputLayout
 * wrappers. Both inflate overloads build that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws on the first id
 * it cannot find. Nothing changes after construction, so one instance serves for the life of the
 * inflated view tree.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarel.rider.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of another
   * type fails before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullName;

  /**
   * Declared as AutoCompleteTextView rather than TextInputEditText, so callers get that class's
   * adapter and dropdown methods without a cast.
   */
  @NonNull
  public final AutoCompleteTextView etGender;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFullName, @NonNull AutoCompleteTextView etGender,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilGender, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.tilAddress = tilAddress;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
    this.tilGender = tilGender;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent's type while still returning the layout root itself; with attach set to true it would
    // return parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpload;
      // findChildViewById searches below rootView, not rootView itself, and the assignment casts
      // to the declared type, so a view of another class under this id throws ClassCastException
      // instead of counting as missing.
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGender;
      AutoCompleteTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnUpload, etAddress, etDob,
          etEmail, etFullName, etGender, tilAddress, tilDob, tilEmail, tilFullName, tilGender,
          toolbar);
    }
    // id still holds the value set just before the break, so the message names the first missing
    // view in lookup order: if etDob and tilEmail are both absent, only etDob is reported.
    // getResourceName expands the integer to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
