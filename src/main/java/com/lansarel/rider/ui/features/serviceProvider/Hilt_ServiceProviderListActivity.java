/*
 * Base class for ServiceProviderListActivity that injects its dependencies through Hilt once the
 * activity's Context first becomes available. Unlike the ride and splash bases, it extends the
 * BaseActivity in the common module. The constructor registers a context-available listener that
 * calls inject(). inject() takes the activity's component and passes the activity to
 * injectServiceProviderListActivity, so the subclass must be ServiceProviderListActivity.
 */
package com.lansarel.rider.ui.features.serviceProvider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceProviderListActivity extends BaseActivity {
  /**
   * Set before injecting, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_ServiceProviderListActivity() {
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
      ((ServiceProviderListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectServiceProviderListActivity((ServiceProviderListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
