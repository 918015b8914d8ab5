/*
 * Gives typed access to the views of the activity_diagnostics layout: a floating action button, a
 * SteppersView and a toolbar, under a CoordinatorLayout root. inflate builds the tree and passes
 * its root to bind, which looks up the three ids in order. It builds the binding only if all three
 * are present, and otherwise throws NullPointerException naming the first absent one.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansarel.rider.R;

import me.drozdzynski.library.steppers.SteppersView;

public final class ActivityDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SteppersView stepperView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDiagnosticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull SteppersView stepperView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.stepperView = stepperView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back for bind. addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Reached only after fab was found; a missing stepperView is reported even if toolbar is
      // also missing.
      id = R.id.stepperView;
      SteppersView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast, otherwise ClassCastException is
      // thrown.
      return new ActivityDiagnosticsBinding((CoordinatorLayout) rootView, fab, stepperView,
          toolbar);
    }
    // id is the first of fab, stepperView and toolbar that was not found, e.g.
    // "com.lansarel.rider:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
