/*
 * Provides the rider document upload activity's dependencies when its context becomes available.
 * The constructor calls _initHiltInternal, which registers the listener. Each listener callback
 * calls inject, which does the work only the first time.
 */
package com.lansarel.rider.ui.features.kyc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansarel.rider.ui.features.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RiderDocumentUploadActivity extends BaseActivity {
    Hilt_RiderDocumentUploadActivity() {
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
            // The component looked up through this activity must implement
            // RiderDocumentUploadActivity_GeneratedInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((RiderDocumentUploadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRiderDocumentUploadActivity(UnsafeCasts.<RiderDocumentUploadActivity>unsafeCast(this));
        }
    }
}
