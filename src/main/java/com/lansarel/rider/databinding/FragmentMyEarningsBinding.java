/*
 * Binds the earnings screen layout under a LinearLayout root, holding ten children: a toolbar,
 * eight text views and one plain view. Both inflate paths inflate without attaching, attach on
 * request, and pass the root to bind. bind looks each child up in declaration order and builds the
 * holder only when all ten are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class FragmentMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelTrip;

  @NonNull
  public final TextView lableOnline;

  /**
   * Typed as the appcompat Toolbar, so the view with this ID must be that class or a subclass; the
   * framework Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar tbEarning;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvTotalTrip;

  @NonNull
  public final TextView tvTotalTrip2;

  @NonNull
  public final TextView tvTotalTrip3;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDistance, @NonNull TextView labelTrip, @NonNull TextView lableOnline,
      @NonNull Toolbar tbEarning, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView tvTotalTrip, @NonNull TextView tvTotalTrip2, @NonNull TextView tvTotalTrip3,
      @NonNull View view) {
    this.rootView = rootView;
    this.labelDistance = labelDistance;
    this.labelTrip = labelTrip;
    this.lableOnline = lableOnline;
    this.tbEarning = tbEarning;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvTotalTrip = tvTotalTrip;
    this.tvTotalTrip2 = tvTotalTrip2;
    this.tvTotalTrip3 = tvTotalTrip3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done on the next lines so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEarningsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so a break leaves it pointing at the missing view. If
    // textView12 is absent, the loop through the first five lookups succeeds, id becomes
    // R.id.textView12, and the message reports that name.
    missingId: {
      id = R.id.labelDistance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.labelTrip;
      TextView labelTrip = ViewBindings.findChildViewById(rootView, id);
      if (labelTrip == null) {
        break missingId;
      }

      id = R.id.lableOnline;
      TextView lableOnline = ViewBindings.findChildViewById(rootView, id);
      if (lableOnline == null) {
        break missingId;
      }

      id = R.id.tbEarning;
      Toolbar tbEarning = ViewBindings.findChildViewById(rootView, id);
      if (tbEarning == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvTotalTrip;
      TextView tvTotalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrip == null) {
        break missingId;
      }

      id = R.id.tvTotalTrip2;
      TextView tvTotalTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrip2 == null) {
        break missingId;
      }

      id = R.id.tvTotalTrip3;
      TextView tvTotalTrip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrip3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten children were non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentMyEarningsBinding((LinearLayout) rootView, labelDistance, labelTrip,
          lableOnline, tbEarning, textView11, textView12, tvTotalTrip, tvTotalTrip2, tvTotalTrip3,
          view);
    }
    // Reached only by a break; the numeric id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
