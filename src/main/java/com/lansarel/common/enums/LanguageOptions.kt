/*
 * Languages the language picker offers; each value goes to Locale.forLanguageTag.
 */
package com.lansarel.common.enums

/**
 * The app's languages; value is the locale language tag.
 */
enum class LanguageOptions(val value: String) {
    ENGLISH("en")
}
