/*
 * Inflates or wraps the home screen layout, whose root is a LinearLayout, and exposes its included
 * coming-soon section as a nested binding. Both inflate overloads end in bind, which finds the
 * included view by ID and binds it before building this object. A holder therefore only exists
 * once that section was found.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemHomeComingSoonBinding homeComingSoon;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeComingSoonBinding homeComingSoon) {
    this.rootView = rootView;
    this.homeComingSoon = homeComingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately below, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;

    View include;
    id = R.id.homeComingSoon;
    include = ViewBindings.findChildViewById(rootView, id);
    // A missing include fails at once, with the ID's resource name in the message, instead of
    // leaving homeComingSoon null.
    if (include == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ItemHomeComingSoonBinding binding_homeComingSoon = ItemHomeComingSoonBinding.bind(include);

    return new FragmentHomeBinding((LinearLayout) rootView, binding_homeComingSoon);
  }
}
