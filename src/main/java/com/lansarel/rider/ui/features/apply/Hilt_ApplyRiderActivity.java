/*
 * Base class that has Hilt inject the ApplyRiderActivity subclass when its context becomes
 * available. The constructor adds a listener whose only job is to call inject. inject gets the
 * component via GeneratedComponentManagerHolder and calls injectApplyRiderActivity with this
 * activity. The injected flag limits injection to once per instance.
 */
package com.lansarel.rider.ui.features.apply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyRiderActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ApplyRiderActivity() {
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
      // Flag goes up first, so repeated inject calls return without touching the component again.
      injected = true;
      ((ApplyRiderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectApplyRiderActivity(UnsafeCasts.<ApplyRiderActivity>unsafeCast(this));
    }
  }
}
