/*
 * Serves as the entry screen: a signed-in user is sent straight to the home screen, while everyone
 * else sees an onboarding slider, register and login buttons, and terms and privacy links. Remote
 * app configuration is observed from the home view model and either stored or, when missing, its
 * first status message is shown in a toast. Picking a language saves it, applies the locale and
 * restarts the screen. A separate popup checks whether another package is installed and offers to
 * uninstall an app or open a store page.
 */
package com.lansarel.rider.ui.features.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.ui.features.LanguagePickerBsFragment
import com.lansarel.common.utils.makeLinks
import com.lansarel.common.utils.openActivity
import com.lansarel.rider.R
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.databinding.ActivitySplashBinding
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.auth.LoginActivity
import com.lansarel.rider.ui.features.auth.SignupActivity
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Assigned in onCreate before loadConfiguration and initUI, both of which read it.
     */
    private lateinit var binding: ActivitySplashBinding

    private val viewModel: AuthViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Built once on first use, so repeated taps reuse the same picker instance.
     */
    private val languagePickerBsFragment: LanguagePickerBsFragment by lazy { LanguagePickerBsFragment() }

    private fun openLanguageOptions() {
        languagePickerBsFragment.setOnSelectProvider(object :
            LanguagePickerBsFragment.OnSelectLanguageProvider {
            override fun onSelect(language: String) {
                changeLanguage(language)
            }
        })
        languagePickerBsFragment.show(supportFragmentManager, "AppConstants.TAG_LANGUAGE_PICKER")
    }

    /**
     * Saving the code first makes the choice survive restarts; finishing and restarting with the
     * same intent rebuilds the screen so its strings load in the new locale.
     */
    private fun changeLanguage(newLang: String) {
        PreferenceLab(this).appLanguage = newLang
        val locale = Locale(newLang)
        Lingver.getInstance().setLocale(this, locale)
        finish()
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored user skips onboarding; finish removes the splash from the back stack.
        if (viewModel.getUser() != null) {
            openActivity(HomeActivity::class.java)
            finish()
        }

        setWhiteWindowBar()
        binding = ActivitySplashBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        loadConfiguration()
        initUI()
    }

    private fun loadConfiguration() {
        homeViewModel.appConfig.observe(this@SplashActivity) {
            // Only SUCCESS is handled; every other status leaves the screen unchanged.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Either cast failing, or a null data field, gives null here and leads to the
                    // message branch instead.
                    val item = (it.data as? BaseApiResponse<*>)?.data as? GlobalConfigModel
                    item?.let { config ->
                        homeViewModel.addGlobalConfig(config)
                    } ?: run {
                        // Only the first status message is shown, and nothing when there is none.
                        val data = it.data as? BaseApiResponse<*>
                        val msg = data?.let { data ->
                            data.status?.message?.firstOrNull()
                        }
                        if (msg != null) showInfoToast(msg)
                    }
                }
                else -> {}
            }
        }
    }

    private fun initUI() {
        // Starts empty with a no-op click handler; the pages are added at updateList once the dots
        // indicator is attached.
        val sliderAdapter = SplashTextSliderAdapter(emptyList()) { _, _ -> }

        // The animation pauses while a finger is down and resumes on release; returning true
        // consumes every touch event.
        binding.animationView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.animationView.pauseAnimation()
                MotionEvent.ACTION_UP -> binding.animationView.resumeAnimation()
            }
            true
        }

        binding.vpSliderInfo.adapter = sliderAdapter
        binding.dots.setViewPager(binding.vpSliderInfo)
        binding.vpSliderInfo.setInterval(3000L)
        binding.vpSliderInfo.setScrollDurationFactor(2.0)
        // Lets the dots indicator react when updateList replaces the empty list with three pages.
        sliderAdapter.registerDataSetObserver(binding.dots.dataSetObserver)

        // Each pair is a title and subtitle for one page, so three pairs give three pages.
        val list = listOf(
            getString(R.string.onBoarding_page_one_title) to getString(R.string.onBoarding_page_one_subTitle),
            getString(R.string.onBoarding_page_two_title) to getString(R.string.onBoarding_page_two_subTitle),
            getString(R.string.onBoarding_page_three_title) to getString(R.string.onBoarding_page_three_subTitle)
        )
        sliderAdapter.updateList(list)

        binding.vpSliderInfo.startAutoScroll()

        binding.btnRegister.setOnClickListener { openActivity(SignupActivity::class.java) }
        binding.btnLogin.setOnClickListener { openActivity(LoginActivity::class.java) }

        // The chip is hidden, so its click listener only matters if the chip is shown later.
        binding.chipLanguage.visibility = View.GONE

        binding.chipLanguage.setOnClickListener { openLanguageOptions() }

        initPrivacyPolicy()
    }

    private fun initPrivacyPolicy() {
        // Each pair links a piece of the text to a handler that opens a URL from string resources
        // with ACTION_VIEW.
        binding.tvPrivacyPolicy.makeLinks(
            Pair(getString(R.string.terms), View.OnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_terms_conditions)))
                )
            }), Pair(getString(R.string.privacy), View.OnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy)))
                )
            })
        )
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Shows the popup; the uninstall button and its message appear only when the package below is
     * installed.
     */
    fun showUninstallPopup() {
        binding.llRemovePopup.visibility = View.VISIBLE
        val packageName = "ride.lansarel.com"
        if (isPackageInstalled(packageName, packageManager)) {
            binding.lblMessage.text = "You seems to have already installed the new app."
            binding.btnUninstal.visibility = View.VISIBLE
        } else {
            binding.btnUninstal.visibility = View.GONE
        }
        binding.btnUninstal.setOnClickListener {
            val packageURI = Uri.parse("package:com.thesunbi.gyre")
            // ACTION_DELETE with a package: URI asks the system to uninstall that package.
            val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
            startActivity(uninstallIntent)
        }
        binding.btnNew.setOnClickListener {
            // The market: scheme is tried first; if no app handles it, ActivityNotFoundException
            // falls back to the store's https page.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Throws NameNotFoundException when the package is absent, which becomes false; flag 0
            // requests no extra package details.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
