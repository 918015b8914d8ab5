/*
 * Typed access to one private SharedPreferences file holding app settings and messaging state.
 * Each getter reads the file directly with a fallback default, and each setter writes through
 * apply(). Because apply() updates memory at once and persists in the background, a read right
 * after a write sees the new value. Every instance, whether from get or constructed directly,
 * works on the same file.
 */
package com.lansarel.rider.data.db

import android.content.Context
import android.content.SharedPreferences

class PreferenceLab(val context : Context) {
    private val mSharedPreferences: SharedPreferences = context.getSharedPreferences("Gyre_Rider", Context.MODE_PRIVATE)
    companion object{

        private var sPreferenceLab : PreferenceLab? = null

        // Lazily creates one instance bound to the application context, so passing an Activity
        // does not keep it alive.
        fun get(context: Context) : PreferenceLab {
            if (sPreferenceLab == null) {
                sPreferenceLab = PreferenceLab(context.applicationContext)
            }
            return sPreferenceLab!!
        }

        private const val APP_LANGUAGE = "appLanguage"
        private const val PINK_MODE = "pink_mode"
        private const val IS_SEND_FIREBASE_TOKEN = "is_send_firebase_instance_token"
        private const val FIREBASE_INSTANCE_TOKEN = "firebase_instance_token"
        private const val SECURE_ID = "audition_unique_id"
        private const val IS_ONLINE = "is_online"
        private const val NOTIFICATION_ID = "notificationId"
    }

    /**
     * Reads "en-us" when no language is stored, including after null is written, since putString
     * with null removes the key.
     */
    var appLanguage: String?
        get() = mSharedPreferences.getString(APP_LANGUAGE, "en-us")
        set(value) = mSharedPreferences.edit().putString(APP_LANGUAGE, value).apply()


    var pinkMode: Boolean
        get() = mSharedPreferences.getBoolean(PINK_MODE, false)
        set(value) = mSharedPreferences.edit().putBoolean(PINK_MODE, value).apply()

    var firebaseInstanceToken: String
        get() = mSharedPreferences.getString(FIREBASE_INSTANCE_TOKEN, "")!!
        set(value) = mSharedPreferences.edit().putString(FIREBASE_INSTANCE_TOKEN, value).apply()

    var isSendFirebaseToken: Boolean
        get() = mSharedPreferences.getBoolean(IS_SEND_FIREBASE_TOKEN, false)
        set(value) = mSharedPreferences.edit().putBoolean(IS_SEND_FIREBASE_TOKEN, value).apply()

    var isOnline: Boolean
        get() = mSharedPreferences.getBoolean(IS_ONLINE, false)
        set(value) = mSharedPreferences.edit().putBoolean(IS_ONLINE, value).apply()

    var notificationId: String?
        get() = mSharedPreferences.getString(NOTIFICATION_ID, "")
        set(value) = mSharedPreferences.edit().putString(NOTIFICATION_ID, value).apply()

    var secureId: String
        get() = mSharedPreferences.getString(SECURE_ID, "")!!
        set(value) = mSharedPreferences.edit().putString(SECURE_ID, value).apply()

    /**
     * Removes every key, so each property returns its default on the next read.
     */
    fun clear(){
        mSharedPreferences.edit().clear().apply()
    }

}
