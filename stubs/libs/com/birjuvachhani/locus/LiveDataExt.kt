// Part of the Locus stand-in (not served by any registry): LiveData observers that remove
// themselves after the first value that is not null (a Room query emits null while no row exists).
package com.birjuvachhani.locus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            observer(value)
        }
    })
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            observer(value)
        }
    })
}
