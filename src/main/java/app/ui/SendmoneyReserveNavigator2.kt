/*
 * Starts SendmoneyReserveRegistActivity for a result, either with a plain intent or with one
 * string extra whose key is built at run time. The activity transition is applied after each
 * start. The public methods hand their arguments to route, which picks a branch from the remainder
 * of the call code. The arguments must arrive as activity, optional extra, then request code, or
 * the casts fail.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

/**
 * 송금예약 등록 Activity를 실행하는 네비게이터 객체.
 *
 * Java에서 static 메서드로 호출 가능하도록 @JvmStatic 사용.
 */
object SendmoneyReserveNavigator2 {

    @JvmStatic
    fun openReserve(activity: Activity, requestCode: Int) {
        route(218341, activity, requestCode)
    }

    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        1 -> {
            val activity = args[0] as Activity
            // The result comes back to this activity's onActivityResult under the given request
            // code.
            activity.startActivityForResult(Intent(activity, SendmoneyReserveRegistActivity::class.java), args[1] as Int)
            activity.applyActivityTransition()
            null
        }
        2 -> {
            val activity = args[0] as Activity
            val extra = args[1] as String
            val requestCode = args[2] as Int
            val intent = Intent(activity, SendmoneyReserveRegistActivity::class.java)
            // 런타임에 복호화되는 extra 키
            val base = (MaskSeed.value() xor 0x67a).toShort().toInt()
            val offset = (MaskSeed.value() xor 0x5111).toShort().toInt()
            val input = CodePointIterator("")
            val codePoints = IntArray("".length)
            var count = 0
            while (input.hasNext()) {
                val codePoint = input.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point moves by base plus offset plus its index. With base 2 and offset
                // 5, index 3 adds 10.
                codePoints[count] = codec.encode(base + count + codec.decode(codePoint) + offset)
                count++
            }
            // The caller's string travels under the built key, for the started activity to read
            // from its intent.
            intent.putExtra(String(codePoints, 0, count), extra)
            activity.startActivityForResult(intent, requestCode)
            activity.applyActivityTransition()
            null
        }
        else -> null
    }

    @JvmStatic
    fun openReserveWithExtra(activity: Activity, extra: String, requestCode: Int) {
        route(836972, activity, extra, requestCode)
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)

}
