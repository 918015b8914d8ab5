/*
 * Binds splash_screen: two images, three text views and two Group helpers under a ConstraintLayout
 * root. inflate builds the tree and defers to bind. bind looks the seven ids up in declaration
 * order and either returns a binding with every field set or throws, naming the first id not
 * found.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

/**
 * Typed references to the seven views of splash_screen; bind either fills every field or throws.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullLogo;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references, and the
   * same holds for groupUserName.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupUserName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fullLogo,
      @NonNull Group groupLocation, @NonNull Group groupUserName, @NonNull ImageView logo,
      @NonNull TextView tvInfo, @NonNull TextView tvLocation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fullLogo = fullLogo;
    this.groupLocation = groupLocation;
    this.groupUserName = groupUserName;
    this.logo = logo;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if fullLogo and both groups are found but logo is not, id equals R.id.logo at
    // the break and the message names logo.
    missingId: {
      id = R.id.fullLogo;
      ImageView fullLogo = ViewBindings.findChildViewById(rootView, id);
      if (fullLogo == null) {
        break missingId;
      }

      id = R.id.groupLocation;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.groupUserName;
      Group groupUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupUserName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a ConstraintLayout for the cast.
      return new SplashScreenBinding((ConstraintLayout) rootView, fullLogo, groupLocation,
          groupUserName, logo, tvInfo, tvLocation, tvUserName);
    }
    // The id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
