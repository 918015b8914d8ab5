/*
 * Gives typed references to the views of one inflated layout. inflate builds the tree and passes
 * it to bind. bind looks up each child by id in a fixed order, then either calls the private
 * constructor or throws with the name of the first missing id. Callers keep the binding and reach
 * views through its final fields and the root through getRoot.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lansarel.common.R;
import com.lansarel.common.custom.autoscroll.AutoScrollViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Holds R.layout.activity_service_centers_available: the toolbar, the ad slider with its indicator,
 * the info button, the count line and the list of service centres, under a LinearLayout root.
 */
public final class ActivityServiceCentersAvailableBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final EpoxyRecyclerView erv;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView nearYou;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoScrollViewPager vpSlider;

  private ActivityServiceCentersAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInfo, @NonNull EpoxyRecyclerView erv,
      @NonNull CircleIndicator indicator, @NonNull TextView nearYou,
      @NonNull MaterialToolbar toolbar, @NonNull AutoScrollViewPager vpSlider) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.erv = erv;
    this.indicator = indicator;
    this.nearYou = nearYou;
    this.toolbar = toolbar;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML produce no layout params until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityServiceCentersAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCentersAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type without adding the view; adding happens just below.
    View root = inflater.inflate(R.layout.activity_service_centers_available, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as all six ids sit beneath it.
   */
  @NonNull
  public static ActivityServiceCentersAvailableBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. Only a
    // complete set reaches the return.
    missingId: {
      id = R.id.btnInfo;
      // findChildViewById searches the views beneath rootView, so an id on the root itself does
      // not count.
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.erv;
      EpoxyRecyclerView erv = ViewBindings.findChildViewById(rootView, id);
      if (erv == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nearYou;
      TextView nearYou = ViewBindings.findChildViewById(rootView, id);
      if (nearYou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      AutoScrollViewPager vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityServiceCentersAvailableBinding((LinearLayout) rootView, btnInfo, erv,
          indicator, nearYou, toolbar, vpSlider);
    }
    // getResourceName gives the package:type/entry form, so the message names the view in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
