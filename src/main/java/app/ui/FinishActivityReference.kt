/*
 * A zero-argument function reference bound to a receiver, usable as a () -> Unit callback that
 * finishes that activity.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

import kotlin.jvm.internal.FunctionReferenceImpl

class FinishActivityReference(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, BizMultiCompaniesSettingActivity::class.java,
        CertificateUtil.decodeStringB("[_ealb", SecureSeed.randomInt().let { (it.inv() and 31866) or (it and 31866.inv()) }.toShort()),
        StringDecoder2.decodeWithKeyB("", (SecureSeed.randomInt() xor 7867).toShort(), (SecureSeed.randomInt() xor 19440).toShort()),
        0), () -> Unit {
    // Casts the bound receiver, so a receiver of any other type throws ClassCastException.
    override fun invoke() {
        (receiver as BizMultiCompaniesSettingActivity).finish()
    }
}
