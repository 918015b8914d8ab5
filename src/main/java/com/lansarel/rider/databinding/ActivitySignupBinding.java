/*
 * Binds activity_signup: a toolbar, a title, a completion-percent label, a StoriesProgressView and
 * a FragmentContainerView under a ConstraintLayout root. inflate inflates the layout and defers to
 * bind. bind resolves the five ids in a set order and throws on the first one absent, so a
 * returned binding never holds a null field.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.common.custom.StoriesProgressView;
import com.lansarel.rider.R;

/**
 * Holds typed references to the views of activity_signup; bind either fills all five fields or
 * throws.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragContainerView;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final Toolbar tbSignup;

  @NonNull
  public final TextView tvPercentCompletion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragContainerView,
      @NonNull StoriesProgressView storiesProgressView, @NonNull Toolbar tbSignup,
      @NonNull TextView tvPercentCompletion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragContainerView = fragContainerView;
    this.storiesProgressView = storiesProgressView;
    this.tbSignup = tbSignup;
    this.tvPercentCompletion = tvPercentCompletion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here; attaching is left to addView so it happens
    // once, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share one throw; id is set before each search,
    // so it names the view at fault.
    missingId: {
      id = R.id.fragContainerView;
      FragmentContainerView fragContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerView == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      // If the view with this id is not a StoriesProgressView, the assignment throws
      // ClassCastException rather than the missing-view error.
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.tbSignup;
      Toolbar tbSignup = ViewBindings.findChildViewById(rootView, id);
      if (tbSignup == null) {
        break missingId;
      }

      id = R.id.tvPercentCompletion;
      TextView tvPercentCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCompletion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySignupBinding((ConstraintLayout) rootView, fragContainerView,
          storiesProgressView, tbSignup, tvPercentCompletion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
