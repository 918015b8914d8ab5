/*
 * Finds the binding class's static bind(View) once by reflection, then caches one binding per
 * view. getValue compares the cached binding's root with the current view, so a recreated view
 * gets a fresh binding. The old binding is dropped when its view lifecycle is destroyed.
 */
package com.lansarel.common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by FragmentViewBindingDelegate(XBinding::class.java, this)`: binds the fragment's
 * view through XBinding.bind(View) on first use and returns that binding for as long as the view
 * lives. A new view (after the old one was destroyed) gets a new binding. Reading it while the
 * fragment has no view throws.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val bindMethod = bindingClass.getMethod("bind", View::class.java)
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindMethod.invoke(null, view) as T
        binding = newBinding
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check stops an older view's destroy from clearing a binding made
                // for a newer view.
                if (binding === newBinding) binding = null
            }
        })
        return newBinding
    }
}
