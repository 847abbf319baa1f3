// Stand-in for ViewBindingKTX base (com.dylanc.viewbinding.base): finds the ViewBinding class among
// the generic type arguments of an object's class (or its superclasses) and calls its static
// inflate/bind methods by reflection.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Unlike ViewBindingKTX, which gives a data binding its owner's lifecycle after inflating it,
     * this stub returns the binding just as inflated.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        call(genericOwner, "inflate", arrayOf(LayoutInflater::class.java), arrayOf(layoutInflater))

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB = call(
        genericOwner, "inflate",
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        arrayOf(layoutInflater, parent, attachToParent)
    )

    @JvmStatic
    fun <VB : ViewBinding> getBindingWithGeneric(genericOwner: Any, view: View): VB =
        call(genericOwner, "bind", arrayOf(View::class.java), arrayOf(view))

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> call(
        genericOwner: Any,
        name: String,
        types: Array<Class<*>>,
        args: Array<Any?>
    ): VB {
        val bindingClass = bindingClassOf(genericOwner.javaClass)
        try {
            return bindingClass.getMethod(name, *types).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun bindingClassOf(ownerClass: Class<*>): Class<*> {
        var c: Class<*>? = ownerClass
        while (c != null) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
                }
            }
            c = c.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on $ownerClass or its superclasses")
    }
}
