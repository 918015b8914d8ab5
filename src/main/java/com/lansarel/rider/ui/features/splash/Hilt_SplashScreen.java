/*
 * Base class for SplashScreen that injects its dependencies through Hilt once the activity's
 * Context first becomes available. The constructor registers a context-available listener that
 * calls inject(). inject() casts this to a component holder, takes its component, and passes the
 * activity to injectSplashScreen, so the concrete subclass must be SplashScreen.
 */
package com.lansarel.rider.ui.features.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreen extends BaseActivity {
  /**
   * Set before injecting, so repeat calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_SplashScreen() {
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
      ((SplashScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashScreen((SplashScreen) UnsafeCasts.unsafeCast(this));
    }
  }
}
