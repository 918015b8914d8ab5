/*
 * Application entry point that prepares the process before any screen runs. It applies the saved
 * language through Lingver, installs Sherlock crash capture and Timber debug logging, saves the
 * device's Android ID, and fetches a new Firebase messaging token into preferences. The injected
 * preferenceLab is usable only after super.onCreate(), where Hilt performs injection.
 */
package com.lansarel.rider

import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.singhajit.sherlock.core.Sherlock
import com.lansarel.common.enums.LanguageOptions
import com.lansarel.rider.data.db.PreferenceLab
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class GyreRiderApp : Hilt_GyreRiderApp() {

    @Inject
    lateinit var preferenceLab: PreferenceLab

    companion object{
        /**
         * Process-wide last known position; stays null until something assigns it.
         */
        var cachedLatLng : LatLng? = null
    }

    override fun onCreate() {
        super.onCreate()

        // Creates its own PreferenceLab, which reads the same preference file as the injected
        // instance.
        val language = Locale(PreferenceLab(this).appLanguage ?: LanguageOptions.ENGLISH.value)
        Lingver.init(this, language)

        Sherlock.init(this)
        Timber.plant(Timber.DebugTree())

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        preferenceLab.secureId = androidId

        //Firebase token
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                token ->
                preferenceLab.firebaseInstanceToken = token
                Timber.d("Firebase token received")
            }
        }
    }

    fun initNotification(){

    }

}
