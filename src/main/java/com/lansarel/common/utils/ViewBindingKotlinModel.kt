/*
 * Lets an Epoxy model bind through a typed view binding. Epoxy's bind, rebind and unbind calls
 * each fetch the view's binding and run the matching T extension on it. The binding class's static
 * bind(View) is looked up by reflection once per model instance. It is invoked only the first time
 * a view is seen; after that the binding comes back from the view's tag.
 */
package com.lansarel.common.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.lansarel.common.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy model that inflates layout and hands its subclass the view binding T (found from the
 * type argument, bound once per view and kept in the view's tag).
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(
    private val layout: Int
) : EpoxyModel<View>() {

    /**
     * Lazy, so the reflection runs on the first bind rather than when the model is built.
     */
    private val bindMethod: Method by lazy { bindMethodOf(javaClass) }

    abstract fun T.bind()

    /**
     * A rebind after the model changed; by default a full bind.
     */
    open fun T.bind(previouslyBoundModel: EpoxyModel<*>) {
        bind()
    }

    open fun T.unbind() {}

    open fun T.getPreloadableViews(): List<View> = emptyList()

    override fun bind(view: View) {
        binding(view).bind()
    }

    override fun bind(view: View, previouslyBoundModel: EpoxyModel<*>) {
        binding(view).bind(previouslyBoundModel)
    }

    override fun unbind(view: View) {
        binding(view).unbind()
    }

    override fun getDefaultLayout(): Int = layout

    @Suppress("UNCHECKED_CAST")
    private fun binding(view: View): T =
        view.getTag(R.id.common_view_binding) as? T
            ?: (bindMethod.invoke(null, view) as T).also { view.setTag(R.id.common_view_binding, it) }

    private companion object {
        /**
         * Climbs from the concrete model class until its direct superclass is
         * ViewBindingKotlinModel with a type argument, so deeper subclass chains also work. That
         * argument must be a real class, because it is cast to Class<*> and asked for bind(View).
         */
        fun bindMethodOf(modelClass: Class<*>): Method {
            var cls: Class<*> = modelClass
            while (true) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType && type.rawType == ViewBindingKotlinModel::class.java) {
                    return (type.actualTypeArguments[0] as Class<*>).getMethod("bind", View::class.java)
                }
                cls = cls.superclass
            }
        }
    }
}
