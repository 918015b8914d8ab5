/*
 * Inflates or wraps the notification layout and exposes its recycler and refresh views as fields.
 * Both inflate overloads end in bind, which looks up each required child by id and fails fast with
 * the missing view's resource name, so a binding instance always holds non-null views.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lansarel.rider.R;

/**
 * Typed references to activity_notification, the layout of NotificationFragment. The root itself is
 * swipeRefreshLayout.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvNotificaiton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView rvNotificaiton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvNotificaiton = rvNotificaiton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share the single error path after it.
    missingId: {
      id = R.id.rvNotificaiton;
      EpoxyRecyclerView rvNotificaiton = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificaiton == null) {
        break missingId;
      }

      // swipeRefreshLayout is the root itself, cast without a lookup.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root itself must be a SwipeRefreshLayout; any other root type makes this cast throw.
      return new ActivityNotificationBinding((SwipeRefreshLayout) rootView, rvNotificaiton,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name, so the error reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup failed, with id still naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
