/*
 * Click listener for LoggerTestActivity that sends a debug log with a Throwable attached. Both
 * onClick and dispatch go through perform, which picks its branch from the call code's remainder
 * modulo a value derived from BaseSeed, and only remainder 7872 sends anything. The tag comes from
 * the activity's logTag, and the message and the Throwable's text are rebuilt from seed values at
 * run time.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.test.log.LoggerTestActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Logger 테스트용 클릭 리스너
 *
 * Throwable을 포함한 디버그 로그 전송 테스트
 */
class LoggerTestClickListener2(@JvmField val activity: LoggerTestActivity) : View.OnClickListener {

    // 호출 코드에 따라 실제 처리로 분기
    private fun perform(code: Int, vararg args: Any?): Any? {
        // Codes that reduce to any other remainder do nothing and return null.
        when (code % (0x586c8949 xor BaseSeed.value())) {
            7872 -> {
                val view = args[0] as View?
                val activity = this.activity
                // Read on each click, so a later change to logTag affects later logs.
                val tag = activity.logTag
                // 난독화된 문자열 복호화
                val throwable = Throwable(run {
                    val key = (TurnSeed.value() xor 0x1f62).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.of(c)
                        // Each code point is shifted down by twice the key plus its index.
                        codes[n] = codec.encode(codec.decode(c) - (key + key + n))
                        n++
                    }
                    String(codes, 0, n)
                })
                // The Throwable is created only to be attached to the log and is never thrown.
                Log2.d.printSend(tag, NameCipher.unmask("", (MaskSeed.value() xor 0xaccb).toShort()), throwable)
                return null
            }

            else -> return null
        }
    }

    override fun onClick(v: View?) {
        // Passes the fixed code 20002 together with the clicked view.
        perform(20002, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return perform(code, *args)
    }
}
