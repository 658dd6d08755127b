/*
 * Turns StringEventCallback events into screen launches from the held activity. Each callback
 * forwards a fixed id and its arguments to dispatch, and the seed-derived remainder picks a
 * branch. Two branches call ActivityLauncher7.openMain, and branch 6142 starts an
 * ActivityLauncher11 webview screen that carries the destination string and a decoded text.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.gnb.SubGnbType

/**
 * [StringEventCallback] 콜백을 화면 이동으로 연결하는 어댑터.
 */
class WebNavigator2(
    val activity: Activity,
) : StringEventCallback {

    override fun onItemSelected(port: String) {
        dispatch(515602, port)
    }

    /** 홈 화면을 연다. */
    override fun onPairChanged(menuType: String, useFlow: String) {
        dispatch(1212345, menuType, useFlow)
    }

    /** 홈 화면을 연다. */
    override fun onPairUpdated(menuType: String, useFlow: String) {
        dispatch(1005685, menuType, useFlow)
    }

    /**
     * The divisor is 0x586c8949 xor RouteSeed.get(); any remainder without a branch returns null
     * and does nothing.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RouteSeed.get())) {
        11025 -> {
            val port = args[0] as String?
            val home = args[1] as String
            ActivityLauncher7.openMain(activity)
            null
        }
        11475 -> {
            val origin = args[0] as String?
            val useFlow = args[1] as String
            ActivityLauncher7.openMain(activity)
            null
        }
        6142 -> {
            val dest = args[0] as String
            // 인코딩된 문자열 복원
            val textKey = (SaltSeed.get() xor 0x30fe).toShort()
            val textSource = CodePointIterator("")
            val textChars = IntArray("".length)
            var textLength = 0
            while (textSource.hasNext()) {
                val codePoint = textSource.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by 3 * textKey plus its index; for example, key 2 at
                // index 4 adds 10.
                textChars[textLength] = codec.fromValue(codec.toValue(codePoint) + 3 * textKey + textLength)
                textLength++
            }
            // Every builder setting must be applied before startActivity, which launches with the
            // collected menu type, animation, flags and texts.
            ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW)
                .setAnimationType(ActivityTransition.AnimationType.DEFAULT)
                .putFlagJ(true)
                .putTextD(String(textChars, 0, textLength))
                .putFlagI(false)
                .putTextC(dest)
                .putBoxedFlag(false)
                .startActivity()
            null
        }
        else -> null
    }

}
