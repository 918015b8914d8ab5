/*
 * Base activity that gives every screen the same locale, theme choice, screen-on flag, offline
 * handling and toast helpers. attachBaseContext applies the stored app language before the
 * activity's resources are used. onCreate keeps the screen awake and, unless a subclass turns it
 * off, builds a no-internet dialog whose connection changes go to the overridable isConnected and
 * disConnected hooks. Subclasses call checkPinkMode before inflating their layout, and they read
 * the shared AuthViewModel through baseViewModel.
 */
package com.lansarel.rider.ui.features.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.shashank.sony.fancytoastlib.FancyToast
import com.lansarel.common.enums.GenderType
import com.lansarel.common.utils.ContextUtils
import com.lansarel.common.utils.ScreenWatermark
import com.lansarel.rider.R
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.ui.features.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback
import org.imaginativeworld.oopsnointernet.dialogs.signal.NoInternetDialogSignal

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    @Inject lateinit var rideDao: RideDao
    private var waterMark: ScreenWatermark? = null

    /**
     * The user details behind checkPinkMode and the screens' LiveData observers come from this
     * shared AuthViewModel.
     */
    val baseViewModel by viewModels<AuthViewModel>()
    /**
     * onCreate reads this flag, so a subclass that overrides it with false skips the no-internet
     * dialog entirely.
     */
    open var checkInternetConnection = true

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // If no language has been stored, it falls back to "en-us".
            val appLang  = PreferenceLab.get(it).appLanguage
            val locale = Locale(appLang ?: "en-us")
            ContextUtils.updateLocale(it, locale)
        }
        // The locale is updated on newBase before it reaches super, so the configuration the
        // activity starts with already has the chosen language.
        super.attachBaseContext(newBase)
    }

    fun checkPinkMode() {
        // Pink mode needs both the stored preference and a female user. If the user details are
        // still null, the comparison fails and the default theme is used.
        val isPinkMode = PreferenceLab.get(this).pinkMode && (baseViewModel.userDetail?.gender == GenderType.FEMALE.type)
        setPinkMode(isPinkMode)
    }

    fun checkNoInternet() {
        // The activity's lifecycle is handed to the builder so the dialog can follow it instead of
        // being managed by hand.
        NoInternetDialogSignal.Builder(
            this,
            lifecycle
        ).apply {

            dialogProperties.apply {

                connectionCallback = object : ConnectionCallback {
                    // runOnUiThread makes sure the subclass hooks run on the main thread,
                    // whichever thread delivers the callback.
                    override fun hasActiveConnection(hasActiveConnection: Boolean) {

                        if (hasActiveConnection) {
                            runOnUiThread {
                                isConnected()
                            }
                        } else {
                            runOnUiThread {
                                disConnected()
                            }
                        }

                    }
                }

                // Not cancelable, so the user can't dismiss the dialog while still offline.
                cancelable = false
                noInternetConnectionTitle = "No Internet"
                noInternetConnectionMessage =
                    "Check your Internet connection and try again."
                showInternetOnButtons = true
                pleaseTurnOnText = "Please turn on"
                wifiOnButtonText = "Wifi"
                mobileDataOnButtonText = "Mobile data"

                onAirplaneModeTitle = "No Internet"
                onAirplaneModeMessage = "You have turned on the airplane mode."
                pleaseTurnOffText = "Please turn off"
                airplaneModeOffButtonText = "Airplane mode"
                showAirplaneModeOffButtons = true

            }

        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is set here and cleared in onDestroy, so it lasts exactly as
        // long as the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        if (checkInternetConnection)
            checkNoInternet()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        waterMark?.dispose()
    }

    /**
     * setTheme only affects views inflated after it runs, which is why checkPinkMode must come
     * before setContentView.
     */
    private fun setPinkMode(enable : Boolean) {
        if (enable) {
            setTheme(R.style.Theme_Gyre_Pink)
        } else {
            setTheme(R.style.Theme_Gyre)
        }
    }

    fun setWhiteWindowBar() {
    }


    /**
     * Both hooks do nothing by default, and subclasses override them to react to connection
     * changes.
     */
    open fun isConnected() {    }

    open fun disConnected() {    }

    fun recreateFragment(fragment: Fragment) {
        // On N and above, detach and attach are committed as two immediate transactions so the
        // fragment's view is torn down and rebuilt. Older versions do both in a single
        // transaction.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        }
        else{
            supportFragmentManager.beginTransaction().detach(fragment).attach(fragment).commitNow()
        }
    }



    /**
     * Each toast helper uses the short duration and differs only in the style constant passed.
     */
    fun showSuccessToast(message:String){
        FancyToast.makeText(this,message, FancyToast.LENGTH_SHORT, FancyToast.SUCCESS,false).show()
    }

    fun showErrorToast(message:String){
        FancyToast.makeText(this,message, FancyToast.LENGTH_SHORT, FancyToast.ERROR,false).show()
    }

    fun showInfoToast(message:String){
        FancyToast.makeText(this,message, FancyToast.LENGTH_SHORT, FancyToast.INFO,false).show()
    }

    fun showWarningToast(message: String) {
        FancyToast.makeText(this, message, FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show()
    }

    fun showDefaultToast(message: String) {
        FancyToast.makeText(this, message, FancyToast.LENGTH_SHORT, FancyToast.DEFAULT, false).show()
    }

}
