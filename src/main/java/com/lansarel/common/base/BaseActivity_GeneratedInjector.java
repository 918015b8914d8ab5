/*
 * Hilt_BaseActivity.inject casts its component to this and calls it once per activity.
 */
package com.lansarel.common.base;

/**
 * Implemented by the component that fills the common BaseActivity's injected fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
