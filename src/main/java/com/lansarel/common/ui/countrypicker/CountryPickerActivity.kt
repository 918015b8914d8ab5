/*
 * Builds the list once in onCreate from Locale's ISO codes, names each country in the device's
 * default locale and sorts by that name. The adapter shows only names, so a tapped position
 * indexes back into the same sorted pairs to get the code.
 */
package com.lansarel.common.ui.countrypicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.lansarel.common.R
import java.util.Locale

/**
 * Lists every country by name; a tap finishes with RESULT_OK and the country's ISO code
 * (EXTRA_COUNTRY_CODE) and name (EXTRA_COUNTRY_NAME).
 */
class CountryPickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_country_picker)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val countries = Locale.getISOCountries()
            .map { it to Locale("", it).displayCountry }
            .sortedBy { it.second }
        val list: ListView = findViewById(R.id.lvCountries)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, countries.map { it.second })
        list.setOnItemClickListener { _, _, position, _ ->
            val (code, name) = countries[position]
            // Callers read the result with these extras' keys. The toolbar's back arrow finishes
            // without setting a result, so callers then get RESULT_CANCELED.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_COUNTRY_CODE, code).putExtra(EXTRA_COUNTRY_NAME, name))
            finish()
        }
    }

    companion object {
        const val EXTRA_COUNTRY_CODE = "country_code"
        const val EXTRA_COUNTRY_NAME = "country_name"
    }
}
