/*
 * Gives typed access to the activity_kyc_update layout, a LinearLayout root holding buttons, three
 * MaterialCardViews, an inner LinearLayout, a MaterialToolbar and several TextViews, all as direct
 * fields with no nested bindings. inflate inflates the layout and hands the root to bind. bind
 * looks up fifteen ids one after another and passes them to the private constructor only when
 * every one is present. If any lookup fails, bind throws a NullPointerException naming that id, so
 * a returned instance never has a null field.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansarel.rider.R;

public final class ActivityKycUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCallNow;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnKnowMore;

  @NonNull
  public final MaterialButton btnViber;

  /**
   * A LinearLayout inside the layout, separate from the root; getRoot returns the root, not this
   * view.
   */
  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final MaterialCardView mcvCitizenShip;

  @NonNull
  public final MaterialCardView mcvLicense;

  @NonNull
  public final MaterialCardView mcvVehicleInformation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The text views below are found by id just like the buttons; this class only stores them and
   * sets no text.
   */
  @NonNull
  public final TextView tvCitizenshipInfo;

  @NonNull
  public final TextView tvLicenseInfo;

  @NonNull
  public final TextView tvUploadVehicleINfo;

  @NonNull
  public final TextView tvVehicleColor;

  @NonNull
  public final TextView tvVehicleRegisteredNumber;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Private, so bind is the only way to construct an instance, and bind calls it only after all
   * fifteen lookups succeed.
   */
  private ActivityKycUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCallNow, @NonNull MaterialButton btnContactSupport,
      @NonNull MaterialButton btnKnowMore, @NonNull MaterialButton btnViber,
      @NonNull LinearLayout llVehicleInfo, @NonNull MaterialCardView mcvCitizenShip,
      @NonNull MaterialCardView mcvLicense, @NonNull MaterialCardView mcvVehicleInformation,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCitizenshipInfo,
      @NonNull TextView tvLicenseInfo, @NonNull TextView tvUploadVehicleINfo,
      @NonNull TextView tvVehicleColor, @NonNull TextView tvVehicleRegisteredNumber,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.btnContactSupport = btnContactSupport;
    this.btnKnowMore = btnKnowMore;
    this.btnViber = btnViber;
    this.llVehicleInfo = llVehicleInfo;
    this.mcvCitizenShip = mcvCitizenShip;
    this.mcvLicense = mcvLicense;
    this.mcvVehicleInformation = mcvVehicleInformation;
    this.toolbar = toolbar;
    this.tvCitizenshipInfo = tvCitizenshipInfo;
    this.tvLicenseInfo = tvLicenseInfo;
    this.tvUploadVehicleINfo = tvUploadVehicleINfo;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleRegisteredNumber = tvVehicleRegisteredNumber;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The addView below attaches the view, so a
    // true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. With toolbar and tvVehicleType both absent,
    // the break at toolbar fires first and the message names toolbar.
    missingId: {
      id = R.id.btnCallNow;
      MaterialButton btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnKnowMore;
      MaterialButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.id.btnViber;
      MaterialButton btnViber = ViewBindings.findChildViewById(rootView, id);
      if (btnViber == null) {
        break missingId;
      }

      id = R.id.llVehicleInfo;
      LinearLayout llVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.mcvCitizenShip;
      MaterialCardView mcvCitizenShip = ViewBindings.findChildViewById(rootView, id);
      if (mcvCitizenShip == null) {
        break missingId;
      }

      id = R.id.mcvLicense;
      MaterialCardView mcvLicense = ViewBindings.findChildViewById(rootView, id);
      if (mcvLicense == null) {
        break missingId;
      }

      id = R.id.mcvVehicleInformation;
      MaterialCardView mcvVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (mcvVehicleInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCitizenshipInfo;
      TextView tvCitizenshipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenshipInfo == null) {
        break missingId;
      }

      id = R.id.tvLicenseInfo;
      TextView tvLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseInfo == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which keeps the reported name in step with the
      // view that was not found.
      id = R.id.tvUploadVehicleINfo;
      TextView tvUploadVehicleINfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVehicleINfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleColor;
      TextView tvVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      id = R.id.tvVehicleRegisteredNumber;
      TextView tvVehicleRegisteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleRegisteredNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws a ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityKycUpdateBinding((LinearLayout) rootView, btnCallNow, btnContactSupport,
          btnKnowMore, btnViber, llVehicleInfo, mcvCitizenShip, mcvLicense, mcvVehicleInformation,
          toolbar, tvCitizenshipInfo, tvLicenseInfo, tvUploadVehicleINfo, tvVehicleColor,
          tvVehicleRegisteredNumber, tvVehicleType);
    }
    // getResourceName renders the failing id as a package:type/entry string, and concat appends it
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
