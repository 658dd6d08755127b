/*
 * Reacts to action events for a WelfarePointTransferActivity by closing the screen, resetting the
 * transfer amount, showing an error dialog with a retry action, or toasting the available point
 * amount. The class is a one-argument Kotlin function object, so invoke, handleEvent and
 * dispatchCall all reach the private dispatch, whose branch is picked by the call code's remainder
 * modulo a mask-derived divisor. Two branches handle the same four action types the same way and
 * differ only in how the shown texts are computed and whether they return null or Unit. The state
 * read and written lives on the activity and its view model.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import kotlin.jvm.internal.Lambda

/**
 * Holds the activity it acts on; Lambda<Any?>(1) declares arity one, matching the single event
 * argument that invoke forwards.
 */
class WelfarePointTransferHandler(
    @JvmField val activity: WelfarePointTransferActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // The divisor is derived from a runtime mask value.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainders other than 1 and 6663 return null without touching the event.
        when (code % (0x586c8949 xor R8Xor.getMask())) {
            // The argument is cast to a nullable ActionEvent, so an argument of another type
            // throws ClassCastException; a null event or a null claim() result skips all handling.
            1 -> {
                (args[0] as ActionEvent<out Action2>?)?.claim()?.let { v ->
                    val act = activity
                    // Only the four listed action types do anything; any other claimed value falls
                    // through with no effect.
                    when (v) {
                        is PauseSheetState -> {
                            // Result -1 is Activity.RESULT_OK and is set only while the view
                            // model's loading flag is true; the activity finishes either way.
                            if (WelfarePointTransferActivity.getViewModel(act).loading) {
                                act.setResult(-1)
                            }
                            // The broadcast action string is computed at each call and is sent
                            // only when the state's showToast flag is set.
                            if (v.showToast) {
                                BroadcastHelper.sendAction(
                                    act,
                                    TextCipher.reveal("", (KeySeed.getMask() xor 0xffffbe4e.toInt()).toShort()),
                                )
                            }
                            act.finish()
                        }

                        is RefreshAction -> {
                            // Resets the amount to everything available on the selected item; with
                            // no selection or a null amount it becomes 0.
                            WelfarePointTransferActivity.getViewModel(act).setAmount(
                                WelfarePointTransferActivity.getViewModel(act).getSelectedItem()?.availableWelfarePointAmount
                                    ?: 0,
                            )
                        }

                        is ErrorAction -> {
                            // Title, message, confirm and cancel texts are each computed at call
                            // time; onConfirm is a RetryLambda bound to the same activity.
                            val title = PairCipher.reveal(
                                "",
                                (SaltSeed.getMask() xor 0x110f).toShort(),
                                (SaltSeed.getMask() xor 0x6579).toShort(),
                            )
                            // Masked texts are decoded one code point at a time.
                            val messageShift = (KeySeed.getMask() xor 0xffffddd2.toInt()).toShort().toInt()
                            // The array is sized by UTF-16 length, which is never less than the
                            // code point count, so it cannot overflow; String(codes, 0, length)
                            // then keeps only the filled part.
                            val messageCodes = IntArray("".length)
                            val messageReader = CodePointReader("")
                            var messageLength = 0
                            while (messageReader.hasMore()) {
                                val codePoint = messageReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                // Each code point is lowered by the shift plus its index, so with
                                // a shift of 5 the code point at index 2 drops by 7.
                                messageCodes[messageLength] =
                                    codec.fromCode(codec.toCode(codePoint) - (messageShift + messageLength))
                                messageLength++
                            }
                            val message = String(messageCodes, 0, messageLength)
                            val onConfirm: () -> Unit = RetryLambda(act)
                            val confirmText = TextCipher.unmask("", (ShiftSeed.getMask() xor 0x4e67).toShort())
                            val cancelShift = (ShiftSeed.getMask() xor 0x7f09).toShort().toInt()
                            val cancelCodes = IntArray("".length)
                            val cancelReader = CodePointReader("")
                            var cancelLength = 0
                            // Each cancel code point is raised by twice the shift plus its index:
                            // with a shift of 3, index 1 rises by 7.
                            while (cancelReader.hasMore()) {
                                val codePoint = cancelReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                cancelCodes[cancelLength] =
                                    codec.fromCode(cancelShift + cancelShift + cancelLength + codec.toCode(codePoint))
                                cancelLength++
                            }
                            val cancelText = String(cancelCodes, 0, cancelLength)
                            AlertDialogHelper.show(
                                act,
                                title,
                                message,
                                false,
                                confirmText,
                                cancelText,
                                onConfirm = onConfirm,
                            )
                        }

                        is ToastAction -> {
                            // The toast text is prefix, then amount words joined with a unit text,
                            // then suffix; the amount is the selected item's available points, or
                            // 0 when there is none.
                            val amountWords = AmountFormatter.toAmountWords(
                                WelfarePointTransferActivity.getViewModel(act).getSelectedItem()?.availableWelfarePointAmount
                                    ?: 0,
                            )
                            val joined = TextJoin.join(
                                amountWords,
                                WeaveCipher.reveal(
                                    "",
                                    (BaseSeed.getMask() xor 0xffffe9a1.toInt()).toShort(),
                                    (BaseSeed.getMask() xor -17272).toShort(),
                                ),
                            )
                            val prefix = BlendCipher.reveal(
                                "",
                                (R8Xor.getMask() xor -23209).toShort(),
                                (R8Xor.getMask() xor -14071).toShort(),
                            )
                            val builder = StringBuilder(prefix).append(joined)
                            val suffixKey = (BaseSeed.getMask() xor -3180).toShort().toInt()
                            val suffixCodes = IntArray("".length)
                            val suffixReader = CodePointReader("")
                            var suffixLength = 0
                            // Each suffix code point is raised by the key XOR its index: with key
                            // 4, index 0 adds 4, index 1 adds 5 and index 4 adds 0.
                            while (suffixReader.hasMore()) {
                                val codePoint = suffixReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                suffixCodes[suffixLength] =
                                    codec.fromCode((suffixKey xor suffixLength) + codec.toCode(codePoint))
                                suffixLength++
                            }
                            Toast.makeText(
                                act,
                                builder.append(String(suffixCodes, 0, suffixLength)).toString(),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                // This branch returns null after handling, whatever the action type.
                return null
            }

            // Handles the same actions with the same flow as the remainder-1 branch, but computes
            // its texts with other formulas and returns Unit.
            6663 -> {
                (args[0] as ActionEvent<out Action2>?)?.claim()?.let { v ->
                    val act = activity
                    when (v) {
                        is PauseSheetState -> {
                            // As in the remainder-1 branch, RESULT_OK is set only while loading,
                            // then the activity finishes unconditionally.
                            if (WelfarePointTransferActivity.getViewModel(act).loading) {
                                act.setResult(-1)
                            }
                            if (v.showToast) {
                                BroadcastHelper.sendAction(
                                    act,
                                    ShiftCipher.reveal("", (KeySeed.getMask() xor -8179).toShort()),
                                )
                            }
                            act.finish()
                        }

                        is RefreshAction -> {
                            WelfarePointTransferActivity.getViewModel(act).setAmount(
                                WelfarePointTransferActivity.getViewModel(act).getSelectedItem()?.availableWelfarePointAmount
                                    ?: 0,
                            )
                        }

                        is ErrorAction -> {
                            val title = RotateCipher.reveal("", (R8Xor.getMask() xor -25091).toShort())
                            // .toShort().toInt() keeps only the low 16 bits of mask XOR constant
                            // and sign-extends them, so each shift, offset, base and step falls in
                            // -32768..32767.
                            val messageShift = (OffsetSeed.getMask() xor 18563).toShort().toInt()
                            val messageOffset = (OffsetSeed.getMask() xor 19391).toShort().toInt()
                            val messageCodes = IntArray("".length)
                            val messageReader = CodePointReader("")
                            var messageLength = 0
                            while (messageReader.hasMore()) {
                                val codePoint = messageReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                // Each message code point is lowered by shift plus index, then
                                // raised by the offset: with shift 10, offset 4 and index 3 the
                                // net change is -9.
                                messageCodes[messageLength] = codec.fromCode(
                                    codec.toCode(codePoint) - (messageShift + messageLength) + messageOffset,
                                )
                                messageLength++
                            }
                            val message = String(messageCodes, 0, messageLength)
                            val onConfirm: () -> Unit = RetryLambda(act)
                            val confirmText = PairCipher.unmask(
                                "",
                                (BaseSeed.getMask() xor 0xffffe4d1.toInt()).toShort(),
                                (BaseSeed.getMask() xor 0xffff86ae.toInt()).toShort(),
                            )
                            val cancelBase = (R8Xor.getMask() xor -23154).toShort().toInt()
                            val cancelStep = (R8Xor.getMask() xor -2316).toShort().toInt()
                            val cancelCodes = IntArray("".length)
                            val cancelReader = CodePointReader("")
                            var cancelLength = 0
                            while (cancelReader.hasMore()) {
                                val codePoint = cancelReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                // Key values are taken from KeyTable.KEYS cyclically, so the index
                                // wraps modulo its size and any text length is covered; an empty
                                // table throws ArithmeticException here.
                                val key = KeyTable.KEYS[cancelLength % KeyTable.KEYS.size].toInt()
                                // Each cancel code point is lowered by (index × step + base) XOR
                                // key: with step 2, base 1, index 3 and key 6, that is 7 XOR 6 =
                                // 1.
                                cancelCodes[cancelLength] = codec.fromCode(
                                    codec.toCode(codePoint) - ((cancelLength * cancelStep + cancelBase) xor key),
                                )
                                cancelLength++
                            }
                            val cancelText = String(cancelCodes, 0, cancelLength)
                            AlertDialogHelper.show(
                                act,
                                title,
                                message,
                                false,
                                confirmText,
                                cancelText,
                                onConfirm = onConfirm,
                            )
                        }

                        is ToastAction -> {
                            val amountWords = AmountFormatter.toAmountWords(
                                WelfarePointTransferActivity.getViewModel(act).getSelectedItem()?.availableWelfarePointAmount
                                    ?: 0,
                            )
                            val unitBase = (KeySeed.getMask() xor -2689).toShort().toInt()
                            val unitStep = (KeySeed.getMask() xor -19857).toShort().toInt()
                            val unitCodes = IntArray("".length)
                            val unitReader = CodePointReader("")
                            var unitLength = 0
                            while (unitReader.hasMore()) {
                                val codePoint = unitReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                val key = KeyTable.KEYS[unitLength % KeyTable.KEYS.size].toInt()
                                // Each unit code point is raised by (2 × base + index × step) XOR
                                // the cycled key: with base 1, step 2, index 1 and key 3, that is
                                // 4 XOR 3 = 7.
                                unitCodes[unitLength] = codec.fromCode(
                                    ((unitBase + unitBase + unitLength * unitStep) xor key) + codec.toCode(codePoint),
                                )
                                unitLength++
                            }
                            // In this branch the unit text is computed locally before it is joined
                            // with the amount words.
                            val joined = TextJoin.join(amountWords, String(unitCodes, 0, unitLength))
                            val prefixKey = (BaseSeed.getMask() xor -32520).toShort().toInt()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = CodePointReader("")
                            var prefixLength = 0
                            while (prefixReader.hasMore()) {
                                val codePoint = prefixReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                // Each prefix code point is lowered by the key XOR its index: with
                                // key 6, index 2 lowers it by 4.
                                prefixCodes[prefixLength] =
                                    codec.fromCode(codec.toCode(codePoint) - (prefixKey xor prefixLength))
                                prefixLength++
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)
                            val builder = StringBuilder(prefix).append(joined)
                            val suffixBase = (BaseSeed.getMask() xor 0xffff9fe2.toInt()).toShort().toInt()
                            val suffixOffset = (BaseSeed.getMask() xor -6047).toShort().toInt()
                            val suffixCodes = IntArray("".length)
                            val suffixReader = CodePointReader("")
                            var suffixLength = 0
                            while (suffixReader.hasMore()) {
                                val codePoint = suffixReader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                // Each suffix code point is raised by base + offset + index, a
                                // shift that grows by one per position: base 2, offset 3 and index
                                // 4 add 9.
                                suffixCodes[suffixLength] = codec.fromCode(
                                    suffixBase + suffixLength + codec.toCode(codePoint) + suffixOffset,
                                )
                                suffixLength++
                            }
                            Toast.makeText(
                                act,
                                builder.append(String(suffixCodes, 0, suffixLength)).toString(),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                // Returning Unit rather than null is the only difference in this branch's result.
                return Unit
            }

            else -> return null
        }
    }
    /**
     * invoke returns whatever dispatch yields: null or Unit from the handling branches, or null
     * for an unmatched remainder.
     */
    override fun invoke(event: Any?): Any? = this.dispatch(625293, event)
    /**
     * Takes a typed event and discards dispatch's result.
     */
    fun handleEvent(event: ActionEvent<out Action2>?) {
        this.dispatch(776321, event)
    }
    /**
     * Exposes dispatch for any code, so callers can reach either handling branch directly.
     */
    fun dispatchCall(code: Int, vararg args: Any?): Any? = this.dispatch(code, *args)
}
