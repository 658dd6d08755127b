/*
 * Click listener for the settings screen. It opens the default screen through ActivityLauncher7
 * and then records an analytics event with GaTracker. The three event strings are produced at run
 * time: the action by shifting code points with a key from BiasSeed, and the label and first
 * argument by PayloadCodec and ByteUtils2, using keys from CipherSeed and SeedGenerator.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

/**
 * 클릭 시 기본 화면으로 이동하고 이벤트를 기록한다.
 */
class SettingMainClickListener12(
    @JvmField val activity: SettingMainActivity,
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        dispatch(
            905492,
            p1,
        )
    }

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            7872 -> {
                val v = _args[0] as View?
                ActivityLauncher7.launchDefaultScreen(activity)
                // The key is truncated to 16 bits, and each character adds (key xor index), so the
                // shift varies by position; e.g. index 1 flips the lowest bit of the key.
                val key = (BiasSeed.getCachedInt() xor 0xffff8122.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode((key xor index) + codec.decode(codePoint))
                    index++
                }
                val eventAction = String(decoded, 0, index)
                val seed = CipherSeed.getCachedInt()
                val eventLabel =
                    PayloadCodec.decodeStringWithKey(
                        "",
                        (seed xor -26725).toShort(),
                    )
                val seed2 = SeedGenerator.getCachedInt()
                // The first argument is decoded inline, followed by the action and label built
                // above.
                GaTracker.trackEvent(
                    ByteUtils2.decodeWithSingleKey(
                        "",
                        (seed2 xor -9415).toShort(),
                    ),
                    eventAction,
                    eventLabel,
                )
                // This branch returns null; onClick ignores the result.
                return null
            }

            else -> return null
        }
    }
}
