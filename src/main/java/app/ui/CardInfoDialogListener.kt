/*
 * Handles the card-info confirmation bottom sheet in named-user point card issuance, turning a
 * positive click or a dispatched action code into the next step of the flow. proceedWithCardInfo
 * reads the bound activity's state (LiveData flags, inputs, codes and card master) and takes one
 * of three paths. If approval info is present, it launches the payment password screen. If there
 * is no approval info but the visa flag is set, it launches the ID input screen; otherwise it asks
 * the view model to fetch the card master. postDelayedUpdate separately schedules a
 * FeeGuideUpdater, passing the value 100, on a handler built from a looper obtained by reflection.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch

/**
 * The listener keeps no state beyond its two constructor values. cardInfoActivity is the source of
 * every value read and the context for intents and strings, while resultData is only handed on to
 * FeeGuideUpdater.
 */
class CardInfoDialogListener(
    val cardInfoActivity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity,
    val resultData: MutableLiveData<String>
) : BottomSheetListener {

    // Routes numeric action codes to the listener's actions.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The remainder of code by a divisor derived at runtime selects the action, so different
        // codes can reach the same branch. A negative code gives a remainder of zero or below and
        // matches no branch, and a zero divisor throws ArithmeticException.
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            // These two remainders are accepted but do nothing; unmatched remainders also do
            // nothing, and every call returns null.
            7815, 7877 -> {
            }
            7816 -> postDelayedUpdate()
            7879 -> proceedWithCardInfo()
        }
        return null
    }

    // Class and method names are resolved at runtime.
    private fun postDelayedUpdate() {
        // This logging runs before any reflection, so the event is recorded even if the lookups
        // below throw.
        Analytics.logEventWithParams("", null)

        val looperClass = Class.forName("")
        val looperGetter = looperClass.getDeclaredMethod("")
        val looperResult = try {
            looperGetter.isAccessible = true
            // invoke(null) calls the looked-up method statically; its result is cast to Looper
            // below, so a result of another type throws ClassCastException there.
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception the target method itself
            // threw; the second invoke below does the same.
            throw e.cause!!
        }
        val handler = Handler(looperResult as Looper)
        // The updater receives the same LiveData and activity this listener holds, plus the
        // listener itself.
        val feeGuideUpdater = FeeGuideUpdater(resultData, cardInfoActivity, this)
        val handlerClass = Class.forName("")
        // getMethod needs exact parameter types. The second type must be the primitive long rather
        // than java.lang.Long to match a method taking long, and the boxed 100L is unboxed to that
        // type on invoke.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName(TableCipher.decode("", (SeedSource.value() xor -13857).toShort()))
        parameterTypes[1] = Long::class.javaPrimitiveType
        val postMethod = handlerClass.getMethod("", *parameterTypes)
        try {
            postMethod.isAccessible = true
            // Passes the updater as the first argument and 100 as the long argument; the updater
            // itself is not run by this call.
            postMethod.invoke(handler, feeGuideUpdater, 100L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Called from both the positive button and dispatch remainder 7879. Every value is read from
     * the activity at call time, so the outcome reflects the LiveData state at that moment.
     */
    private fun proceedWithCardInfo() {
        val pointCardIssuanceCardInfoActivity = cardInfoActivity
        val pointCardIssuanceApproveCommonInfo = pointCardIssuanceCardInfoActivity.approveCommonInfo
        // Fallback card number used wherever pointCardMaster has no number; both launch paths
        // share it.
        val defaultCardNumber = PairCipher.decode(
            "",
            (DispatchSeed.value() xor -31183).toShort(),
            (DispatchSeed.value() xor -14367).toShort()
        )
        // Flags are sent as one of two string markers: selectedValue when the flag is true, this
        // value otherwise.
        val notSelectedValue = ""
        val selectedValue = MaskCipher.decode(
            "",
            (CharSeed.value() xor -32536).toShort(),
            (CharSeed.value() xor -20493).toShort()
        )

        // Approval info decides the path: when it is present, ID input is skipped and a filled
        // copy of that info goes straight to payment password.
        if (pointCardIssuanceApproveCommonInfo != null) {
            // All edits go to the object returned by copy(), and that object, not the activity's
            // approveCommonInfo reference, is what gets sent.
            val pointCardIssuanceApproveCommonInfoDeepCopy = pointCardIssuanceApproveCommonInfo.copy()

            // LiveData flags are compared with == true, so a null value counts as not selected;
            // for example, visaSelected holding null yields notSelectedValue.
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.visaSelected =
                if (pointCardIssuanceCardInfoActivity.visaSelected.value == true) selectedValue else notSelectedValue
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.additionalOption =
                if (pointCardIssuanceCardInfoActivity.additionalOptionChecked.value == true) selectedValue else notSelectedValue
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.productCode =
                pointCardIssuanceCardInfoActivity.productCode
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.primaryInput =
                pointCardIssuanceCardInfoActivity.primaryInput.value ?: ""
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.secondaryInput =
                pointCardIssuanceCardInfoActivity.secondaryInput.value ?: ""
            // On this path, confirmed is always set to the selected marker.
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.confirmed =
                selectedValue
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.designCode =
                pointCardIssuanceCardInfoActivity.designCode
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.receiveCode =
                pointCardIssuanceCardInfoActivity.receiveCode
            pointCardIssuanceApproveCommonInfoDeepCopy.cardInfo.extraCode =
                pointCardIssuanceCardInfoActivity.extraCode

            // cardNumber is computed for the intent, and the summary re-reads pointCardNumber with
            // the same fallback, so both hold the same number.
            val cardNumber = pointCardIssuanceCardInfoActivity.pointCardMaster.pointCardNumber ?: defaultCardNumber
            val passwordOptionChecked = pointCardIssuanceCardInfoActivity.passwordOptionChecked.value == true
            val resultLauncher = pointCardIssuanceCardInfoActivity.resultLauncher
            val selectionSummary = pointCardIssuanceCardInfoActivity.selectionSummary
            // Mutates the object returned by the activity's selectionSummary before it is sent.
            selectionSummary.apply {
                cardTypeText =
                    if (pointCardIssuanceCardInfoActivity.visaSelected.value == true) pointCardIssuanceCardInfoActivity.getString(
                        R.string.point_card_issuance_card_type_used_visa_select_text
                    ) else pointCardIssuanceCardInfoActivity.getString(
                        R.string.point_card_issuance_card_type_not_used_visa
                    )
                pointCardNumber = pointCardIssuanceCardInfoActivity.pointCardMaster.pointCardNumber ?: defaultCardNumber
                additionalOption = if (pointCardIssuanceCardInfoActivity.additionalOptionChecked.value == true) selectedValue else notSelectedValue
                passwordOption = if (pointCardIssuanceCardInfoActivity.passwordOptionChecked.value == true) selectedValue else notSelectedValue
                // approveCommonInfo was non-null at the outer check, so this yields the selected
                // marker unless the property changed in between.
                commonInfoState = if (pointCardIssuanceCardInfoActivity.approveCommonInfo != null) selectedValue else notSelectedValue
            }

            // The payment password screen gets four extras: the card number, the password flag as
            // a Boolean, and the filled copy and summary as Serializable. Either cast throws
            // ClassCastException if its object is not Serializable.
            Intent(pointCardIssuanceCardInfoActivity, PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity::class.java).apply {
                putExtra(
                    StepCipher.decodePair(
                        "",
                        (ShiftSeed.value() xor 21227).toShort(),
                        (ShiftSeed.value() xor 10136).toShort()
                    ),
                    cardNumber
                )
                putExtra(
                    OffsetCipher.decode(
                        "",
                        (SeedSource.value() xor -9791).toShort(),
                        (SeedSource.value() xor -8263).toShort()
                    ),
                    passwordOptionChecked
                )
                putExtra(
                    StringDecoder2.decode("", (MaskSeed.value() xor -22331).toShort()),
                    pointCardIssuanceApproveCommonInfoDeepCopy as Serializable
                )
                putExtra("", selectionSummary as Serializable)
            }.also {
                // Launching through resultLauncher lets the activity receive the next screen's
                // result.
                resultLauncher.launch(it)
            }
        } else {
            // Without approval info, a set visa flag sends the user to ID input, with each value
            // as its own extra instead of an approval object.
            if (pointCardIssuanceCardInfoActivity.visaSelected.value == true) {
                val primaryInput = pointCardIssuanceCardInfoActivity.primaryInput.value ?: ""
                val secondaryInput = pointCardIssuanceCardInfoActivity.secondaryInput.value ?: ""
                val cardNumber = pointCardIssuanceCardInfoActivity.pointCardMaster.pointCardNumber ?: defaultCardNumber
                // This branch already required visaSelected to be true, so visaValue is the
                // selected marker unless the LiveData changed since the check.
                val visaValue = if (pointCardIssuanceCardInfoActivity.visaSelected.value == true) selectedValue else notSelectedValue
                val additionalOptionValue = if (pointCardIssuanceCardInfoActivity.additionalOptionChecked.value == true) selectedValue else notSelectedValue
                val passwordOptionValue = if (pointCardIssuanceCardInfoActivity.passwordOptionChecked.value == true) selectedValue else notSelectedValue
                val productCode = pointCardIssuanceCardInfoActivity.productCode
                val designCode = pointCardIssuanceCardInfoActivity.designCode
                val receiveCode = pointCardIssuanceCardInfoActivity.receiveCode
                val extraCode = pointCardIssuanceCardInfoActivity.extraCode
                val resultLauncher = pointCardIssuanceCardInfoActivity.resultLauncher
                val selectionSummary = pointCardIssuanceCardInfoActivity.selectionSummary
                selectionSummary.apply {
                    cardTypeText = if (pointCardIssuanceCardInfoActivity.visaSelected.value == true) pointCardIssuanceCardInfoActivity.getString(
                        R.string.point_card_issuance_card_type_used_visa_select_text
                    ) else pointCardIssuanceCardInfoActivity.getString(
                        R.string.point_card_issuance_card_type_not_used_visa
                    )
                    pointCardNumber = pointCardIssuanceCardInfoActivity.pointCardMaster.pointCardNumber ?: defaultCardNumber
                    additionalOption = if (pointCardIssuanceCardInfoActivity.additionalOptionChecked.value == true) selectedValue else notSelectedValue
                    passwordOption = if (pointCardIssuanceCardInfoActivity.passwordOptionChecked.value == true) selectedValue else notSelectedValue
                    // Mirrors the outer null check, so this yields the not-selected marker unless
                    // approveCommonInfo was set in between.
                    commonInfoState =
                        if (pointCardIssuanceCardInfoActivity.approveCommonInfo == null) notSelectedValue else selectedValue
                }

                Intent(
                    pointCardIssuanceCardInfoActivity,
                    PaycoPointCardIssuanceNamedUserInputIdActivity::class.java
                ).apply {
                    putExtra(StringDecoder2.decode("", (OffsetSeed.value() xor 30022).toShort()), primaryInput)
                    // On this path, every extra except the summary is a string, and the password
                    // flag is sent as a marker string, unlike the Boolean used on the payment
                    // password path.
                    putExtra("", secondaryInput)
                    putExtra(
                        OffsetCipher.decode(
                            "",
                            (MaskSeed.value() xor -22682).toShort(),
                            (MaskSeed.value() xor -7527).toShort()
                        ),
                        cardNumber
                    )
                    putExtra(StringDecoder2.decode("", (DispatchSeed.value() xor -23296).toShort()), visaValue)
                    putExtra(StringDecoder2.decode("", (SeedSource.value() xor -28896).toShort()), additionalOptionValue)
                    putExtra(StepCipher.decode("", (OffsetSeed.value() xor 0x2cb4).toShort()), passwordOptionValue)
                    putExtra(StringDecoder2.decode("", (SeedSource.value() xor -9877).toShort()), productCode)
                    putExtra("", designCode)
                    putExtra("", receiveCode)
                    putExtra("", extraCode)
                    putExtra(
                        BlendCipher.decode(
                            "",
                            (SeedSource.value() xor -15274).toShort(),
                            (SeedSource.value() xor -26847).toShort()
                        ),
                        selectionSummary as Serializable
                    )
                }.also {
                    resultLauncher.launch(it)
                }

                // The transition is applied after the launch and only on this path; the payment
                // password launch above applies none.
                ActivityTransitionHelper.applyActivityTransition(pointCardIssuanceCardInfoActivity)
            } else {
                // With neither approval info nor the visa flag, no screen is launched. The cast
                // throws if the view model is another type, and the fetch runs in viewModelScope,
                // which is cancelled when the view model is cleared.
                val cardInfoViewModel = pointCardIssuanceCardInfoActivity.viewModel as CardInfoViewModel
                cardInfoViewModel.viewModelScope.launch {
                    cardInfoViewModel.getPaycoPointCardMaster()
                }
            }
        }
    }

    /**
     * Does the same work as dispatch remainder 7879, so confirming the sheet advances the issuance
     * flow.
     */
    override fun onClickPositiveButton() {
        proceedWithCardInfo()
    }

    /**
     * These sheet callbacks take no action, so cancelling, showing or dismissing the sheet leaves
     * the activity's state unchanged.
     */
    override fun onClickNegativeButton() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
    }
}
