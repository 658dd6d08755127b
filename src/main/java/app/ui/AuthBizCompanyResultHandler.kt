/*
 * Handles the outcome of a coupon authorization on the company-coupon screen. invoke passes the
 * possibly null coupon to handleCouponAuthResult, which first posts two texts through AlertHelper
 * and then picks one of three outcomes. A null coupon shows a registration error toast. A coupon
 * that needs second authentication shows its toast once, tracked by a view model flag. Any other
 * coupon posts a third text, sends a local broadcast and switches the view model's uiState to the
 * complete screen.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

class AuthBizCompanyResultHandler(val activity: AuthBizCompanyV2Activity) : (CouponDetail?) -> Unit {

    override fun invoke(coupon: CouponDetail?) {
        handleCouponAuthResult(coupon)
    }

    fun handleCouponAuthResult(couponDetail: CouponDetail?) {
        // Decodes the first text passed to the helper.
        val firstShift = (CipherTweak.value() xor -9948).toShort()
        val firstStep = (CipherTweak.value() xor -11241).toShort()
        val firstText = ""
        val firstCodes = IntArray(firstText.length)
        val firstCursor = CodePointIterator(firstText)
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val shifter = CharShifter.of(codePoint)
            firstCodes[firstLength] = shifter.fromOffset(
                shifter.toOffset(codePoint) -
                    (KeyTable.mask[firstLength % KeyTable.mask.size].toInt() xor firstLength * firstStep + firstShift)
            )
            firstLength++
        }
        // The string is built from only the first firstLength entries, which are the ones the loop
        // filled.
        AlertHelper.post(activity, String(firstCodes, 0, firstLength))
        // Decodes the second text passed to the helper.
        val secondBase = (CipherNonce.value() xor 0x33c2).toShort()
        // Unlike the first loop, this one adds the key instead of subtracting it, and the xor
        // operand is twice secondBase plus position times secondStep.
        val secondStep = (CipherNonce.value() xor 0x6474).toShort()
        val secondText = ""
        val secondCodes = IntArray(secondText.length)
        val secondCursor = CodePointIterator(secondText)
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val shifter = CharShifter.of(codePoint)
            secondCodes[secondLength] = shifter.fromOffset(
                (KeyTable.mask[secondLength % KeyTable.mask.size].toInt() xor
                    secondBase + secondBase + secondLength * secondStep) + shifter.toOffset(codePoint)
            )
            secondLength++
        }
        AlertHelper.post(activity, String(secondCodes, 0, secondLength))
        if (couponDetail != null) {
            // A coupon that needs second auth, but whose toast was already shown, falls through to
            // the else branch and completes.
            if (couponDetail.requiresSecondAuth &&
                !AuthBizCompanyV2Activity.getViewModel(activity).secondAuthToastShown.value
            ) {
                // The flag is set before the toast so that a repeated result does not show the
                // toast again.
                AuthBizCompanyV2Activity.getViewModel(activity).secondAuthToastShown.value = true
                AuthBizCompanyV2Activity.showToast(
                    activity,
                    activity.getString(R.string.auth_biz_company_second_auth_toast_alert)
                )
            } else {
                AlertHelper.post(
                    activity,
                    StringMix.unmix("", (CipherPepper.value() xor 0x2be6).toShort(), (CipherPepper.value() xor 0x5e7e).toShort())
                )
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent(StringXor.unxor("", (CipherSeed.value() xor 0x4f35).toShort())))
                AuthBizCompanyV2Activity.getViewModel(activity).uiState.value =
                    PinCodeState.AuthBizCompanyUiState.COMPLETE_SCREEN
            }
        } else {
            AuthBizCompanyV2Activity.showToast(
                activity,
                activity.getString(R.string.biz_company_error_register_coupon)
            )
        }
    }
}
