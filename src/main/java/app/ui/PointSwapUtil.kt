/*
 * Singleton point-swap helpers: getString resolves an app string resource with format arguments,
 * and convertPoints scales a point amount by a partner unit ratio and an app unit ratio. Both pass
 * their arguments into the shared dispatch with fixed codes and cast the result to their return
 * type.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.swap.model.PointSwapUnitRatioInfo

object PointSwapUtil {
    @JvmStatic
    fun getString(i: Int, vararg ss: String): String {
        return dispatch(958271, i, ss) as String
    }

    @JvmStatic
    fun convertPoints(l: Long, info: PointSwapUnitRatioInfo?): Long {
        return dispatch(909752, l, info) as Long
    }

    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                val longValue = os[0] as Long
                val info = os[1] as PointSwapUnitRatioInfo?

                info?.let { longValue * it.getPartnerPointUnitRatio() / it.paycoPointUnitRatio } ?: longValue
            }

            1 -> {
                val intValue = os[0] as Int
                val ss = os[1] as Array<String>

                // The format arguments are copied into a new array before being spread into
                // getString.
                PaycoApplication.instance.getString(intValue, *ss.copyOf())
            }

            else -> null
        }
    }
}
