/*
 * Ties the views of the fragment_profile layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate R.layout.fragment_profile and hand its root
 * to bind. bind looks up forty required child views by id in a fixed order and calls the private
 * constructor only once all of them are found. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that resource id, so an instance never exists with a view
 * missing. The root itself must be a LinearLayout, because bind casts it to one.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lansarel.rider.R;

/**
 * Implements ViewBinding, whose only method is getRoot. The other members are view references set
 * once in the constructor plus static factories, so the binding's own references never change
 * after construction.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final MaterialButton btnDiagnostics;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final MaterialButton btnRideHistory;

  @NonNull
  public final MaterialButton btnUploadedDocument;

  @NonNull
  public final MaterialCardView cardGyrePink;

  @NonNull
  public final ConstraintLayout clPayMethod;

  @NonNull
  public final MaterialCardView cvUploadedDocument;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivProceedPayment;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final View langDivider;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final MaterialCardView mcvDiagnostics;

  @NonNull
  public final ImageView pinkLogo;

  @NonNull
  public final LinearLayout policies;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView textView10;

  /**
   * Holds a MaterialButton, not a TextView. The view the layout declares under R.id.textView6 must
   * be of that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvGyreBalance;

  @NonNull
  public final TextView tvGyrePink;

  @NonNull
  public final TextView tvGyrePinkDesc;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPhoneLocation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVehicleInformation;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvVerifyStatus2;

  @NonNull
  public final TextView tvVerifyStatus4;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator3;

  /**
   * Private, so bind is the only way to get an instance, and it only stores the references. The
   * argument list in bind must keep this exact parameter order, because many neighbouring
   * parameters share a type: swapping two TextView arguments would still compile and would
   * silently wire the wrong views.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull MaterialButton btnDiagnostics, @NonNull ImageView btnEditProfile,
      @NonNull MaterialButton btnRideHistory, @NonNull MaterialButton btnUploadedDocument,
      @NonNull MaterialCardView cardGyrePink, @NonNull ConstraintLayout clPayMethod,
      @NonNull MaterialCardView cvUploadedDocument, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivImage, @NonNull ImageView ivNext,
      @NonNull ImageView ivPayment, @NonNull ImageView ivProceedPayment,
      @NonNull ImageView ivVehicle, @NonNull View langDivider, @NonNull LinearLayout language,
      @NonNull MaterialButton logout, @NonNull MaterialCardView mcvDiagnostics,
      @NonNull ImageView pinkLogo, @NonNull LinearLayout policies, @NonNull SwitchButton sbDefault,
      @NonNull TextView textView10, @NonNull MaterialButton textView6, @NonNull TextView textView8,
      @NonNull TextView tvAverageRating, @NonNull TextView tvGyreBalance,
      @NonNull TextView tvGyrePink, @NonNull TextView tvGyrePinkDesc, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvPhoneLocation,
      @NonNull TextView tvUserName, @NonNull TextView tvVehicleInformation,
      @NonNull TextView tvVerifyStatus, @NonNull TextView tvVerifyStatus2,
      @NonNull TextView tvVerifyStatus4, @NonNull TextView tvVersion, @NonNull View vSeparator,
      @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.about = about;
    this.btnDiagnostics = btnDiagnostics;
    this.btnEditProfile = btnEditProfile;
    this.btnRideHistory = btnRideHistory;
    this.btnUploadedDocument = btnUploadedDocument;
    this.cardGyrePink = cardGyrePink;
    this.clPayMethod = clPayMethod;
    this.cvUploadedDocument = cvUploadedDocument;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.ivPayment = ivPayment;
    this.ivProceedPayment = ivProceedPayment;
    this.ivVehicle = ivVehicle;
    this.langDivider = langDivider;
    this.language = language;
    this.logout = logout;
    this.mcvDiagnostics = mcvDiagnostics;
    this.pinkLogo = pinkLogo;
    this.policies = policies;
    this.sbDefault = sbDefault;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvAverageRating = tvAverageRating;
    this.tvGyreBalance = tvGyreBalance;
    this.tvGyrePink = tvGyrePink;
    this.tvGyrePinkDesc = tvGyrePinkDesc;
    this.tvPayment = tvPayment;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPhoneLocation = tvPhoneLocation;
    this.tvUserName = tvUserName;
    this.tvVehicleInformation = tvVehicleInformation;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVerifyStatus2 = tvVerifyStatus2;
    this.tvVerifyStatus4 = tvVerifyStatus4;
    this.tvVersion = tvVersion;
    this.vSeparator = vSeparator;
    this.vSeparator3 = vSeparator3;
  }

  /**
   * Returns the root with its narrower LinearLayout type, so callers need no cast from the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached. Same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When a
   * parent is given, it is also passed to the inflater so the root's layout attributes are
   * resolved against it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value equal to the inflated root,
    // which is what bind needs. Inflating with true would make LayoutInflater return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This happens before bind runs, so the lookups
      // search a view already in the parent's tree.
      parent.addView(root);
    }
    // If a view is missing, bind throws here and no binding is returned. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Does no inflation itself, so it is the entry point when the layout was inflated elsewhere. The
   * given view's tree must contain every id looked up below.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block avoids forty nested ifs. A null lookup breaks out with id still set to the
    // failed id. Full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both about and logout are absent, the exception names about.
      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btnDiagnostics;
      MaterialButton btnDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnostics == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnRideHistory;
      MaterialButton btnRideHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnRideHistory == null) {
        break missingId;
      }

      id = R.id.btnUploadedDocument;
      MaterialButton btnUploadedDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadedDocument == null) {
        break missingId;
      }

      id = R.id.cardGyrePink;
      MaterialCardView cardGyrePink = ViewBindings.findChildViewById(rootView, id);
      if (cardGyrePink == null) {
        break missingId;
      }

      id = R.id.clPayMethod;
      ConstraintLayout clPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPayMethod == null) {
        break missingId;
      }

      id = R.id.cvUploadedDocument;
      MaterialCardView cvUploadedDocument = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadedDocument == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivProceedPayment;
      ImageView ivProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivProceedPayment == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.langDivider;
      View langDivider = ViewBindings.findChildViewById(rootView, id);
      if (langDivider == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mcvDiagnostics;
      MaterialCardView mcvDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (mcvDiagnostics == null) {
        break missingId;
      }

      id = R.id.pinkLogo;
      ImageView pinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (pinkLogo == null) {
        break missingId;
      }

      id = R.id.policies;
      LinearLayout policies = ViewBindings.findChildViewById(rootView, id);
      if (policies == null) {
        break missingId;
      }

      // The resource id is sb_default while the local and the field are sbDefault. A rename in the
      // layout must change this R.id reference, not the field.
      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      MaterialButton textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAverageRating;
      TextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tvGyreBalance;
      TextView tvGyreBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGyreBalance == null) {
        break missingId;
      }

      id = R.id.tvGyrePink;
      TextView tvGyrePink = ViewBindings.findChildViewById(rootView, id);
      if (tvGyrePink == null) {
        break missingId;
      }

      id = R.id.tvGyrePinkDesc;
      TextView tvGyrePinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGyrePinkDesc == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneLocation;
      TextView tvPhoneLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocation == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVehicleInformation;
      TextView tvVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInformation == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus2;
      TextView tvVerifyStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus2 == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus4;
      TextView tvVerifyStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus4 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentProfileBinding((LinearLayout) rootView, about, btnDiagnostics,
          btnEditProfile, btnRideHistory, btnUploadedDocument, cardGyrePink, clPayMethod,
          cvUploadedDocument, imageView3, imageView5, ivImage, ivNext, ivPayment, ivProceedPayment,
          ivVehicle, langDivider, language, logout, mcvDiagnostics, pinkLogo, policies, sbDefault,
          textView10, textView6, textView8, tvAverageRating, tvGyreBalance, tvGyrePink,
          tvGyrePinkDesc, tvPayment, tvPaymentInfo, tvPhoneLocation, tvUserName,
          tvVehicleInformation, tvVerifyStatus, tvVerifyStatus2, tvVerifyStatus4, tvVersion,
          vSeparator, vSeparator3);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
