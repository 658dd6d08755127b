/*
 * Callback that finishes the fingerprint setting activity when the selector lands on remainder
 * 6662. Other remainders do nothing.
 */
package app.ui

import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintSettingFinishLambda(val activity: FingerprintSettingActivity) : () -> Unit {
    private fun finishActivity(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        6662 -> activity.finish()
        else -> null
    }

    override fun invoke() {
        finishActivity(1134752)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = finishActivity(i, *os)
}
