/*
 * Base class that has Hilt inject the SignupActivity subclass when a context is available. The
 * constructor adds a listener that calls inject. inject casts the component, obtained via
 * GeneratedComponentManagerHolder, to SignupActivity_GeneratedInjector and injects this activity.
 * The injected flag keeps it from running twice.
 */
package com.lansarel.rider.ui.features.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignupActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SignupActivity() {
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
      // Raised first, so a second inject call does not repeat the injection.
      injected = true;
      ((SignupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignupActivity(UnsafeCasts.<SignupActivity>unsafeCast(this));
    }
  }
}
