/*
 * Gives typed access to the activity_kyc_license_upload layout: a LinearLayout root, a
 * MaterialToolbar, and the section under id content exposed through a
 * ContentKycLicenseInfoUpdateBinding. inflate inflates the layout and calls bind. bind, the only
 * caller of the private constructor, checks content and then toolbar, and throws naming the first
 * one that is absent.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.lansarel.rider.R;

public final class ActivityKycLicenseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentKycLicenseInfoUpdateBinding content;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityKycLicenseUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ContentKycLicenseInfoUpdateBinding content,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycLicenseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycLicenseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters. The explicit
    // addView then attaches the view, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_license_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycLicenseUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentKycLicenseInfoUpdateBinding binding_content = ContentKycLicenseInfoUpdateBinding.bind(content);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // a ClassCastException.
      return new ActivityKycLicenseUploadBinding((LinearLayout) rootView, binding_content, toolbar);
    }
    // With content found but toolbar missing, id equals R.id.toolbar here, so the message names
    // the toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
