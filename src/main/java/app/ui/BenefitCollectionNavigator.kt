/*
 * Builds an Intent for BenefitStandaloneCollectionActivity carrying one string extra, whose key is
 * rebuilt at run time from stored code points and two keys from KeySource. dispatch routes action
 * 1, after reduction by a DispatchKey-based modulus, to the same builder.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

object BenefitCollectionNavigator {

    @JvmStatic
    fun createCollectionIntent(context: Context, extraValue: String): Intent {
        // 인코딩된 extra 키를 복원한다
        val keyA = (KeySource.value() xor 0x47e4).toShort().toInt()
        val keyB = (KeySource.value() xor 0x532e).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // The offset changes per position: at index 0 it is just keyA, because 0 * keyB is 0.
            codePoints[count] = mapper.fromValue(((count * keyB) xor keyA) + mapper.toValue(codePoint))
            count++
        }
        // Only the first count slots are used, since the array is sized in UTF-16 units and may
        // exceed the code point count.
        val extraKey = String(codePoints, 0, count)
        return Intent(context, BenefitStandaloneCollectionActivity::class.java).apply {
            putExtra(extraKey, extraValue)
        }
    }

    private fun dispatchInternal(action: Int, vararg params: Any?): Any? {
        return when (action % (0x586c8949 xor DispatchKey.value())) {
            1 -> createCollectionIntent(params[0] as Context, params[1] as String)
            else -> null
        }
    }

    fun dispatch(action: Int, vararg params: Any?): Any? = dispatchInternal(action, *params)
}
