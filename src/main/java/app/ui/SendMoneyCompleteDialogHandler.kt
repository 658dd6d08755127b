/*
 * Handles the two button clicks of a dialog on the send-money completion activity, each mapped to
 * a fixed action code whose remainder modulo a key-derived divisor picks a branch in doAction. One
 * branch builds a message-sending dialog view. It fills two text fields from string resources,
 * formatted with the transfer's sender, bank and amount and looked up reflectively on the view's
 * context. It then attaches listeners to five buttons and shows the view in a default bottom
 * sheet. The other branch finishes the activity, first setting a result that carries extraValue
 * when the send type is ACCOUNT and extraValue is non-empty. Every path returns null.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity
import app.ui2.SendMoneyCompleteSendMessageDialogView

import java.lang.reflect.InvocationTargetException

class SendMoneyCompleteDialogHandler(
    @JvmField val activity: SendMoneyCompleteActivity
) : DialogButtonListener2 {

    /**
     * Sends code 32137; the branch it reaches depends on the runtime divisor, and a remainder that
     * matches no branch does nothing.
     */
    override fun onClickNegativeButton() {
        doAction(32137)
    }

    /**
     * Sends code 820589 through the same remainder selection as the negative button.
     */
    override fun onClickPositiveButton() {
        doAction(820589)
    }

    /**
     * Lets outside callers run doAction with any code; the result is always null.
     */
    override fun dispatch(
        action: Int,
        vararg args: Any?
    ): Any? =
        doAction(action, *args)

    // The action code is reduced by a runtime key to pick the branch.
    private fun doAction(
        action: Int,
        vararg args: Any?
    ): Any? {
        // The divisor is computed on each call, so which code reaches which branch follows
        // DispatchKey at that moment; remainders other than 7877 and 7879 return null at once.
        when (action % (0x586c8949 xor DispatchKey.value())) {
            // Reads sendType and transferResult from the activity, so both must be set before this
            // branch runs.
            7877 -> {
                val completeActivity = this.activity
                val context: Context = completeActivity
                val dialog = SendMoneyCompleteSendMessageDialogView(context)
                val sendType = completeActivity.sendType
                val senderName = completeActivity.transferResult.senderName
                val amount = completeActivity.transferResult.tradeAmt
                val bankName = completeActivity.transferResult.receiverBankName
                // Formatted once and reused by both text variants and by the SMS click listener.
                val formattedAmount =
                    AmountFormatter.formatObject(amount)
                // Ordinal 0 takes the account layout and 1 the phone layout; any other ordinal
                // leaves the text fields and container visibilities as the view set them, but
                // still wires the buttons and shows the sheet.
                val typeIndex = sendType.ordinal
                val trailingSeed = CipherSalt.value()
                // Computed once and passed as the last format argument of the line text for both
                // send types.
                val trailingArg = StringUnshifter.decode(
                    "",
                    (trailingSeed xor 0x61ca).toShort(),
                    (CipherSalt.value() xor 0x3e26).toShort()
                )

                when (typeIndex) {
                    // Shows the account container (View.VISIBLE is 0) and hides the phone
                    // container (View.GONE is 8).
                    0 -> {
                        dialog.accountContainer.setVisibility(0)
                        dialog.phoneContainer.setVisibility(8)
                        val lineContext = dialog.context
                        val lineResId = ResourceIds.string.send_submit_account_kakao_line_content
                        // Four arguments in this fixed order; the reflective call receives the
                        // resource id and this array as its two parameters.
                        val lineArgs = arrayOf<Any?>(
                            senderName, bankName,
                            formattedAmount, trailingArg
                        )
                        val lineClassSeed = CipherSeed.value()
                        // Key and shift come from two separate reads of CipherSeed, and both feed
                        // the class-name loop below.
                        val lineClassKey = (lineClassSeed xor -12293).toShort()
                        val lineClassShift = (CipherSeed.value() xor 0xffffdbc0.toInt()).toShort()
                        val lineClassCodes = IntArray("".length)
                        val lineClassReader = CodePointReader("")
                        var lineClassLength = 0
                        while (lineClassReader.hasMore()) {
                            val codePoint = lineClassReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Each code point's codec value gets the key, its index and the shift
                            // added; for example, with key 10, shift 3 and index 2, value 100
                            // becomes 115, so the same input always rebuilds the same class name.
                            lineClassCodes[lineClassLength] = codec.toCodePoint(
                                lineClassKey + lineClassLength + codec.toValue(codePoint) + lineClassShift
                            )
                            lineClassLength++
                        }
                        // Class.forName throws if the rebuilt name does not resolve, which aborts
                        // the branch before any dialog is shown.
                        val lineClass = Class.forName(String(lineClassCodes, 0, lineClassLength))
                        val paramTypes = arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Array<Any>::class.java
                        )
                        val params = arrayOf(lineResId, lineArgs)
                        // The message text is resolved reflectively on the view's context.
                        val m = lineClass.getMethod(
                            StringUnscrambler.decode(
                                "",
                                (CipherMask.value() xor 0xffff9682.toInt()).toShort()
                            ),
                            *paramTypes
                        )
                        // Accessibility is forced before the call, and an
                        // InvocationTargetException is unwrapped so that callers see the exception
                        // thrown by the invoked method itself.
                        val lineResult = try {
                            m.isAccessible =
                                true
                            m.invoke(lineContext, *params)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // A null or non-String result makes this cast throw.
                        dialog.kakaoLineContent =
                            lineResult as String
                        val contentContext = dialog.context
                        val resId = ResourceIds.string.send_submit_account_kakao_content
                        val callArgs = arrayOf<Any?>(
                            senderName, bankName, formattedAmount
                        )
                        // Same two-step lookup as the line text, but the class name comes from a
                        // descrambler keyed by two reads of CipherSalt.
                        val contentClassSeed = CipherSalt.value()
                        val contentClassMask = CipherSalt.value()
                        val contentClass = Class.forName(
                            StringDescrambler.decode(
                                "",
                                (contentClassSeed xor 0x5b00).toShort(),
                                (contentClassMask xor 0x79f8).toShort()
                            )
                        )
                        val args2 = arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Array<Any?>::class.java
                        )
                        val methodArgs = arrayOf(resId, callArgs)
                        // A single key from CipherOffset drives this method name, with no separate
                        // shift.
                        val contentNameKey = (CipherOffset.value() xor 0x6e7).toShort()
                        val contentNameCodes = IntArray("".length)
                        val contentNameReader = CodePointReader("")
                        var contentNameLength = 0
                        while (contentNameReader.hasMore()) {
                            val codePoint = contentNameReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Here the key plus index is subtracted from each value, the reverse
                            // of the class-name loop above; with key 10 at index 2, value 115
                            // becomes 103.
                            contentNameCodes[contentNameLength] = codec.toCodePoint(
                                codec.toValue(codePoint) - (contentNameKey + contentNameLength)
                            )
                            contentNameLength++
                        }
                        val mm = contentClass.getMethod(
                            String(contentNameCodes, 0, contentNameLength),
                            *args2
                        )
                        val methodResult = try {
                            mm.isAccessible =
                                true
                            mm.invoke(contentContext, *methodArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        dialog.kakaoContent =
                            methodResult as String
                    }

                    // Mirrors the account case for the phone layout: the visibilities are swapped
                    // and neither argument array includes the bank name.
                    1 -> {
                        dialog.accountContainer.setVisibility(8)
                        dialog.phoneContainer.setVisibility(0)
                        val lineContext = dialog.context
                        val lineResId = ResourceIds.string.send_submit_phone_kakao_line_content
                        // Three arguments: sender, formatted amount and the shared trailing
                        // argument.
                        val lineArgs = arrayOf<Any?>(
                            senderName, formattedAmount, trailingArg
                        )
                        // Both reads of DispatchKey feed the class-name decoder, so this lookup
                        // uses the same key source as the branch selection.
                        val lineClassSeed = DispatchKey.value()
                        val lineClassMask = DispatchKey.value()
                        val lineClass = Class.forName(
                            StringDescrambler.decodeMixed(
                                "",
                                (lineClassSeed xor -23309).toShort(),
                                (lineClassMask xor -11594).toShort()
                            )
                        )
                        val paramTypes = arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Array<Any>::class.java
                        )
                        val callArgs = arrayOf(lineResId, lineArgs)
                        val lineNameSeed = CipherMask.value()
                        val lineNameMask = CipherMask.value()
                        val lineMethod = lineClass.getMethod(
                            StringUnshifter.decodeMixed(
                                "",
                                (lineNameSeed xor -9338).toShort(),
                                (lineNameMask xor -22979).toShort()
                            ),
                            *paramTypes
                        )
                        // Same unwrap-and-rethrow handling as in the account branch.
                        val lineResult = try {
                            lineMethod.isAccessible =
                                true
                            lineMethod.invoke(lineContext, *callArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        dialog.kakaoLineContent =
                            lineResult as String
                        val contentContext = dialog.context
                        val contentResId = ResourceIds.string.send_submit_phone_kakao_content
                        // Only two arguments, sender and formatted amount.
                        val contentArgs = arrayOf<Any?>(
                            senderName, formattedAmount
                        )
                        // The key and the second decoder argument come from separate reads of
                        // CipherShift, each with its own mask.
                        val contentClassKey = (CipherShift.value() xor 0x80c).toShort()
                        val contentClassSeed = CipherShift.value()
                        val contentClass = Class.forName(
                            StringUnmasker.decodeMixed(
                                "",
                                contentClassKey,
                                (contentClassSeed xor 0x29b0).toShort()
                            )
                        )
                        val contentParamTypes = arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Array<Any?>::class.java
                        )
                        val contentParams = arrayOf(contentResId, contentArgs)
                        val contentNameKey = (CipherShift.value() xor 0x2a33).toShort()
                        val contentNameCodes = IntArray("".length)
                        val contentNameReader = CodePointReader("")
                        var contentNameLength = 0
                        while (contentNameReader.hasMore()) {
                            val codePoint = contentNameReader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Unlike the account variant, the key is XORed with the index instead
                            // of added; with key 6 at index 3, 6 xor 3 is 5, so value 105 becomes
                            // 100.
                            contentNameCodes[contentNameLength] = codec.toCodePoint(
                                codec.toValue(codePoint) - (contentNameKey.toInt() xor contentNameLength)
                            )
                            contentNameLength++
                        }
                        val contentMethod = contentClass.getMethod(
                            String(contentNameCodes, 0, contentNameLength),
                            *contentParamTypes
                        )
                        val contentResult = try {
                            contentMethod.isAccessible =
                                true
                            contentMethod.invoke(contentContext, *contentParams)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        dialog.kakaoContent =
                            contentResult as String
                    }

                    else -> {}
                }
                // Each listener captures the dialog. The SMS listener also gets the sender and the
                // formatted amount, which are computed before the type switch and so are set for
                // every send type.
                val onClickSms = OnClickSms(
                    dialog, senderName,
                    formattedAmount
                )
                dialog.sendSmsButton.setOnClickListener(
                    onClickSms
                )
                val sendMoneyKakaoLinkClick = SendMoneyKakaoLinkClick(
                    dialog
                )
                dialog.kakaoLinkButton.setOnClickListener(
                    sendMoneyKakaoLinkClick
                )
                val kakaoClick = KakaoClick(
                    dialog
                )
                dialog.kakaoButton.setOnClickListener(
                    kakaoClick
                )
                val confirm_click = ConfirmClick2(dialog)
                dialog.confirmButton.setOnClickListener(
                    confirm_click
                )
                val clickMessage = SendMoneyCompleteMessageClick(
                    dialog
                )
                dialog.sendMessageButton.setOnClickListener(
                    clickMessage
                )

                // The labels are read from the activity, not from the dialog view.
                val confirmLabel = completeActivity.getString(
                    ResourceIds.string.confirm
                )
                val cancelLabel = completeActivity.getString(
                    ResourceIds.string.cancel
                )
                // Pairs the CANCEL dialog type with the confirm and cancel labels read above.
                val dialogOptions = DialogOptions(
                    DialogType2.DIALOG_TYPE.CANCEL, confirmLabel,
                    cancelLabel
                )
                val callback = NoOpCompleteCallback()

                // Uses the activity as context and passes the dialog view as the sheet content;
                // the branch then falls through to return null.
                BottomSheetDialogFactory.createBottomSheetDefault(
                    context, dialogOptions, callback, dialog
                )
            }

            // Leaves the dialog alone; it decides the activity result from sendType and
            // extraValue, then finishes.
            7879 -> {
                val sendType =
                    activity.sendType
                when (sendType) {
                    SendMoneyCompleteSendMessageDialogView.SendType.ACCOUNT -> {
                        val extraValue: CharSequence? = activity.extraValue
                        // A null or empty extraValue skips setResult, so the activity finishes
                        // with whatever result was set earlier.
                        if (extraValue != null && extraValue.length != 0) {
                            val completeActivity = activity
                            val intent = Intent()
                            val value = activity.extraValue
                            val keySeed = CipherSeed.value()
                            val keyMask = (keySeed xor -13819).toShort()
                            val keyCodes = IntArray("".length)
                            val keyReader = CodePointReader("")
                            var keyLength = 0
                            while (keyReader.hasMore()) {
                                val codePoint = keyReader.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                keyCodes[keyLength] = codec.toCodePoint(
                                    keyMask + keyMask + keyLength + codec.toValue(codePoint)
                                )
                                keyLength++
                            }
                            // Sets result code 20002 with an intent holding extraValue under the
                            // rebuilt key; this must run before finish so the caller receives it.
                            completeActivity.setResult(
                                20002,
                                intent.putExtra(String(keyCodes, 0, keyLength), value)
                            )
                        }
                        activity.finish()
                        return null
                    }

                    // A phone send finishes without setting any result.
                    SendMoneyCompleteSendMessageDialogView.SendType.PHONE -> {
                        activity.finish()
                        return null
                    }

                    else -> return null
                }
            }

            else -> return null
        }
        // Reached only after the 7877 branch.
        return null
    }
}
