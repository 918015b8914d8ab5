/*
 * Base class that has Hilt inject the ApplyServicesActivity subclass once a context is available.
 * The constructor registers a listener that calls inject. inject casts this activity's component,
 * obtained through GeneratedComponentManagerHolder, to ApplyServicesActivity_GeneratedInjector and
 * injects the activity. The injected flag stops any second injection.
 */
package com.lansarel.rider.ui.features.apply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyServicesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ApplyServicesActivity() {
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
      // Marked before the injector runs, so a later call from any path returns without injecting
      // twice.
      injected = true;
      ((ApplyServicesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectApplyServicesActivity(UnsafeCasts.<ApplyServicesActivity>unsafeCast(this));
    }
  }
}
