/*
 * Flips the activity's checkedState and announces the new state for accessibility. The
 * announcement is a decoded prefix joined with one of two decoded suffixes, chosen by the new
 * value.
 */
package app.ui

import com.milevo.payapp.menu.test.toggle.ToggleButtonTestActivity

private class ToggleStateAction3(private val activity: ToggleButtonTestActivity) : () -> Unit {
    override fun invoke() {
        activity.checkedState.value = activity.checkedState.value?.not()!!

        AccessibilityHelper4.announceText(activity, ByteDecoder7.decode("", (TweakSeed.get() xor -2823).toShort()) + if (activity.checkedState.value!!) LaunchWebViewAction.decode("", (CipherSeed.get() xor -10139).toShort()) else StringDecoderU.decode("", (OffsetSeed.get() xor 0xffffef9a.toInt()).toShort()))
    }
}
