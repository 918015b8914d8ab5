// Part of the Oops-No-Internet stand-in (not served by any registry): what the no-internet dialog
// says and does.
package org.imaginativeworld.oopsnointernet.dialogs.signal

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback

class DialogPropertiesSignal {
    var connectionCallback: ConnectionCallback? = null
    var cancelable: Boolean = false
    var noInternetConnectionTitle: String = "No Internet"
    var noInternetConnectionMessage: String = "Check your Internet connection and try again."
    var showInternetOnButtons: Boolean = true
    var pleaseTurnOnText: String = "Please turn on"
    var wifiOnButtonText: String = "Wifi"
    var mobileDataOnButtonText: String = "Mobile data"
    var onAirplaneModeTitle: String = "No Internet"
    var onAirplaneModeMessage: String = "You have turned on the airplane mode."
    var pleaseTurnOffText: String = "Please turn off"
    var airplaneModeOffButtonText: String = "Airplane mode"
    var showAirplaneModeOffButtons: Boolean = true
}
