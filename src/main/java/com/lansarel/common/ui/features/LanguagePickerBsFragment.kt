/*
 * Builds one option per LanguageOptions entry for OptionsBottomSheet. The chosen tag goes to the
 * listener set through setOnSelectProvider; with no listener, the pick is dropped.
 */
package com.lansarel.common.ui.features

import com.lansarel.common.R
import com.lansarel.common.enums.LanguageOptions
import java.util.Locale

/**
 * Lets the user choose the app language among LanguageOptions, each shown in its own language;
 * onSelect gets the option's locale tag.
 */
class LanguagePickerBsFragment : OptionsBottomSheet<String>() {

    interface OnSelectLanguageProvider {
        fun onSelect(language: String)
    }

    private var onSelectProvider: OnSelectLanguageProvider? = null

    override val title = R.string.common_language_picker_title

    fun setOnSelectProvider(onSelectProvider: OnSelectLanguageProvider) {
        this.onSelectProvider = onSelectProvider
    }

    override fun options() = LanguageOptions.values().map {
        val locale = Locale.forLanguageTag(it.value)
        // The language is named in its own locale with its first letter capitalised, so "en" shows
        // as "English".
        locale.getDisplayLanguage(locale).replaceFirstChar { c -> c.titlecase(locale) } to it.value
    }

    override fun onPicked(value: String) {
        onSelectProvider?.onSelect(value)
    }
}
