/*
 * Holds the state of an ATM withdrawal screen: the chosen account, the charge info, the computed
 * charge amount and seven LiveData outputs. Every public method except confirmWithdraw forwards a
 * fixed code to dispatch, which reduces that code by a seed-derived divisor to pick a case, or
 * hands the remainder to the base class. Remote calls go through stateHolder inside viewModelScope
 * coroutines, and their results land in LiveData fields. selectedAccount and chargeInfo are
 * lateinit, so reading either before it is assigned throws.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult
import kotlinx.coroutines.launch
import org.json.JSONObject

class AtmWithdrawViewModel : BaseViewModel2() {

    /**
     * Resolved from InstanceFactory2 on first use only; Kotlin's default lazy is synchronized, so
     * concurrent first reads share one instance.
     */
    private val stateHolder: Lazy<KeyConstants2> = lazy { InstanceFactory2.instance }

    // Decoded from an encoded literal when the view model is created
    val title: String = run {
        // The seed mixes a runtime value into the constant and is truncated to 16 bits before it
        // is used.
        val seed = (SeedSource.nextInt() xor 0x40d9).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            // Each output code point is the strategy's transform of twice the seed, plus the
            // position, plus the measured input code.
            codes[index] = strategy.transform(seed + seed + index + measured)
            index++
        }
        // Only the first index entries are used, so the result holds exactly one char per code the
        // cursor consumed.
        String(codes, 0, index)
    }

    private val chargeInfoLiveData = MutableLiveData<MileagePaymentInfo>()

    private val verificationResultLiveData = MutableLiveData<IssueVerificationCodeResult>()

    private val stateLiveData = MutableLiveData<RetryCounter3>()

    private val resultLiveData = MutableLiveData<ChargeResult>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val errorLiveData = MutableLiveData<String>()

    private val messageLiveData = MutableLiveData<String>()

    /**
     * Written both by the limit calculation and by the direct amount-setting case.
     */
    private var amount = 0L

    private lateinit var selectedAccount: PaymentMethodInfo9

    private lateinit var chargeInfo: MileagePaymentInfo

    fun setAmount(value: Long) {
        dispatch(206224, value)
    }

    fun calculateLimit(limit: Long): Long {
        return dispatch(1006799, limit) as Long
    }

    fun setSelectedAccount(account: PaymentMethodInfo9) {
        dispatch(1164495, account)
    }

    fun getSelectedAccount(): PaymentMethodInfo9 =
        dispatch(36401) as PaymentMethodInfo9

    fun getChargeInfo(): MileagePaymentInfo =
        dispatch(1140230) as MileagePaymentInfo

    fun requestCharge(amountText: String) {
        dispatch(497343, amountText)
    }

    fun submitJson(value: String) {
        dispatch(582252, value)
    }

    private fun confirmWithdraw(json: JSONObject) {
        // Launched on viewModelScope, so the call is cancelled when the view model is cleared, and
        // the result is assigned on the main dispatcher.
        viewModelScope.launch {
            stateLiveData.value = stateHolder.value.confirmWithdraw(json)
        }
    }

    // Routes a call code to its handler; codes not handled here go to the base class
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x586c8949 xor Seed2.nextInt())
        return when (reduced) {
            9 -> {
                val limit = args[0] as Long
                var result = 0L
                // A zero limit returns 0 and leaves amount unchanged.
                if (limit != 0L) {
                    val minChargeAmount = getSelectedAccount().minChargeAmount
                    val balance = getChargeInfo().balance
                    val feeAmount = getChargeInfo().feeAmount
                    // The limit is given in units of 10,000
                    val total = limit * 10000 + feeAmount
                    // When the balance covers total, result stays 0 and amount is reset to 0.
                    if (total > balance) {
                        result = total - balance
                        if (minChargeAmount > result) {
                            result = minChargeAmount.toLong()
                        }
                    }
                    amount = result
                }
                result
            }

            10 -> chargeInfo

            11 -> selectedAccount

            12 -> {
                val amountText = args[0] as String
                val request = ConfirmRequest()
                val first = SeedProvider.nextInt()
                val second = SeedProvider.nextInt()
                // Both masks combine a runtime seed with a constant, so the decoded service code
                // depends on those seeds.
                request.serviceCode = SmartStringDecoder.decodeWithMask(
                    "",
                    (((-19076).inv() and first) or (first.inv() and 0x4a83.inv())).toShort(),
                    (((-17928).inv() and second) or (second.inv() and 0x4607.inv())).toShort()
                )
                request.chargeType = PointCharge.CHARGE_TYPE.INSUFFICIENT.type
                // A non-numeric amountText throws NumberFormatException here, before any request
                // is launched.
                request.amount = amountText.toLong()
                request.accountId = getChargeInfo().accountId
                request.accountKey = getChargeInfo().accountKey
                viewModelScope.launch {
                    resultLiveData.value = stateHolder.value.requestCharge(request)
                }
                null
            }

            13 -> {
                val value = args[0] as String
                val map: MutableMap<String, String> = HashMap()
                // The request body is a one-field JSON object whose key is decoded at call time.
                map[KeyDecoder.decode("", (SaltProvider.nextInt() xor 0x56ae).toShort())] = value
                val json = JSONObject(map)
                viewModelScope.launch {
                    verificationResultLiveData.value = stateHolder.value.issueVerificationCode(json)
                }
                null
            }

            14 -> {
                amount = args[0] as Long
                null
            }

            15 -> {
                selectedAccount = args[0] as PaymentMethodInfo9
                null
            }

            else -> super.dispatch(reduced, *args)
        }
    }
}
