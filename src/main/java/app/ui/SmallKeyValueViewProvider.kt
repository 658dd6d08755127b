/*
 * When invoked, finds the PaymentAllListV2KeyValueSmallView with id small_key_value inside the
 * held view and returns it.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueSmallView
import kotlin.jvm.internal.Lambda

/**
 * small_key_value 뷰를 찾아 돌려주는 람다.
 */
class SmallKeyValueViewProvider(
    @JvmField val view: View
) : Lambda<Any?>(0), Function0<Any?> {
    
    override fun invoke(): Any? {
        return dispatchCase(661682)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // findViewById searches the view and its descendants and returns null when no view has
            // this id, so callers must allow a null result.
            6662 -> return view.findViewById<PaymentAllListV2KeyValueSmallView>(R.id.small_key_value)
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
