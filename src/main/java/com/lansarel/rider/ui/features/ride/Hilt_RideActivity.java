/*
 * Base class for RideActivity that injects its dependencies through Hilt once the activity's
 * Context first becomes available. The constructor registers a context-available listener that
 * calls inject(). inject() casts this to a component holder, takes its component, and passes the
 * activity to injectRideActivity, so the concrete subclass must be RideActivity.
 */
package com.lansarel.rider.ui.features.ride;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RideActivity extends BaseActivity {
  /**
   * Set before injecting, so repeat calls to inject() from the listener or a subclass do nothing.
   */
  private boolean injected = false;

  Hilt_RideActivity() {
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
    // Inject only once, on the first context availability
    if (!injected) {
      injected = true;
      ((RideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRideActivity((RideActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
