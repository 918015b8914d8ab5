/*
 * Defers dependency injection until the context is available for an instance that must be a
 * DiagnosticsActivity and a GeneratedComponentManagerHolder, or the casts in inject() throw. The
 * constructor registers a listener, and the listener calls inject(), which hands the activity to
 * its component viewed as DiagnosticsActivity_GeneratedInjector.
 */
package com.lansarel.rider.ui.features.diagnosis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiagnosticsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DiagnosticsActivity() {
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
      // Set before the component call, so later calls skip injection, even after a call that
      // threw.
      injected = true;
      ((DiagnosticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDiagnosticsActivity((DiagnosticsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
