/*
 * Base class that has Hilt inject the ApplyMechanicActivity subclass once a context is available.
 * The constructor registers a listener that calls inject. inject reaches the activity's component
 * through GeneratedComponentManagerHolder, casts it to ApplyMechanicActivity_GeneratedInjector and
 * hands over this activity. The injected flag makes every call after the first do nothing.
 */
package com.lansarel.rider.ui.features.apply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyMechanicActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ApplyMechanicActivity() {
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
      // Set before injecting, so any later call, from the listener or elsewhere, skips a second
      // injection.
      injected = true;
      ((ApplyMechanicActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectApplyMechanicActivity(UnsafeCasts.<ApplyMechanicActivity>unsafeCast(this));
    }
  }
}
