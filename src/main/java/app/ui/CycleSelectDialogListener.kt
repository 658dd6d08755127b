/*
 * Handles the cycle-selection bottom sheet. The positive button reads the view's chosen cycle type
 * and reports it, with a matching value string, through onSelected. Show, dismiss and
 * negative-button events only write debug log lines under the presenter's tag, each message built
 * at run time from seeded inputs.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

internal class CycleSelectDialogListener(
    private val onSelected: (Pair<SelectCyclePeriodType?, String>) -> Unit,
    private val view: ReserveRegistCycleSelectDialogView,
    private val presenter: SendMoneyDialogs,
) : BottomSheetListener {

    override fun onClickPositiveButton() {
        // Monthly and weekly values are converted with toString, while the daily value passes
        // through unchanged. Any other type, including null, yields an empty string.
        val value = when (view.selectedCycleType) {
            SelectCyclePeriodType.MONTHLY -> view.monthlyValue.toString()
            SelectCyclePeriodType.WEEKLY -> view.weeklyValue.toString()
            SelectCyclePeriodType.DAILY -> view.dailyValue
            else -> ""
        }
        // A null type is still reported, paired with the empty value, so the callback must accept
        // it.
        onSelected(Pair(view.selectedCycleType, value))
    }

    override fun onBottomSheetDialogDismiss() {
        Logger.d(
            presenter.TAG,
            TextCipher.decode("", (CipherSeed.value() xor 0x2449).toShort()),
        )
    }

    override fun onClickNegativeButton() {
        val tag = presenter.TAG
        val shiftSeed = ShiftSeed.value()
        val shift = ((23589).inv() and shiftSeed or (shiftSeed.inv() and 0x5c25)).toShort()
        val offsetSeed = ShiftSeed.value()
        val offset = ((offsetSeed or 0xce8) and (offsetSeed.inv() or (3304).inv())).toShort()
        // Decodes the log message code point by code point.
        val codePoints = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is moved back by the shift plus its position plus the offset, so the
            // same character decodes differently at different positions.
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (shift + index) - offset)
            index++
        }
        Logger.d(
            tag,
            String(codePoints, 0, index),
        )
    }

    override fun onBottomSheetDialogShow() {
        val tag = presenter.TAG
        val firstSeed = MaskSeed.value()
        val secondSeed = MaskSeed.value()
        Logger.d(
            tag,
            StringCipher.decode(
                "",
                ((-5190).inv() and firstSeed or (firstSeed.inv() and 0x1445.inv())).toShort(),
                ((-23383).inv() and secondSeed or (secondSeed.inv() and 0x5b56.inv())).toShort(),
            ),
        )
    }
}
