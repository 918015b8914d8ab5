/*
 * Defers dependency injection until the context is available for an instance that must be a
 * RideHistoryFragment and a GeneratedComponentManagerHolder, or the casts in inject() throw. The
 * constructor registers a listener, and the listener calls inject(), which passes the instance to
 * its component viewed as RideHistoryFragment_GeneratedInjector.
 */
package com.lansarel.rider.ui.features.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RideHistoryFragment extends BaseActivity {
  private boolean injected = false;

  Hilt_RideHistoryFragment() {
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
      // Set before the component call, so any later call does nothing, even when that call threw.
      injected = true;
      ((RideHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRideHistoryFragment((RideHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
