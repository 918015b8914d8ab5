/*
 * Supplies the KYC update activity's dependencies when its context becomes available. Construction
 * registers the listener, the listener calls inject, and inject looks up the activity's component
 * and lets KycUpdateActivity_GeneratedInjector fill the fields.
 */
package com.lansarel.rider.ui.features.kyc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycUpdateActivity extends BaseActivity {
    Hilt_KycUpdateActivity() {
        super();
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
    private boolean injected = false;
    
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made while injection is still running
            // returns without injecting twice.
            injected = true;
            ((KycUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKycUpdateActivity(UnsafeCasts.<KycUpdateActivity>unsafeCast(this));
        }
    }
}
