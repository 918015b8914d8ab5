// Part of the Oops-No-Internet stand-in (not served by any registry): told of every connectivity
// state the dialog sees.
package org.imaginativeworld.oopsnointernet.callbacks

interface ConnectionCallback {
    fun hasActiveConnection(hasActiveConnection: Boolean)
}
