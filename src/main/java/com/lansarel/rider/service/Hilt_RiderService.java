package com.lansarel.rider.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of RiderService that gives it a service component and injects its fields before onCreate runs.
 */
public abstract class Hilt_RiderService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RiderService_GeneratedInjector) this.generatedComponent()).injectRiderService(UnsafeCasts.<RiderService>unsafeCast(this));
    }
  }
}
