package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class EasyPayPagerAdapter(
    fragmentManager: FragmentManager,
    var easyPaymentPgSeq: String? = null,
    var from: String? = null,
    var isShakeMode: Boolean = false,
    var isImmediatelyLaunchPayment: Boolean = false
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = dispatch(72801, position) as Fragment

    override fun getCount(): Int = dispatch(197690) as Int

    private fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            21 -> if (args[0] as Int == 0) {
                FlowSource.newInstance(easyPaymentPgSeq, from, isShakeMode, isImmediatelyLaunchPayment).run {
                    easyPaymentPgSeq = null
                    isShakeMode = false
                    isImmediatelyLaunchPayment = false
                    this
                }
            } else {
                QrPaymentFragment.newInstance("")
            }
            3610 -> 2
            else -> null
        }

    fun dispatch2(p0: Int, vararg p1: Any?): Any? {
        return dispatch(p0, *p1)
    }

}
