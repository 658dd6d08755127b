/*
 * A bottom-sheet listener whose four events each call dispatch with a fixed key. The key, reduced
 * by a divisor computed at runtime, selects one of four actions: log the model's message with one
 * of two computed tags, finish the activity, or run the callback.
 */
package app.ui

import android.app.Activity

class SheetDialogListener(
    val callback: () -> Unit,
    val activity: Activity,
    val model: BottomSheetData
) : BottomSheetListener {
    // Routes a keyed call to its handler
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Every path returns null: unmatched keys leave early, and matched cases fall through to
        // the final return.
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            7815 -> {
                val message = model.message
                val firstSeed = ShiftSeed.value()
                val secondSeed = ShiftSeed.value()
                // The first short keeps the bits where the seed and 0x40fc agree, which is the
                // complement of their xor; the second short is the seed xor a constant.
                ErrorLogger.info(
                    message,
                    ValueDecoder.decode("",
                        (((-16637).inv() and firstSeed) or (firstSeed.inv() and 0x40fc.inv())).toShort(),
                        ((secondSeed or 0xffffd298.toInt()) and (secondSeed.inv() or (-11624).inv())).toShort())
                )
            }

            7816 -> {
                val message = model.message
                val first = (MaskSeed.value() xor 0xffffc717.toInt()).toShort()
                val secondSeed = MaskSeed.value()
                // This tag's second short uses the same agree-bits form, with 0x75d5.
                ErrorLogger.info(
                    message,
                    LabelDecoder.decodeWithStep("", first,
                        (((-30166).inv() and secondSeed) or (secondSeed.inv() and 0x75d5.inv())).toShort())
                )
            }

            7877 -> {
                activity.finish()
            }

            7879 -> {
                callback()
            }

            else -> return null
        }
        return null
    }
    override fun onBottomSheetDialogDismiss() {
        dispatch(893305)
    }
    override fun onBottomSheetDialogShow() {
        dispatch(32076)
    }
    override fun onClickNegativeButton() {
        dispatch(905497)
    }
    override fun onClickPositiveButton() {
        dispatch(153439)
    }
}
