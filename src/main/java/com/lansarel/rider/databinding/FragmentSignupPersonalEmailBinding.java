/*
 * Binds fragment_signup_personal_email: an email field, a next button and a title under a
 * CoordinatorLayout root. inflate builds the tree and hands it to bind. bind looks up etEmail,
 * ivNext and tvTitle in that order and throws at the first one missing, so a returned binding has
 * all three set.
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
 * Keeps the CoordinatorLayout root and the three views of fragment_signup_personal_email.
 */
public final class FragmentSignupPersonalEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FloatingActionButton ivNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once every view is non-null.
   */
  private FragmentSignupPersonalEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etEmail, @NonNull FloatingActionButton ivNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupPersonalEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupPersonalEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_personal_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupPersonalEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so the throw after the block names whichever view was not
    // found first.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentSignupPersonalEmailBinding((CoordinatorLayout) rootView, etEmail, ivNext,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
