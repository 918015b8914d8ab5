/*
 * Defers dependency injection until the context is available for an instance that must be a
 * RiderEditProfileActivity and a GeneratedComponentManagerHolder, or the casts in inject() throw.
 * The constructor registers a listener, and the listener calls inject(), which passes the activity
 * to its component viewed as RiderEditProfileActivity_GeneratedInjector.
 */
package com.lansarel.rider.ui.features.editprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RiderEditProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RiderEditProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the component call, so a repeat call does nothing, even if the first one
      // threw.
      injected = true;
      ((RiderEditProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRiderEditProfileActivity((RiderEditProfileActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
