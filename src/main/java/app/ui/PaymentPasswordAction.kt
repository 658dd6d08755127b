/*
 * Acts on the result of a payment password check according to the activity's configurationType.
 * CONFIRM_CARD_INFO opens the card password screen and closes this one. CHANGE_PASSWORD starts
 * PointCardConfigurationCardPasswordActivity with the MODIFY password type and the result as
 * extras, then closes. CARD_CANCELLATION and CARD_CVC_INITIALIZE launch a request in the payment
 * view model's viewModelScope, using the result's certificate sequence and cData. Any other type
 * does nothing.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 결제 비밀번호 확인 결과를 카드 설정 유형별로 처리하는 람다.
 */
class PaymentPasswordAction(
    @JvmField val activity: PointCardConfigurationPaymentPasswordActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return dispatchCase(152223, it)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The argument may be null. CONFIRM_CARD_INFO never reads it, but the other three
                // branches use !! and throw NullPointerException on null.
                val searchResult = os[0] as PaycoPointCardPaymentCommonResultModel?
                when (activity.configurationType) {
                    PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CONFIRM_CARD_INFO -> {
                        PointCardConfigurationCardPasswordActivity.openAuthPassword(activity)
                        activity.finish()
                    }
                    PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CHANGE_PASSWORD -> {
                        val result = searchResult!!
                        val intent = Intent(activity, PointCardConfigurationCardPasswordActivity::class.java)
                        val passwordType = PaycoPointCardCommonV2PasswordActivity.PasswordType.MODIFY as Serializable
                        // The first extra key is decoded with a 16-bit value; the OR/AND
                        // expression below equals the complement of the seed xor 0x63ef.
                        val typeKeySeed = MersenneRandom.nextInt()
                        intent.putExtra(
                            StringDecoder2.decode(
                                "",
                                (((-25584).inv() and typeKeySeed) or (typeKeySeed.inv() and 0x63ef.inv())).toShort()
                            ),
                            passwordType
                        )
                        // Intent extra 키 디코딩
                        val resultKeySeed = MersenneRandom.nextInt()
                        // Equivalent to the seed xor -26150 (the same value as 0xffff99da), cut to
                        // 16 bits.
                        val shift = ((resultKeySeed or 0xffff99da.toInt()) and
                                (resultKeySeed.inv() or (-26150).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var length = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.nextChar()
                            val codec = CharCodec.forCode(codePoint)
                            val measured = codec.measure(codePoint)
                            val offset = shift + length
                            // (a and b)+(a or b) equals a+b, so each code becomes measured + shift
                            // + index; for example, measured 100, shift 2 and index 1 give 103.
                            codes[length] = codec.transform((offset and measured) + (offset or measured))
                            length++
                        }
                        // The whole result object is attached as Serializable under the key built
                        // above, next to the password type.
                        intent.putExtra(String(codes, 0, length), result as Serializable)
                        activity.startActivity(intent)
                        ActivityTransitionHelper.applyStartTransition(activity)
                        activity.finish()
                    }
                    PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CARD_CANCELLATION -> {
                        val cData: String
                        val paymentV2ViewModelV2: PaymentV2ViewModel =
                                        PointCardConfigurationPaymentPasswordActivity.obtainPaymentViewModel(activity)
                        // The password model is read now, before the coroutine starts, so the
                        // request carries this value and not later activity state.
                        val requestAuthPasswordModel = activity.password
                        val certificateSequenceNumber: Long =
                                        searchResult!!.easyPaymentCertificateSeq
                        val nullableCData: String? = searchResult.cData
                        // A null cData becomes an empty string because both request objects take a
                        // non-null String.
                        if (nullableCData == null) {
                                cData = ""
                            } else {
                                cData = nullableCData
                            }
                        // The request object is cast to the suspend block type and runs in
                        // viewModelScope, so it is bound to the view model; unlike the first two
                        // branches, this one does not finish the activity.
                        paymentV2ViewModelV2.viewModelScope.launch(
                            block = CardCancellationRequest(
                                paymentV2ViewModelV2,
                                requestAuthPasswordModel,
                                cData,
                                certificateSequenceNumber,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // Same flow as cancellation, but the CVC request is built without the password
                    // model.
                    PointCardConfigurationPaymentPasswordActivity.ConfigurationType.CARD_CVC_INITIALIZE -> {
                        val cData: String
                        val paymentV2ViewModelV2: PaymentV2ViewModel =
                                        PointCardConfigurationPaymentPasswordActivity.obtainPaymentViewModel(activity)
                        val certificateSequenceNumber: Long =
                                        searchResult!!.easyPaymentCertificateSeq
                        val nullableCData: String? = searchResult.cData
                        if (nullableCData == null) {
                                cData = ""
                            } else {
                                cData = nullableCData
                            }
                        paymentV2ViewModelV2.viewModelScope.launch(
                            block = CvcInitializeRequest(
                                paymentV2ViewModelV2,
                                cData,
                                certificateSequenceNumber,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    else -> {}
                }
                // Unit is returned for every configuration type, including those handled by the
                // empty else branch.
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
