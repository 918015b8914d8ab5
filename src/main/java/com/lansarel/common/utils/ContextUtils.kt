/*
 * Changes the JVM-wide default locale as well as the context's, so formatting that relies on
 * Locale.getDefault follows it too. Strings in the new language come from the returned wrapper,
 * whose resources are built from the updated configuration.
 */
package com.lansarel.common.utils

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

object ContextUtils {
    /**
     * Makes locale the default and the locale of context's configuration, and returns a context
     * whose resources use it.
     */
    fun updateLocale(context: Context, locale: Locale): ContextWrapper {
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
