/*
 * A frame layout that writes a formatted zone count into its count text view. setCampusZoneCount
 * puts the count into a one-element argument array. It then looks up a method that takes an int
 * resource id and an Object array by reflection, calls it on the view's context, and casts the
 * result to String.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.CampusZoneBinding
import app.ui.DualKeyDecoder
import app.ui.KeySource
import app.ui.KeyedDecoder
import app.ui.OffsetSource
import app.ui.ShiftSource
import app.ui.StringDecoder
import java.lang.reflect.InvocationTargetException

class CampusMainV2CampusZoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        val TAG: String = KeyedDecoder.decode(
            "",
            (OffsetSource.value() xor 0x3f92).toShort(),
            (OffsetSource.value() xor 0x6d54).toShort()
        )
    }
    @JvmField
    var binding: CampusZoneBinding = CampusZoneBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCampusZoneCount(count: Int) {
        val formatArgs = arrayOfNulls<Any>(1)
        // The explicit cast throws ClassCastException if the binding's count view is not a
        // TextView.
        val countView = binding.count as TextView
        val viewContext = context
        val formatRes = com.milevo.payapp.R.string.campus_main_campus_zone_desc_format
        formatArgs[0] = count
        // The format string is resolved through a reflective call on the context.
        val targetClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (ShiftSource.value() xor -766).toShort(),
                (ShiftSource.value() xor -5727).toShort()
            )
        )
        // getMethod needs an exact signature match of primitive int and Object[], otherwise it
        // throws NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
        // formatArgs is one element of invokeArgs, so the invoked method receives it as its whole
        // varargs array.
        val invokeArgs = arrayOf<Any>(formatRes, formatArgs)
        val method = targetClass.getMethod(
            StringDecoder.decode("", (KeySource.value() xor 0x5ef4).inv().toShort()),
            *parameterTypes
        )
        val result: Any?
        try {
            method.isAccessible = true
            result = method.invoke(viewContext, *invokeArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A result that is not a String throws ClassCastException, while a null result sets null
        // text.
        countView.text = result as String?
    }
}
