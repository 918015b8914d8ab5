/*
 * Gives typed access to the activity_kyc_progress layout. Its ConstraintLayout root holds a
 * FragmentContainerView, the custom StoriesProgressView, a Toolbar, a title TextView and a
 * VideoView. inflate inflates the layout and passes its root to bind, which finds the five views
 * in a fixed order and builds an instance through the private constructor. No field can be null in
 * a returned binding, because any missing view makes bind throw instead.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.common.custom.StoriesProgressView;
import com.lansarel.rider.R;

public final class ActivityKycProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a view reference is stored here; this binding does not add or choose any fragment for the
   * container.
   */
  @NonNull
  public final FragmentContainerView fragContainerView;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final Toolbar tbSignup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView video;

  private ActivityKycProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragContainerView,
      @NonNull StoriesProgressView storiesProgressView, @NonNull Toolbar tbSignup,
      @NonNull TextView tvTitle, @NonNull VideoView video) {
    this.rootView = rootView;
    this.fragContainerView = fragContainerView;
    this.storiesProgressView = storiesProgressView;
    this.tbSignup = tbSignup;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout parameters from the layout
    // file, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragContainerView;
      FragmentContainerView fragContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerView == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.tbSignup;
      Toolbar tbSignup = ViewBindings.findChildViewById(rootView, id);
      if (tbSignup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, after all
      // five lookups have succeeded.
      return new ActivityKycProgressBinding((ConstraintLayout) rootView, fragContainerView,
          storiesProgressView, tbSignup, tvTitle, video);
    }
    // Reached only through a break. getResourceName converts the last id tried into its readable
    // resource name, for example R.id.video when only the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
