// Stand-in for the Lingver locale library (not served by any registry): keeps the chosen locale in
// SharedPreferences and applies it to the context (Locale.setDefault and a configuration update).
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor(private val preferences: SharedPreferences) {

    /**
     * Stores the locale, then applies it to the given context and to the application context.
     */
    fun setLocale(context: Context, locale: Locale) {
        preferences.edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .putString(KEY_VARIANT, locale.variant)
            .apply()
        applyLocale(context, locale)
        if (context.applicationContext !== context) applyLocale(context.applicationContext, locale)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_VARIANT = "variant"

        private var instance: Lingver? = null

        /**
         * Applies the stored locale to the application, or [defaultLocale] when none is stored yet.
         */
        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            val language = preferences.getString(KEY_LANGUAGE, null)
            val locale = if (language == null) defaultLocale else Locale(
                language,
                preferences.getString(KEY_COUNTRY, "")!!,
                preferences.getString(KEY_VARIANT, "")!!
            )
            // The locale is applied once here, and nothing applies it again after a configuration
            // change, unlike the real Lingver, which keeps reapplying it.
            applyLocale(application, locale)
            return Lingver(preferences).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver.init() must be called first")

        @Suppress("DEPRECATION")
        private fun applyLocale(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
